/*
 * Shows figures for a chosen year and month: one count in a text view and a line chart of the
 * twelve monthly counts for that year. onCreateView loads the token and fonts, labels the current
 * month and year, derives the year and month fields from those labels and calls getData. getData
 * issues two independent requests: the first fills the count view, and the second collects twelve
 * monthly values into list and hands them to generateDataLine. Tapping the time area opens a
 * year-and-month picker whose choice replaces year and month and calls getData again.
 */
package com.teldevia.NanYangLogistics.frament.DataStatisticsFrament;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YunDanNumbBean;
import com.teldevia.NanYangLogistics.entity.ZheXianTuBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WaybillStatisticalFrament extends Fragment {
    private TextView yue_fen, nian_fen, complete_order_numb;
    /**
     * These hold the year as four digits and the month as two. They are set in onCreateView and by
     * the picker and are read by getData each time it builds its parameters, so they must be
     * assigned before getData runs.
     */
    private String year, month;
    private String token;
    private LineChart mLineChar;
    protected Typeface tfRegular;
    protected Typeface tfLight;
    private Double danshu;
    /**
     * Holds the monthly counts from the second request, index 0 for M1 through index 11 for M12;
     * generateDataLine reads exactly twelve entries from it.
     */
    private ArrayList list;
    /**
     * Character class for the code points U+4E00 to U+9FA5, used to strip the label suffixes back
     * to plain digits.
     */
    private static String REGEX_CHINESE = "[\u4e00-\u9fa5]";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fonts come from the app assets; tfLight is applied to chart text in generateDataLine,
        // which can only run after this point.
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        final View view = inflater.inflate(R.layout.waybill_statistical_frament, container, false);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        Date date = new Date();
        // "yyyy" gives a four-digit year and "MM" a zero-padded month, the same patterns getYear
        // and getMonth use, so the labels look alike whether set here or by the picker.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        String thisYear = yearFormat.format(date);
        String thisMonth = monthFormat.format(date);
        mLineChar = (LineChart) view.findViewById(R.id.linechart);

        yue_fen = (TextView) view.findViewById(R.id.yue_fen);
        nian_fen = (TextView) view.findViewById(R.id.nian_fen);
        complete_order_numb = (TextView) view.findViewById(R.id.complete_order_numb);
        yue_fen.setText(thisMonth + "月份");
        nian_fen.setText(thisYear + "年");
        RelativeLayout xuanze_shijian = view.findViewById(R.id.xuanze_shijian);
        xuanze_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
         // year and month are recovered from the label text rather than from the Date. Removing
         // every matched character leaves only the digits, so a month label built from "07"
         // reduces back to "07".
         this.year = nian_fen.getText().toString().replaceAll(REGEX_CHINESE, "");
         this.month = yue_fen.getText().toString().replaceAll(REGEX_CHINESE, "");
        getData();
        return view;
    }



    /**
     * Sends two independent posts using the current token, year and month. Their replies can
     * arrive in either order, and each updates only its own view.
     */
    private void getData() {
        //获取完单数量
        final HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        // This request sends both year and month, plus hyzt "7"; the returned count goes straight
        // into complete_order_numb as text.
        httpParams.put("hyzt", "7");
        httpParams.put("year", year);
        httpParams.put("month", month);
        HttpTool.getInstance().setActivity(getActivity()).post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getydnum", httpParams,
                YunDanNumbBean.class, false, new RequestResultCallBackListener<YunDanNumbBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanNumbBean yunDanNumbBean) {
                        if (yunDanNumbBean.getCode().equals("ok")) {
                            complete_order_numb.setText(yunDanNumbBean.getResult().getCount() + "");
                        }


                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                    }
                });
        //获取该年每月的完单数量
        final HttpParams httpParams1 = new HttpParams();
        httpParams1.put("succez_sso_code", token);
        // Only the year is sent here, so changing just the month in the picker returns the same
        // twelve monthly values.
        httpParams1.put("year", year);
        HttpTool.getInstance().setActivity(getActivity()).post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getydmonthnum", httpParams1,
                ZheXianTuBean.class, false, new RequestResultCallBackListener<ZheXianTuBean>() {
                    @Override
                    public void requestResultCallBackSuccess(ZheXianTuBean zheXianTuBean) {
                        if (getContext() == null) return;
                        if (zheXianTuBean.getCode().equals("ok")) {
                            danshu = zheXianTuBean.getResult().getM1().doubleValue();
                            // A fresh list replaces the previous one on each reply, so a reload
                            // never appends to old months. M1 to M12 are added in month order so
                            // that each list index matches its x position on the chart.
                            list = new ArrayList();
                            list.add(zheXianTuBean.getResult().getM1());
                            list.add(zheXianTuBean.getResult().getM2());
                            list.add(zheXianTuBean.getResult().getM3());
                            list.add(zheXianTuBean.getResult().getM4());
                            list.add(zheXianTuBean.getResult().getM5());
                            list.add(zheXianTuBean.getResult().getM6());
                            list.add(zheXianTuBean.getResult().getM7());
                            list.add(zheXianTuBean.getResult().getM8());
                            list.add(zheXianTuBean.getResult().getM9());
                            list.add(zheXianTuBean.getResult().getM10());
                            list.add(zheXianTuBean.getResult().getM11());
                            list.add(zheXianTuBean.getResult().getM12());
                            generateDataLine(12);
                            Toast.makeText(getContext(), "成功", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private final String[] mMonths=new String[]{
            "1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"
    };

    /**
     * Fills the line chart with the twelve monthly counts held in list.
     */
    private void generateDataLine(int cnt) {
        ArrayList<Entry> values = new ArrayList<Entry>();

        // The loop always reads twelve entries whatever cnt is, so list must hold at least twelve.
        // Each element is turned into text and parsed: an Integer 5 becomes "5", then 5.0, then
        // the point (i, 5.0f).
        for (int i = 0; i < 12; i++) {
            values.add(new Entry(i, Double.valueOf(list.get(i).toString()).floatValue()));
        }

        // The single data set gets a blank label and hides values on its points, leaving only the
        // line and its circles.
        LineDataSet d1 = new LineDataSet(values, " ");
        d1.setLineWidth(2.5f);
        d1.setCircleRadius(4.5f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawValues(false);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData data = new LineData(sets);
        data.setValueTypeface(tfLight);
        data.setValueTextColor(Color.BLACK);

        mLineChar.getDescription().setEnabled(false);
        mLineChar.setDrawGridBackground(false);
        mLineChar.setPinchZoom(false);

        Legend l = mLineChar.getLegend();
        // A form size and line width of zero hide the legend's colour marker.
        l.setFormSize(0);
        l.setFormLineWidth(0);

        XAxis xAxis = mLineChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole indices, so each label sits on one month point.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(13, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cast to int and reduced modulo 12, so any index maps into
                // mMonths: 0 gives the first label, 11 the twelfth, and 12 wraps back to the
                // first.
                return mMonths[(int) value % mMonths.length];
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
        // The data is attached only after all axis and legend settings. invalidate then redraws
        // the chart, and animateY grows the line over 700 milliseconds.
        mLineChar.setData(data);
        mLineChar.invalidate();
        mLineChar.animateY(700);
    }

    /**
     * Opens a picker whose setType array turns on only the first two columns, year and month.
     * Confirming a choice rewrites both fields and labels and then calls getData, so both requests
     * run again for the new selection.
     */
    private void showDate() {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                year = getYear(date);
                month = getMonth(date);
                nian_fen.setText(year + "年");
                yue_fen.setText(month + "月份");
                getData();
            }
        })

                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false)
                .build();
        pvTime.show();

    }

    /**
     * Formats with "MM", so the month comes back zero-padded, e.g. March as "03".
     */
    private String getMonth(Date date) {
        SimpleDateFormat month = new SimpleDateFormat("MM");

        return month.format(date);
    }

    /**
     * Formats with "yyyy", giving the four-digit year that getData sends.
     */
    private String getYear(Date date) {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");

        return year.format(date);
    }
}
