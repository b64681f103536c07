/*
 * Draws a sample bar chart of twelve random monthly values on a full-screen layout. onCreate sets
 * the window flags, loads the layout, finds chart1 and calls setData(12). setData builds one
 * BarDataSet, styles both axes with the tfLight typeface from DemoBase, and labels the x axis with
 * month names by index. saveToGallery, declared in DemoBase, does nothing here.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.teldevia.NanYangLogistics.BaseUtils.DayAxisValueFormatter;
import com.teldevia.NanYangLogistics.BaseUtils.DemoBase;
import com.teldevia.NanYangLogistics.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/*图表*/
@Deprecated
public class ceshiActivity extends DemoBase {

    private BarChart chart;
    private final String[] mMonths = new String[]{
            "1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"
    };
    private DayAxisValueFormatter xAxisFormatter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.yunfei_statistical_frament);
        setTitle("ListViewBarChartActivity");
        chart = findViewById(R.id.chart1);

        setData(12);
    }

    private void setData(int count) {

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // Gives integer heights from 15 to 14 + count. With count 12 that is 15 to 26, since
            // Math.random() is below 1.
            float val = (int) (Math.random() * count) + 15;
            // x is the bar's index, which the axis formatter below maps to a month.
            values.add(new BarEntry(i, val));
        }

        BarDataSet set1 = new BarDataSet(values, "New DataSet " + count);
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        // Values start hidden; the loop near the end of setData flips this flag, so they end up
        // shown.
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.9f);
        data.setValueTypeface(tfLight);
        data.setValueTextColor(Color.BLACK);

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setPinchZoom(false);

        xAxisFormatter = new DayAxisValueFormatter(chart);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // A label count of 13 is only a hint, since it is not forced; granularity 1 keeps labels
        // on whole indexes, each of which maps to one month.
        xAxis.setLabelCount(13, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The index modulo 12 picks the label: 0 gives the first month, 11 the twelfth,
                // and 13 would wrap round to the second.
                return mMonths[(int) value % mMonths.length];
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setLabelCount(5, false);
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTypeface(tfLight);
        rightAxis.setLabelCount(5, false);
        rightAxis.setSpaceTop(15f);

        chart.setData(data);
        chart.setFitBars(true);
        // Toggles each data set's value labels; set1 was built with them off, so here they are
        // turned on.
        for (IDataSet<?> set : chart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        chart.invalidate();
        // The bars grow upward over 700 ms.
        chart.animateY(700);
    }

    @Override
    public void saveToGallery() { /* Intentionally left empty */ }
}
