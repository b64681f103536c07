/*
 * Writes a message to Android's error log under TAG, ignoring a null or empty tag or message.
 * Messages longer than 3072 characters are logged 3072 characters at a time from the front, then
 * whatever remains.
 */
package com.teldevia.NanYangLogistics.HttpRequest;

import android.util.Log;

public class LogTool {
    public static void e(String TAG, String string) {
        if (TAG == null || TAG.length() == 0
                || string == null || string.length() == 0)
            return;

        int segmentSize = 3072;
        long length = string.length();
        if (length <= segmentSize) {   // 长度小于等于限制直接打印
            Log.e(TAG, string);
        } else {
            while (string.length() > segmentSize) {    //  循环分段打印日志
                String logContent = string.substring(0, segmentSize);
                string = string.replace(logContent, "");
                Log.e(TAG, logContent);
            }
            Log.e(TAG, string);  // 打印剩余日志
        }

    }
}
