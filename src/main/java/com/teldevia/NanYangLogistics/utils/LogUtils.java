package com.teldevia.NanYangLogistics.utils;

/**
 * 日志工具类：e(msg) 使用默认标签，e(tag, msg) 同 LogUtil
 */
public class LogUtils extends LogUtil {

    private static final String TAG = "NanYangLogistics";

    public static void e(String msg) {
        e(TAG, msg);
    }
}
