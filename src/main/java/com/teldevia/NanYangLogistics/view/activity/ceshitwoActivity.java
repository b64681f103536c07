/*
 * A full-screen activity that draws a line chart of twelve random values, one for each month, with
 * month names on the x axis. onCreate sets the layout, finds the chart and calls generateDataLine.
 * That method builds the data set, styles the chart and its axes, and then passes the data to the
 * chart and animates it. The cnt argument only goes into the data set's label; the number of
 * points is fixed at twelve.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.teldevia.NanYangLogistics.BaseUtils.DayAxisValueFormatter;
import com.teldevia.NanYangLogistics.BaseUtils.DemoBase;
import com.teldevia.NanYangLogistics.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

@Deprecated
public class ceshitwoActivity extends DemoBase  {

    private LineChart mLineChar;
    private final String[] mMonths = new String[]{ "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月" };
    private DayAxisValueFormatter xAxisFormatter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is set before setContentView, so the layout is inflated into a
        // window that already hides the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.waybill_statistical_frament);

        setTitle("ListViewBarChartActivity");
        mLineChar = findViewById(R.id.linechart);
        // The 12 only appears in the legend label ("New DataSet 12, (1)"), because the loop below
        // uses its own fixed bound.
        generateDataLine(12);

    }




    private void generateDataLine(int cnt) {

        ArrayList<Entry> values1 = new ArrayList<>();

        // Always produces x = 0..11 whatever cnt is, so each month index gets exactly one point.
        for (int i = 0; i < 12; i++) {

            // Math.random() is in [0,1), so val is in [40,105) and the int cast gives 40..104; for
            // example 0.5 gives 72.5, stored as 72.
            float val = (float) (Math.random() * 65) + 40;
            values1.add(new Entry(i, (int) val));

        }

        LineDataSet d1 = new LineDataSet(values1, "New DataSet " + cnt + ", (1)");
        d1.setLineWidth(2.5f);
        d1.setCircleRadius(4.5f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawValues(false);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);

        LineData data = new LineData(sets);
        data.setValueTypeface(tfLight);
        data.setValueTextColor(Color.BLACK);


        // no description text
        mLineChar.getDescription().setEnabled(false);

        // no grid background, no pinch zoom
        mLineChar.setDrawGridBackground(false);
        mLineChar.setPinchZoom(false);

        XAxis xAxis = mLineChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        // Asks for 13 labels without forcing them; with granularity 1 over x 0..11 the axis can
        // still step only by whole months.
        xAxis.setLabelCount(13,false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The modulo wraps any x of 12 or more back into the month array, for example x =
                // 12 gives index 0 and the first month.
                return mMonths[(int)value % mMonths.length];
            }
        });

        YAxis leftAxis = mLineChar.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setLabelCount(5, false);
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = mLineChar.getAxisRight();
        rightAxis.setTypeface(tfLight);
        rightAxis.setLabelCount(5, false);
        rightAxis.setSpaceTop(15f);

        // Data is set before invalidate so the redraw and the 700 ms vertical animation use the
        // new data set.
        mLineChar.setData(data);
        mLineChar.invalidate();
        mLineChar.animateY(700);

    }


    @Override
    protected void saveToGallery() {

    }
}
