/*
 * Stand-in for the Banner library's BannerConfig (com.youth.banner), which no registry here serves:
 * where the page indicator sits.
 */
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int LEFT = Gravity.LEFT;
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
    public static final int RIGHT = Gravity.RIGHT;
}
