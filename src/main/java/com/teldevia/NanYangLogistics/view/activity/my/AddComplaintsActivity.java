/*
 * Shows a text form for one order, whose id arrives as the "orderid" intent extra. On creation it
 * first asks the ydpj getts endpoint, sending the id as tydh, whether entries already exist for
 * that order. If the result list is non-empty, the input box and the button row are hidden and the
 * first entry's tsnr text is shown read-only in tvMsg. Otherwise the form stays, and submit posts
 * the typed text, the token and the id (as ysdh) to the addts endpoint. The screen closes once the
 * reply code is "ok". Both requests use the token from the "data" preferences.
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
import com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor.TransactionRecordsAdaptor;
import com.teldevia.NanYangLogistics.entity.TransactionRecordsBean;
import com.teldevia.NanYangLogistics.entity.YunDanPingJiaBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddComplaintsActivity extends BaseActivity {
    private RelativeLayout transaction_records_button;
    private ListView transaction_records_list;
    private TransactionRecordsAdaptor adapter;
    private RelativeLayout bank_card;//银行卡账号
    private TextView money;//金额
    private List<TransactionRecordsBean> yundanlist = new ArrayList<>();

    private TextView submit;
    private TextView tvMsg;
    private EditText complaints_content;
    private LinearLayout llBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_complaints_activity);
        // This variable is not declared final, yet the submit listener below reads it. Java allows
        // that because it is never reassigned, which makes it effectively final.
        String orderid = getIntent().getStringExtra("orderid");
//        获取token
        SharedPreferences getSharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE);
        final String token = getSharedPreferences.getString("token", "");

//        添加投诉内容
        complaints_content = findViewById(R.id.add_complaints_content);
//        添加
        submit = findViewById(R.id.submit);
        tvMsg = findViewById(R.id.tv_msg);
        llBtn = findViewById(R.id.ll_btn);

        // The lookup runs once per creation, before any submit. Its only effect on the screen is
        // to switch to read-only mode when entries come back.
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("tydh", orderid);
        HttpTool.getInstance()
                .setActivity(AddComplaintsActivity.this)
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/ydpj.action?method=getts", params, YunDanPingJiaBean.class, false, new RequestResultCallBackListener<YunDanPingJiaBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanPingJiaBean tsMsgBean) {
                        if (tsMsgBean.getCode().equals("ok")) {
                            // Only the first entry is displayed; with two or more entries the rest
                            // are ignored. An empty list leaves the input and button visible.
                            if (tsMsgBean.getResult().size() > 0) {
                                llBtn.setVisibility(View.GONE);
                                complaints_content.setVisibility(View.GONE);
                                tvMsg.setVisibility(View.VISIBLE);
                                tvMsg.setText(tsMsgBean.getResult().get(0).getTsnr());
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        Toast.makeText(AddComplaintsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap handler builds its own parameter set instead of reusing the lookup's.
                // The text is read at tap time and may be empty, since nothing checks it before
                // posting.
                HttpParams params = new HttpParams();
                params.put("succez_sso_code", token);
                params.put("tsnr", complaints_content.getText().toString());
                params.put("ysdh", orderid);
                HttpTool.getInstance()
                        .setActivity(AddComplaintsActivity.this)
                        .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/ydpj.action?method=addts", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject jsonObject) {
                                // Only code "ok" shows the thank-you toast and closes the screen.
                                // Any other code leaves the form open with no message.
                                if (jsonObject.get("code").getAsString().equals("ok")) {
                                    Toast.makeText(AddComplaintsActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                // Failures are shown as a short toast, and the typed text remains
                                // so the user can retry.
                                Toast.makeText(AddComplaintsActivity.this, message, Toast.LENGTH_SHORT).show();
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
                AddComplaintsActivity.this.finish();
            }
        });
    }
}
