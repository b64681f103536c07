/*
 * Lets the user request a verification code for a phone number, then submit a new password
 * together with that code. The send button checks that the phone field is not empty, starts a
 * 60-second countdown on itself and posts the number. An "ok" reply stores result.jsessionid in
 * the sessionid field. The submit button later sends the phone, code, both password fields and
 * that stored sessionid, so a code request has to succeed first for sessionid to be set. Two eye
 * toggles switch each password field between masked and plain text, each tracked by its own
 * boolean.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

public class ForgotPasswordActivity extends BaseActivity {

    private EditText phone_number,back_verification_number,password,queren_password;
    private RelativeLayout transaction_records_button,bank_card;
    private LinearLayout xian_shi_password,queren_xian_shi_password;
    private ImageView icon_eye_y,icon_eye_n,queren_icon_eye_y,queren_icon_eye_n;
    /**
     * Written only by a successful code request and read only by submit. It is null until then,
     * and each later successful request replaces it.
     */
    private String sessionid;
    /**
     * True while the password field shows plain text. It starts false, so the first tap on
     * xian_shi_password reveals the text.
     */
    boolean passwordShown = false;
    /**
     * Plays the same role as passwordShown, for queren_password and its own pair of eye icons.
     */
    boolean querenPasswordShown = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forgot_password_activity);
        SharedPreferences dataSharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = dataSharedPreferences.getString("token", "");
        phone_number = findViewById(R.id.phone_number);
        back_verification_number = findViewById(R.id.back_verification_number);
        password = findViewById(R.id.password);
        queren_password = findViewById(R.id.queren_password);
        icon_eye_y = findViewById(R.id.icon_eye_y);
        icon_eye_n = findViewById(R.id.icon_eye_n);
        queren_icon_eye_y = findViewById(R.id.queren_icon_eye_y);
        queren_icon_eye_n = findViewById(R.id.queren_icon_eye_n);
        TextView rst_send_code = findViewById(R.id.rst_send_code);
        rst_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked, so any non-empty text, including spaces, is sent as
                // the phone number.
                if(phone_number.getText().toString().isEmpty()){
                    Toast.makeText(ForgotPasswordActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else {
                    // The countdown is built over rst_send_code with 60000 ms in total and 1000 ms
                    // steps, giving 60 ticks. It starts before the request, so it runs even when
                    // the request fails.
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(rst_send_code, 60000L, 1000L);
                    mCountDownTimerUtils.start();
                    HttpParams http = new HttpParams();
                    http.put("phone", phone_number.getText().toString());
                    HttpTool.getInstance()
                            .setActivity(ForgotPasswordActivity.this)
                            .post("https://portal.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcode", http, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                                @Override
                                public void requestResultCallBackSuccess(JsonObject data) {
                                    // result.jsessionid is read only on an "ok" code. Other codes
                                    // show no message and leave sessionid unchanged.
                                    if (data.get("code").getAsString().equals("ok")) {
                                        JsonObject result = data.getAsJsonObject("result");
                                        sessionid = result.get("jsessionid").getAsString();
                                        Toast.makeText(ForgotPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();

                                    }
                                }

                                @Override
                                public void requestResultCallBackError(String error) {
                                    Toast.makeText(ForgotPasswordActivity.this, error, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });

        xian_shi_password = findViewById(R.id.xian_shi_password);
        xian_shi_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps which eye icon is visible, so the icons and
                // the transformation stay in step with passwordShown.
                if (passwordShown){
                    // PasswordTransformationMethod masks the characters, while
                    // HideReturnsTransformationMethod shows them as typed.
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    icon_eye_n.setVisibility(View.GONE);
                    icon_eye_y.setVisibility(View.VISIBLE);

                    passwordShown = false;
                }else {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    icon_eye_y.setVisibility(View.GONE);
                    icon_eye_n.setVisibility(View.VISIBLE);
                    passwordShown = true;
                }
            }
        });
        queren_xian_shi_password = findViewById(R.id.queren_xian_shi_password);
        queren_xian_shi_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the toggle above, for the confirmation field, using
                // querenPasswordShown.
                if (querenPasswordShown){
                    queren_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    queren_icon_eye_n.setVisibility(View.GONE);
                    queren_icon_eye_y.setVisibility(View.VISIBLE);

                    querenPasswordShown = false;
                }else {
                    queren_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    queren_icon_eye_y.setVisibility(View.GONE);
                    queren_icon_eye_n.setVisibility(View.VISIBLE);

                    querenPasswordShown = true;
                }
            }
        });
        TextView submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are sent exactly as entered, with the two password fields passed
                // separately as password and rpassword.
                HttpParams param = new HttpParams();
                param.put("phone",phone_number.getText().toString());
                param.put("yzm",back_verification_number.getText().toString());
                param.put("password",password.getText().toString());
                param.put("rpassword",queren_password.getText().toString());
                // This ties the request to the earlier code request. Until one of those succeeds,
                // the value is null.
                param.put("sessionid",sessionid);
                HttpTool.getInstance().setActivity(ForgotPasswordActivity.this).post("https://portal.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=zhpwd", param, JsonObject.class,false, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject data) {
                        // Only an "ok" code shows success and closes the screen. Any other code
                        // leaves the screen open without a message, and transport errors show
                        // their text through the error callback.
                        if ("ok".equals(data.get("code").getAsString())) {
                            Toast.makeText(ForgotPasswordActivity.this, "找回成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(ForgotPasswordActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
