package com.teldevia.NanYangLogistics.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用工具类：保存 Application（供 SpUtil 等无 Context 的调用使用）、版本号及版本比较
 */
public class AppUtil {

    private static Application application;

    public static void set(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }

    /** 当前应用的版本名，如 "1.0.9" */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 比较版本号，按 "." 分段逐段比较数字
     *
     * @return 服务器版本比本地版本新时返回 true
     */
    public static boolean compareVersion(String localVersion, String serverVersion) {
        if (serverVersion == null || serverVersion.trim().isEmpty()) {
            return false;
        }
        String[] local = (localVersion == null ? "" : localVersion.trim()).split("\\.");
        String[] server = serverVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            long l = i < local.length ? number(local[i]) : 0;
            long s = i < server.length ? number(server[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
