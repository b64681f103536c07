package com.teldevia.NanYangLogistics.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
