/*
 * Keeps a reference to the given bar chart but overrides no ValueFormatter method, so the
 * inherited formatting is used unchanged.
 */
package com.teldevia.NanYangLogistics.BaseUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 柱状图x轴的数值格式
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final BarChart chart;

    public DayAxisValueFormatter(BarChart chart) {
        this.chart = chart;
    }
}
