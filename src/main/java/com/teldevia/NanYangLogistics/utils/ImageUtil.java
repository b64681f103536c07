package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 照片水印
 */
public class ImageUtil {

    /**
     * 在照片上加水印：拍摄时间、经纬度、地址、姓名，白字，衬半透明黑底
     *
     * @param position 水印位置：1 左上角，其他值左下角
     * @return 加了水印的新图片，原图为空时返回 null
     */
    public static Bitmap saveWaterMask(Activity activity, int position, Bitmap src, String lon, String lat,
                                       String address, String userName) {
        if (src == null) {
            return null;
        }
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        String text = "时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())
                + "\n经纬度：" + lon + "," + lat
                + "\n地址：" + (address == null ? "" : address)
                + "\n姓名：" + (userName == null ? "" : userName);
        int width = bitmap.getWidth();
        int padding = width / 40;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12, width / 28f));
        StaticLayout layout = new StaticLayout(text, paint, Math.max(1, width - 2 * padding),
                Layout.Alignment.ALIGN_NORMAL, 1.1f, 0f, false);
        int boxHeight = layout.getHeight() + 2 * padding;
        int top = position == 1 ? 0 : bitmap.getHeight() - boxHeight;
        Paint background = new Paint();
        background.setColor(Color.argb(110, 0, 0, 0));
        canvas.drawRect(0, top, width, top + boxHeight, background);
        canvas.save();
        canvas.translate(padding, top + padding);
        layout.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}
