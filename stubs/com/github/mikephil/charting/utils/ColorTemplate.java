/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a plain
 * chart that holds the data and settings it is given and draws them simply.
 * Ready-made colour sets.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(250, 200, 140), Color.rgb(160, 220, 160), Color.rgb(140, 190, 240),
            Color.rgb(240, 160, 180), Color.rgb(250, 240, 150)
    };
}
