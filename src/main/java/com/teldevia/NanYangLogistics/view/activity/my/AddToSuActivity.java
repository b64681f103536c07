/*
 * Shows a text form for one order, whose id arrives as the "orderid" intent extra, and calls
 * StatusBarUtil.fullScreen right after setting the layout. On creation it asks the ts getts
 * endpoint whether entries already exist for that order. A non-empty result hides
 * add_tousu_content and llBtn and shows the first entry's tsnr in tvMsg. Otherwise tapping submit
 * posts the order id, the token and the typed text to the ts addts endpoint, and the screen closes
 * once the reply code is "ok". Both requests send the order id under the same key, tydh.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YunDanPingJiaBean;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

public class AddToSuActivity extends BaseActivity {
    private RelativeLayout transaction_records_button;
    private ListView transaction_records_list;
    private RelativeLayout bank_card;//银行卡账号
    private TextView money;//金额


    private TextView submit;
    private TextView tvMsg;
    private EditText add_tousu_content;
    private LinearLayout llBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_tousu_activity);
        StatusBarUtil.fullScreen(this, true);

//获取token
        SharedPreferences getSharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE);
        final String token = getSharedPreferences.getString("token", "");
        // Declared final because both the lookup below and the submit listener capture it. It is
        // null if the launcher sets no "orderid" extra, and that null is then put into both
        // parameter sets.
        final String orderid = getIntent().getStringExtra("orderid");
//        添加投诉内容
        add_tousu_content = findViewById(R.id.add_tousu_content);
//        添加

        submit = findViewById(R.id.submit);
        tvMsg = findViewById(R.id.tv_msg);
        llBtn = findViewById(R.id.ll_btn);

        // The lookup runs once per creation and only decides which mode the screen shows. It
        // changes nothing on the server side that this code reads back.
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("tydh", orderid);
        HttpTool.getInstance()
                .setActivity(AddToSuActivity.this)
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/ts.action?method=getts", params, YunDanPingJiaBean.class, false, new RequestResultCallBackListener<YunDanPingJiaBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanPingJiaBean yunDanPingJiaBean) {
                        if (yunDanPingJiaBean.getCode().equals("ok")) {
                            // size() > 0 decides the mode. For example, one returned entry hides
                            // the input and buttons and fills tvMsg with its tsnr, while zero
                            // entries leave the form as laid out.
                            if (yunDanPingJiaBean.getResult().size() > 0) {
                                llBtn.setVisibility(View.GONE);
                                add_tousu_content.setVisibility(View.GONE);
                                tvMsg.setVisibility(View.VISIBLE);
                                tvMsg.setText(yunDanPingJiaBean.getResult().get(0).getTsnr());
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        Toast.makeText(AddToSuActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap handler builds a new parameter set on each tap. The text is read at tap
                // time, and nothing checks that it is non-empty before posting.
                HttpParams params = new HttpParams();
                params.put("tydh", orderid);
                params.put("succez_sso_code", token);
                params.put("tsnr", add_tousu_content.getText().toString());
                HttpTool.getInstance()
                        .setActivity(AddToSuActivity.this)
                        .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/ts.action?method=addts", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject jsonObject) {
                                // Only "ok" shows the confirmation toast and finishes the screen.
                                // Other codes leave the screen unchanged and show nothing.
                                if (jsonObject.get("code").getAsString().equals("ok")) {
                                    Toast.makeText(AddToSuActivity.this, "投诉成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                // The request layer delivers failures as text, which is shown as a
                                // short toast. The typed text stays in the field.
                                Toast.makeText(AddToSuActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

//返回上一层
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without submitting.
                AddToSuActivity.this.finish();
            }
        });
    }
}
