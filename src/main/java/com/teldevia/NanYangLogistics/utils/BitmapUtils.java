package com.teldevia.NanYangLogistics.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片与 Base64 互转。上传时调用方自己加 "data:image/jpg;base64," 前缀，服务器返回的图片字段可能带这个前缀。
 */
public class BitmapUtils {

    /** 图片转为 JPEG 的 Base64（不带前缀），图片为空时返回 "" */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Base64（可带 "data:...;base64," 前缀）转为图片，为空或不是图片时返回 null */
    public static Bitmap stringToBitmap(String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return null;
        }
        String data = base64.substring(base64.indexOf(',') + 1).trim();
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap base64ToBitmap(String base64) {
        return stringToBitmap(base64);
    }
}
