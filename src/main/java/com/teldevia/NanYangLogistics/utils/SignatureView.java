/*
 * Gathers finger strokes into one Path and draws them as a round-capped black line on a white
 * background; the current look can be written to a PNG. A touch-down starts a new subpath and
 * marks the pad signed, each move extends that subpath, and every event redraws. clear empties
 * both the path and the flag. save refuses to write until the flag is set and the view has a
 * laid-out size.
 */
package com.teldevia.NanYangLogistics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指轨迹画成黑色线条，可清除、保存为 PNG
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** 是否已有签名 */
    private boolean signed;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a separate stroke, so lifting the finger and touching again does
                // not join the two strokes with a straight line.
                path.moveTo(event.getX(), event.getY());
                signed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE events that follow keep arriving here.
        return true;
    }

    /** 清除签名 */
    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    /** 签名保存为 PNG，没有签名或写文件失败时返回 false */
    public boolean save(String filePath) {
        if (!signed || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the white background first and then the path, so the saved PNG shows the
        // strokes on opaque white.
        draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
