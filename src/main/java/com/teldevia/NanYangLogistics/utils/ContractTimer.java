package com.teldevia.NanYangLogistics.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 协议弹窗的阅读倒计时：计时中"同意"按钮不可点并显示剩余秒数，结束后恢复原文字并可点
 */
public class ContractTimer extends CountDownTimer {

    private final TextView button;
    private final CharSequence text;

    public ContractTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
        button.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(text + "(" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
