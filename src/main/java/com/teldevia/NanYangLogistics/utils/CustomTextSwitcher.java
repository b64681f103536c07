package com.teldevia.NanYangLogistics.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * 上下滚动的文字轮播（首页资讯）：bindData 设置文字，startSwitch 按间隔轮流显示
 */
public class CustomTextSwitcher extends TextSwitcher {

    private String[] data = new String[0];
    private int index;
    private long period;
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % data.length;
            setText(data[index]);
            postDelayed(this, period);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0xFF333333);
            return textView;
        });
    }

    public CustomTextSwitcher setInAnimation(int animResId) {
        setInAnimation(getContext(), animResId);
        return this;
    }

    public CustomTextSwitcher setOutAnimation(int animResId) {
        setOutAnimation(getContext(), animResId);
        return this;
    }

    /** 设置要轮播的文字，从第一条开始显示 */
    public CustomTextSwitcher bindData(String[] data) {
        this.data = data == null ? new String[0] : data;
        index = 0;
        setCurrentText(this.data.length > 0 ? this.data[0] : "");
        return this;
    }

    /** 每隔 period 毫秒切换到下一条；重复调用时重新计时，少于两条时不切换 */
    public void startSwitch(long period) {
        this.period = period;
        removeCallbacks(switchTask);
        if (data.length > 1) {
            postDelayed(switchTask, period);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(switchTask);
    }
}
