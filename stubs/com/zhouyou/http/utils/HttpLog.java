// Stand-in for RxEasyHttp's HttpLog (com.zhouyou.http.utils): logs under the tag EasyHttp.debug set.
package com.zhouyou.http.utils;

import android.util.Log;

public class HttpLog {
    public static String tag = "RxEasyHttp";
    public static boolean enabled = true;

    public static void e(String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
