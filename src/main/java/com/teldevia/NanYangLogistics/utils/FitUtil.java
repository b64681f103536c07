package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿尺寸（360dp 宽、640dp 高）修改 Activity 的 density，使 dp 在各种屏幕上占同样的比例
 */
public class FitUtil {

    private static final float DESIGN_WIDTH_DP = 360f;
    private static final float DESIGN_HEIGHT_DP = 640f;

    /**
     * @param baseOnHeight true 按屏幕高度适配，false 按宽度适配
     */
    public static void autoFit(Activity activity, boolean baseOnHeight) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = baseOnHeight ? system.heightPixels / DESIGN_HEIGHT_DP : system.widthPixels / DESIGN_WIDTH_DP;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
