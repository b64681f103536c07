/*
 * Stand-in for the Banner library's Transformer (com.youth.banner), which no registry here serves:
 * the page-turn animations; Default is the ViewPager's plain slide.
 */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final ViewPager.PageTransformer Default = (page, position) -> { };
}
