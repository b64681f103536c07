/*
 * Shows the single text entry for the order whose id arrives as the "orderid" extra, or lets the
 * user submit one. On open it posts the saved token and that id to the getts action. If the server
 * returns any entry, the input box and button row are hidden and the first entry's tsnr text is
 * shown instead. Otherwise the submit button posts the typed text with the same id to the addts
 * action and closes the screen when the server answers "ok".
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
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

public class FeedbackActivity extends BaseActivity {

    private RelativeLayout transaction_records_button;
    private ListView transaction_records_list;
    private EditText complaints_content;
    private TextView submit;
    private RelativeLayout bank_card;
    private TextView money;
    private LinearLayout llBtn;
    private TextView tvMsg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        SharedPreferences sp = getSharedPreferences("data",
                MODE_PRIVATE);
        // token and orderid are locals captured by both callbacks and by the click listener; token
        // is "" when nothing is saved.
        String token = sp.getString("token", "");

        String orderid = getIntent().getStringExtra("orderid");

        complaints_content = findViewById(R.id.add_complaints_content);
        submit = findViewById(R.id.submit);
        tvMsg = findViewById(R.id.tv_msg);
        llBtn = findViewById(R.id.ll_btn);

        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        // The lookup sends the id as tydh, while the submit below sends it as ysdh.
        params.put("tydh",orderid);
        HttpTool.getInstance().setActivity(FeedbackActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/yjfk.action?method=getts",
                params, YunDanPingJiaBean.class, false,new RequestResultCallBackListener<YunDanPingJiaBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanPingJiaBean response) {
                        // Only an ok code with a non-empty result switches the view; an empty
                        // result or any other code leaves the input form as laid out.
                        if (response.getCode().equals("ok")){
                            if (response.getResult().size()>0){
                                llBtn.setVisibility(View.GONE);
                                complaints_content.setVisibility(View.GONE);
                                tvMsg.setVisibility(View.VISIBLE);
                                // Only element 0 is shown, even if more entries come back.
                                tvMsg.setText(response.getResult().get(0).getTsnr());
                            }
                        }

                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        // Network or server errors show HttpTool's message as it is.
                        Toast.makeText(FeedbackActivity.this, message, Toast.LENGTH_SHORT).show();

                    }
                });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpParams params = new HttpParams();
                params.put("succez_sso_code",token);
                params.put("tsnr", complaints_content.getText().toString());
                params.put("ysdh", orderid);
                // Unlike the lookup, this post passes true as the fourth argument to
                // HttpTool.post.
                HttpTool.getInstance().setActivity(FeedbackActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/yjfk.action?method=addts",
                        params, JsonObject.class,true,new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject response) {
                                // On any code other than ok nothing is shown, and the screen stays
                                // open with the typed text kept.
                                if ("ok".equals(response.get("code").getAsString())){
                                    Toast.makeText(FeedbackActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                    finish();

                                }
                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                Toast.makeText(FeedbackActivity.this, message, Toast.LENGTH_SHORT).show();

                            }
                        });


            }
        });

        // 返回按钮
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });

    }

}
