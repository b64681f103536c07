/*
 * Opens both chart demo activities and checks each through one shared helper. The helper checks
 * that the first data set holds twelve entries, that a value typeface is set, and that the x-axis
 * formatter labels position 11 as the twelfth month.
 */
package com.teldevia.NanYangLogistics.view.activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.teldevia.NanYangLogistics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The chart demos: twelve months of random values, labelled 1月..12月, in DemoBase's light typeface. */
@RunWith(RobolectricTestRunner.class)
public class CeshiMiscTest {

    private static void assertTwelveMonths(ChartData<?> data, String label) {
        assertEquals(12, data.getDataSets().get(0).getEntryCount());
        assertNotNull(data.getValueTypeface());
        assertEquals("12月", label);
    }

    @Test
    public void demosChartTwelveMonths() {
        ceshiActivity bars = Robolectric.buildActivity(ceshiActivity.class).setup().get();
        BarChart barChart = bars.findViewById(R.id.chart1);
        // Position 11 is the last of twelve zero-based positions, so its label must be the twelfth
        // month's.
        assertTwelveMonths(barChart.getData(), barChart.getXAxis().getValueFormatter().getFormattedValue(11));

        ceshitwoActivity lines = Robolectric.buildActivity(ceshitwoActivity.class).setup().get();
        LineChart lineChart = lines.findViewById(R.id.linechart);
        assertTwelveMonths(lineChart.getData(), lineChart.getXAxis().getValueFormatter().getFormattedValue(11));
    }
}
