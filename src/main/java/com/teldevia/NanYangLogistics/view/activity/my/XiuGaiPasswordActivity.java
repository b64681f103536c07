/*
 * Resets the account password using an SMS code. Two eye controls each toggle one password field
 * between masked and visible, and each field has its own boolean. The code control starts a
 * 60-second countdown and stores the session id from the reply. Submit posts the token, phone,
 * typed code, both password entries and that session id. On "ok" it only shows a toast and leaves
 * the screen open. A code request must succeed before submit, otherwise sessionid is still null
 * when sent.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.utils.CountDownTimerUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

public class XiuGaiPasswordActivity extends BaseActivity {
    private RelativeLayout transaction_records_button, bank_card;
    private EditText phone_number, back_verification_number, password, queren_password;
    /**
     * Visibility state of the new-password field: false means masked. It starts false, so the
     * first tap on the eye control reveals the text.
     */
    boolean inputType;
    /**
     * The same flag for the confirmation field, toggled independently of the first.
     */
    private boolean queren_inputType;
    private ImageView icon_eye_y, icon_eye_n, queren_icon_eye_y, queren_icon_eye_n;

    private LinearLayout xian_shi_password, queren_xian_shi_password;
    /**
     * Set by the code-request callback and read by submit; null until a code request returns "ok".
     */
    private String sessionid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiugai_password_activity);
        SharedPreferences sharedPreferences=getSharedPreferences("data", Context.MODE_PRIVATE);
        String token=sharedPreferences.getString("token","");
        phone_number = (EditText)findViewById(R.id.phone_number);
        back_verification_number = (EditText)findViewById(R.id.verification_code);
        password = (EditText)findViewById(R.id.password);
        queren_password = (EditText)findViewById(R.id.queren_password);

        icon_eye_y = ((ImageView)findViewById(R.id.icon_eye_y));
        icon_eye_n = ((ImageView)findViewById(R.id.icon_eye_n));
        queren_icon_eye_y= (ImageView)findViewById(R.id.queren_icon_eye_y);
        queren_icon_eye_n=(ImageView)findViewById(R.id.queren_icon_eye_n);
        xian_shi_password=findViewById(R.id.xian_shi_password);
        xian_shi_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state. From false it makes the text visible, swaps the eye
                // icons and sets true. The next tap restores masked input, swaps the icons back
                // and sets false, so the icons always match the flag.
                if (!inputType) {
                    //显示密码
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    icon_eye_y.setVisibility(View.GONE);
                    icon_eye_n.setVisibility(View.VISIBLE);
                    inputType = true;
                } else if (inputType == true) {
                    //隐藏密码
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    icon_eye_n.setVisibility(View.GONE);
                    icon_eye_y.setVisibility(View.VISIBLE);
                    inputType = false;
                }
            }
        });
        queren_xian_shi_password=findViewById(R.id.queren_xian_shi_password);
        queren_xian_shi_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the handler above for the confirmation field and its own icon pair, so
                // the two fields are shown or hidden separately.
                if (!queren_inputType) {
                    //显示密码
                    queren_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    queren_icon_eye_y.setVisibility(View.GONE);
                    queren_icon_eye_n.setVisibility(View.VISIBLE);
                    queren_inputType = true;
                } else if (queren_inputType) {
                    //隐藏密码
                    queren_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    queren_icon_eye_n.setVisibility(View.GONE);
                    queren_icon_eye_y.setVisibility(View.VISIBLE);
                    queren_inputType = false;
                }
            }
        });

        TextView obtain_YZ_code= (TextView)findViewById(R.id.obtain_YZ_code);
        obtain_YZ_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; the number's format is not checked before
                // sending.
                if(phone_number.getText().toString().isEmpty()){
                    Toast.makeText(XiuGaiPasswordActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                }else{
                    // Counts down 60000 ms in 1000 ms steps and is started before the request, so
                    // the control counts down even if sending fails.
                    CountDownTimerUtils mcon=new  CountDownTimerUtils(obtain_YZ_code, 60000, 1000);
                    mcon.start();
                    HttpParams params=new HttpParams();
                    params.put("phone", phone_number.getText().toString());
                    HttpTool.getInstance().setActivity(XiuGaiPasswordActivity.this).post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcode",params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            if(data.get("code").getAsString().equals("ok")){
                                // Overwrites any earlier session id, so after several code
                                // requests submit sends the most recent one.
                                sessionid=data.getAsJsonObject("result").get("jsessionid").getAsString();
                                Toast.makeText(XiuGaiPasswordActivity.this,"验证码发送成功",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void requestResultCallBackError(String msg) {
                            Toast.makeText(XiuGaiPasswordActivity.this,msg,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        /**
         * 提交
         */
        TextView submit=(TextView)findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No local checks are made here: empty fields or differing password entries are
                // posted as typed, and the server's reply decides the outcome.
                HttpParams params=new HttpParams();
                params.put("succez_sso_code",token);
                params.put("phone", phone_number.getText().toString());
                params.put("yzm", back_verification_number.getText().toString());
                params.put("password", password.getText().toString());
                params.put("rpassword", queren_password.getText().toString());
                params.put("sessionid", sessionid);
                HttpTool.getInstance().setActivity(XiuGaiPasswordActivity.this).post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=pwdretrieve",params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject data) {
                        // Any other code is dropped with no message. On success the fields keep
                        // their contents and the screen stays open.
                        if("ok".equals(data.get("code").getAsString())){
                            Toast.makeText(XiuGaiPasswordActivity.this,"密码修改成功",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String msg) {
                        Toast.makeText(XiuGaiPasswordActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        /**
         * 返回按钮
         */
        LinearLayout return_one_layer=findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; a request already posted is not cancelled.
                XiuGaiPasswordActivity.this.finish();
            }
        });
    }
}
