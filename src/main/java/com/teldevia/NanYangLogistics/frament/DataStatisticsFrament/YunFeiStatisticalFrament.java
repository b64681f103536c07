/*
 * Shows freight statistics for a chosen year and month: a single total in a text view, and a bar
 * chart of twelve monthly values for that year. onCreateView fills the year and month labels from
 * the current date, strips their Chinese suffixes into the year and month fields, and calls
 * getData. Tapping the picker row opens a year-month picker whose selection rewrites the labels
 * and fields and calls getData again. getData posts two requests with the stored token: one for
 * year and month, whose sum fills complete_order_numb, and one for the year only, whose twelve
 * month values go into list and are plotted by setData.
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

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YunFeiZheXianTuBean;
import com.teldevia.NanYangLogistics.entity.yunfeibean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class YunFeiStatisticalFrament extends Fragment {

    private String token;
    private BarChart chart;
    protected Typeface tfRegular;
    protected Typeface tfLight;

    /**
     * Last monthly result received; its m1 to m12 values are copied into list in month order.
     */
    private YunFeiZheXianTuBean.ResultBean yunfei;

    private final String[] mMonths = new String[] {
            "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"
    };
    private TextView yue_fen,nian_fen;
    private String year,month;

    /**
     * Holds twelve month values, index 0 for January through 11 for December, which setData reads
     * as bar x positions.
     */
    private ArrayList list;

    private TextView complete_order_numb;

    /**
     * Matches one character in the range U+4E00 to U+9FA5; replaceAll with it strips the 年 and 月份
     * suffixes from the label text.
     */
    private static String REGEX_CHINESE = "[\u4e00-\u9fa5]";//中文正则

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        View   view=inflater.inflate(R.layout.yunfei_statistical_frament, container, false);

        SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        // The token is sent as succez_sso_code with both statistics requests.
        token = preferences.getString("token", "");

        Date date=new Date();
        // "yyyy" and "MM" give the same zero-padded form that getYear and getMonth produce, so
        // both paths send the same format.
        SimpleDateFormat yearFormat= new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        String thisYear = yearFormat.format(date);
        String thisMonth = monthFormat.format(date);


        chart = view.findViewById(R.id.chart1);

        yue_fen=view.findViewById(R.id.yue_fen);
        nian_fen=view.findViewById(R.id.nian_fen);

        complete_order_numb = view.findViewById(R.id.complete_order_numb);

        yue_fen.setText(thisMonth + "月份");
        nian_fen.setText(thisYear + "年");

        RelativeLayout xuanze_shijian=view.findViewById(R.id.xuanze_shijian);

        xuanze_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate();
            }
        });


        // Fields are derived from the labels, e.g. "07月份" becomes "07".
        year = nian_fen.getText().toString().replaceAll(REGEX_CHINESE, "");
        month = yue_fen.getText().toString().replaceAll(REGEX_CHINESE, "");


        getData();

        return view;
    }

    private void getData() {
        HttpParams params=new HttpParams();
        params.put("hyzt","7");
        params.put("succez_sso_code",token);
        params.put("year",year);
        params.put("month",month);
        HttpTool.getInstance()
                .setActivity(getActivity())
                .post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getydyf",params
                        ,yunfeibean.class,false,new RequestResultCallBackListener<yunfeibean>(){

                            @Override
                            public void requestResultCallBackSuccess(yunfeibean info) {
                                // getContext is null once the fragment is detached, so the
                                // callback returns before touching views or Toasts.
                                if (getContext() == null) return;
                                // Any code other than "ok" leaves the total unchanged and shows
                                // nothing.
                                if (info.getCode().equals("ok")){
                                    complete_order_numb.setText(info.getResult().getSum()+"");

                                    Toast.makeText(getContext(),"成功",Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String errorMsg) {
                                if (getContext() == null) return;
                                Toast.makeText(getContext(),errorMsg,Toast.LENGTH_SHORT).show();

                            }
                        });

        // These locals shadow the fields; the labels and fields are always set together, so they
        // hold the same values.
        String year = nian_fen.getText().toString().replaceAll(REGEX_CHINESE, "");
        String month = yue_fen.getText().toString().replaceAll(REGEX_CHINESE, "");
        HttpParams params1=new HttpParams();
        params1.put("hyzt","7");
        params1.put("succez_sso_code",token);
        // Only the year is sent, since this request returns all twelve months of that year.
        params1.put("year",year);
        HttpTool.getInstance()
                .setActivity(getActivity())
                .post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getydyfmonth",params1
                        ,YunFeiZheXianTuBean.class,false,new RequestResultCallBackListener<YunFeiZheXianTuBean>(){

                            @Override
                            public void requestResultCallBackSuccess(YunFeiZheXianTuBean info) {
                                if (info.getCode().equals("ok")){

                                    yunfei = info.getResult();
                                    // A new list is built on each response, so a repeat call
                                    // replaces the old values instead of appending to them.
                                    list = new ArrayList();
                                    list.add(yunfei.getM1());
                                    list.add(yunfei.getM2());
                                    list.add(yunfei.getM3());
                                    list.add(yunfei.getM4());
                                    list.add(yunfei.getM5());
                                    list.add(yunfei.getM6());
                                    list.add(yunfei.getM7());
                                    list.add(yunfei.getM8());
                                    list.add(yunfei.getM9());
                                    list.add(yunfei.getM10());
                                    list.add(yunfei.getM11());
                                    list.add(yunfei.getM12());

                                    // Passes 12 because exactly twelve values were just added.
                                    setData(12);
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String errorMsg) {
                                if (getContext() == null) return;
                                Toast.makeText(getContext(),errorMsg,Toast.LENGTH_SHORT).show();

                            }
                        });

    }


    /**
     * count must not exceed list size, or list.get throws. Each value goes through toString and
     * Float.parseFloat, so a null entry throws NullPointerException and non-numeric text throws
     * NumberFormatException. Example: list.get(2) is "350.5", which gives BarEntry(2, 350.5f),
     * labelled "3月".
     */
    private void setData(int count) {

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < count ; i++) {
            String s = list.get(i).toString();

            values.add(new BarEntry(i, Float.parseFloat(s)));
        }

        BarDataSet set1;

            set1 = new BarDataSet(values, "");

            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            set1.setBarShadowColor(Color.rgb(203, 203, 203));

            set1.setDrawValues(false);



        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);


        // x positions step by 1, so a width of 0.9 leaves a 0.1 gap between neighbouring months.
        data.setBarWidth(0.9f);
        data.setValueTypeface(tfLight);
        data.setValueTextColor(Color.BLACK);


        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setDrawValueAboveBar(true);

        chart.setPinchZoom(false);


        Legend l = chart.getLegend();
        // With zero-size forms and an empty dataset label, the legend shows nothing visible.
        l.setFormSize(0f);// set the size of the legend forms/shapes
        l.setFormLineWidth(0f);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // one label per month
        // With force false the count is only a hint; granularity 1 keeps labels on whole months.
        xAxis.setLabelCount(13, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is cut to an int and taken modulo 12, e.g. 11.0 gives "12月" and 12.0
                // would wrap to "1月".
                return mMonths[(int) value % mMonths.length];
            }
        });

        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setTypeface(tfLight);
        leftAxis.setLabelCount(5, false);
        // Leaves 15 percent headroom above the tallest bar on each axis.
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTypeface(tfLight);
        rightAxis.setLabelCount(5, false);
        rightAxis.setSpaceTop(15f);


        chart.setData(data);
        // Called after setData so the x range is padded by half a bar and the first and last bars
        // are not clipped.
        chart.setFitBars(true);


        // Flips each dataset's value flag; set1 starts with values off, so after this loop bar
        // values are drawn above the bars.
        for (IDataSet<?> set : chart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        chart.invalidate();

        // Bars grow upward over 700 ms after the redraw.
        chart.animateY(700);
    }

    public void saveToGallery(){

    }
    /**
     * Only the year and month columns are shown. On confirm, the labels are updated before getData
     * runs, because getData's second request reads the year back from nian_fen.
     */
    private void showDate(){
        //时间选择器  -   TimePickerView
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //弹出时间后想显示的内容
                year = getYear(date);

                month = getMonth(date);

                nian_fen.setText(year + "年");

                yue_fen.setText(month+"月份");

                getData();
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false)
                .build();

        pvTime.show();
    }

    /**
     * Uses the default locale and zero-pads, e.g. March gives "03".
     */
    private String getMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(date);
    }
    private String getYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }
}
