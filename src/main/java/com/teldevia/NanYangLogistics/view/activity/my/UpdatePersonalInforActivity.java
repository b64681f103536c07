/*
 * Lets the signed-in user change the account's phone number by SMS code. The phone field is
 * prefilled with the saved phone. Tapping the code control starts a countdown on that control and
 * posts the phone to the code endpoint, and the reply's session id is stored in a field. Submit
 * posts the token, phone, that session id and the typed code. On "ok" it wipes the saved
 * preferences, opens the login screen and asks AppManager to finish the other activities, so the
 * user must sign in again.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Intent;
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
import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.CountDownTimerUtils;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

public class UpdatePersonalInforActivity extends BaseActivity {
    private RelativeLayout transaction_records_button,bank_card;
    private ListView transaction_records_list;
    private TextView submit,money;
    private EditText verification_code,complaints_content;
    /**
     * Shared between the two listeners: written by the code-request success handler and read by
     * submit, so it stays null until a code request returns "ok".
     */
    private String sessionid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_personal_infor_activity);
        StatusBarUtil.fullScreen(this, true);
        SharedPreferences sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        String token=sharedPreferences.getString("token","");
        String phone=sharedPreferences.getString("phone","");
        complaints_content=((EditText) findViewById(R.id.add_complaints_content));
        // Empty when no phone was saved; the user may overwrite it before asking for a code, and
        // submit sends whatever the field then holds.
        complaints_content.setText(phone);
        TextView obtain_YZ_code= (TextView)findViewById(R.id.obtain_YZ_code);
        obtain_YZ_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected; any other text is sent as the phone number.
                if(complaints_content.getText().toString().isEmpty()){
                    Toast.makeText(UpdatePersonalInforActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                }else{
                    // Counts down 60000 ms in 1000 ms steps, i.e. 60 ticks. It starts before the
                    // request is posted, so it runs whether or not the send succeeds.
                    CountDownTimerUtils mcon=new  CountDownTimerUtils(obtain_YZ_code, 60000, 1000);
                    mcon.start();
                    HttpParams params=new HttpParams();
                    params.put("phone",complaints_content.getText().toString());
                    HttpTool.getInstance().setActivity(UpdatePersonalInforActivity.this).post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcode",params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            if(data.get("code").getAsString().equals("ok")){
                                // Expects a "result" object containing "jsessionid". That value is
                                // later sent as sessionid on submit, which ties the submit to this
                                // code request; a second request overwrites it.
                                sessionid=data.getAsJsonObject("result").get("jsessionid").getAsString();
                                Toast.makeText(UpdatePersonalInforActivity.this,"验证码发送成功",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void requestResultCallBackError(String msg) {
                            Toast.makeText(UpdatePersonalInforActivity.this,msg,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        verification_code=findViewById(R.id.verification_code);
        submit= (TextView)findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params=new HttpParams();
                // token is the local read once at creation and captured by this listener, so a
                // token changed in preferences later is not picked up here.
                params.put("succez_sso_code",token);
                params.put("phone", complaints_content.getText().toString());
                params.put("sessionid", sessionid);
                params.put("yzm", verification_code.getText().toString());
                HttpTool.getInstance().setActivity(UpdatePersonalInforActivity.this).post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=editphone",params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject data) {
                        // Any code other than "ok" ends silently, and the saved preferences and
                        // this screen stay as they are.
                        if(data.get("code").getAsString().equals("ok")){
                            Toast.makeText(UpdatePersonalInforActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                            SharedPreferences sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
                            // Removes every key in "data", including token and phone. commit
                            // writes synchronously, so the cleared state is stored before the
                            // login screen is started.
                            sharedPreferences.edit().clear().commit();
                            Intent intent=new Intent();
                            intent.setClass(UpdatePersonalInforActivity.this, LoginActivity.class);
                            startActivity(intent);
                            //清空listActivity集合中的activity
                            AppManager.getAppManager().finishOthersActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String msg) {
                        Toast.makeText(UpdatePersonalInforActivity.this,msg,Toast.LENGTH_SHORT).show();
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
                // Closes only this screen; any request already posted is not cancelled by it.
                UpdatePersonalInforActivity.this.finish();
            }
        });
    }


}
