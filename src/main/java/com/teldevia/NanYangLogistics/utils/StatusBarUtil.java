/*
 * Makes the status bar transparent so the page background shows through it; on Android 6.0 and
 * later it also picks dark or light status bar icons.
 */
package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：状态栏透明，露出页面背景，页面内容仍从状态栏下方开始
 */
public class StatusBarUtil {

    /**
     * @param darkText 状态栏文字、图标是否用深色（浅色页面上用深色才看得清）
     */
    public static void fullScreen(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        // Translucent mode lays its own tint over the bar, so it is cleared before the window is
        // allowed to paint the bar itself in a transparent color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit is changed; every other system UI flag already set on
            // the decor view is kept.
            decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
