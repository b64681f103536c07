package com.teldevia.NanYangLogistics.BaseUtils;

import com.github.mikephil.charting.components.AxisBase;

/**
 * 重写轴值
 */
public interface IAxisValueFormatter {

    /**
     * Called when a value from an axis is to be formatted
     * before being drawn.
     *
     * @param value the value to be formatted
     * @param axis  the axis the value belongs to
     */
    String getFormattedValue(float value, AxisBase axis);
}
