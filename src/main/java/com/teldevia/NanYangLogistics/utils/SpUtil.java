/*
 * Stores app settings in the private preferences file "app_settings", kept apart from the login
 * data. Methods that take a Context use it; the others use the Application from AppUtil.get, so
 * AppUtil.set must have run before them. Writes go through apply, which updates the in-memory
 * values at once and saves to disk in the background.
 */
package com.teldevia.NanYangLogistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置的本地存储（隐私协议同意、定位间隔、语言、各运单的状态等）。
 * 使用单独的文件，不用登录信息所在的 "data"：退出登录会清空 "data"，这些设置要保留。
 */
public class SpUtil {

    private static final String FILE_NAME = "app_settings";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** 无 Context 的方法使用 AppUtil.set 保存的 Application */
    private static SharedPreferences sp() {
        return sp(AppUtil.get());
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, never null.
        return sp(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
