/*
 * A login screen for a car owner or a driver. The user signs in with phone and password, or with
 * phone and an SMS code, and on success the returned profile is stored in the "data"
 * SharedPreferences before MainActivity opens. onCreate binds the views and registers every click
 * handler. The state read when the login button is pressed is loginType, which is "1" or "2" for
 * the selected role, and loginflag, which records which input panel is shown. Code login sends
 * back the sessionid saved by an earlier getcode request, so the code must be requested first.
 * Both login paths end in login(), which may show a contract dialog before jumpMainActivity.
 */
package com.teldevia.NanYangLogistics.view.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.entity.UserBean;
import com.teldevia.NanYangLogistics.utils.CountDownTimerUtils;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.utils.IsMobileNOutils;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.ForgotPasswordActivity;
import com.teldevia.NanYangLogistics.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhouyou.http.model.HttpParams;

import rx.functions.Action1;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    private TextView forget_password;
    private Button denglu_button;
    private EditText password;
    private EditText phone_number;
    private TextView registered;
    private LinearLayout xian_shi_password;
    private TextView qiehuan_yanzhengma_denglu;
    private TextView qiehuan_password_denglu;
    private RelativeLayout passeord_main;
    private RelativeLayout verification_code_main;
    private TextView obtain_YZ_code;
    private EditText verification_code;
    private ImageView icon_eye_y;
    private ImageView icon_eye_n;
    /**
     * Null until a mode link is tapped, then "0" for code login or "1" for password login; null
     * and "1" both lead to password login.
     */
    private String loginflag;
    /**
     * Filled only by a successful getcode response; null if the code login is sent before any code
     * was requested in this screen.
     */
    private String sessionid;
    /**
     * Starts false, so the first tap on the eye layout reveals the password.
     */
    boolean passwordShown;
    private CheckBox rb_xieyi;
    private TextView user_agreement;
    private TextView yinsi_agreement;
    private TextView  tvCarMan,tvDriver;
    /**
     * Sent as "logintype" in every login request; "1" matches the car owner tab and "2" the driver
     * tab.
     */
    private String loginType;
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        StatusBarUtil.fullScreen(this, true);
        // Clears the shared static dialog reference on the application class each time this screen
        // is created.
        MyApplication.tuiChuDialog=null;
        initPermissions();
        user_agreement = findViewById(R.id.user_agreement);
        yinsi_agreement = findViewById(R.id.yinsi_agreement);
        rb_xieyi = findViewById(R.id.rb_xieyi);
        phone_number = findViewById(R.id.phone_number);
        password = findViewById(R.id.password);
        denglu_button = findViewById(R.id.denglu_button);
        registered = findViewById(R.id.registered);
        forget_password = findViewById(R.id.forget_password);
        qiehuan_yanzhengma_denglu = findViewById(R.id.qiehuan_yanzhengma_denglu);
        qiehuan_password_denglu = findViewById(R.id.qiehuan_password_denglu);
        passeord_main = findViewById(R.id.passeord_main);
        verification_code_main = findViewById(R.id.verification_code_main);
        verification_code = findViewById(R.id.verification_code);
        obtain_YZ_code = findViewById(R.id.obtain_YZ_code);
        icon_eye_y = findViewById(R.id.icon_eye_y);
        icon_eye_n = findViewById(R.id.icon_eye_n);
        tvCarMan = findViewById(R.id.tv_car_man);
        tvDriver = findViewById(R.id.tv_driver);

        // 默认选中车主
        this.loginType = "1";
        tvCarMan.setSelected(true);
        tvDriver.setSelected(false);
        // The two role tabs act as a radio pair: each click sets loginType and selects itself
        // while clearing the other.
        tvCarMan.setOnClickListener((v) -> {
            loginType = "1";
            tvCarMan.setSelected(true);
            tvDriver.setSelected(false);
        });
        tvDriver.setOnClickListener((v) -> {
            loginType = "2";
            tvCarMan.setSelected(false);
            tvDriver.setSelected(true);
        });


        //密码显示隐藏
        xian_shi_password = findViewById(R.id.xian_shi_password);
        xian_shi_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between masked and plain text and swaps the eye icons; passwordShown
                // records which state is currently applied.
                if (passwordShown) {
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    icon_eye_n.setVisibility(View.GONE);
                    icon_eye_y.setVisibility(View.VISIBLE);
                    passwordShown = false;
                } else {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    icon_eye_y.setVisibility(View.GONE);
                    icon_eye_n.setVisibility(View.VISIBLE);
                    passwordShown = true;
                }
            }
        });
        //获取验证码
        obtain_YZ_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, so a badly formed number is still sent to the
                // getcode request.
                if (phone_number.getText().toString().isEmpty()) {
                    Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {

                    // 60 000 ms total with a 1 000 ms tick on the code button; it starts before
                    // the request is sent, so it runs even if the request fails.
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(obtain_YZ_code, 1000 * 60, 1000);
                    countDownTimerUtils.start();


                    HttpParams params = new HttpParams();
                    params.put("phone", phone_number.getText().toString());
                    HttpTool.getInstance().setActivity(LoginActivity.this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcode", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            // Only "ok" is handled; any other code shows nothing and leaves
                            // sessionid at its previous value.
                            if (data.get("code").getAsString().equals("ok")) {
                                // The session id sits inside the "result" object and is kept for
                                // the later login_code request.
                                sessionid = data.getAsJsonObject("result").get("jsessionid").getAsString();
                                Toast.makeText(LoginActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @SuppressLint("WrongConstant")
                        @Override
                        public void requestResultCallBackError(String error) {
                            Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        });


        // Switches to code login: hides the password panel, shows the code panel, swaps which
        // switch link is visible and marks loginflag "0".
        qiehuan_yanzhengma_denglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passeord_main.setVisibility(View.GONE);
                verification_code_main.setVisibility(View.VISIBLE);
                qiehuan_yanzhengma_denglu.setVisibility(View.GONE);
                qiehuan_password_denglu.setVisibility(View.VISIBLE);
                loginflag = "0";


            }
        });

        // The reverse switch, back to password login, marking loginflag "1".
        qiehuan_password_denglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passeord_main.setVisibility(View.VISIBLE);
                verification_code_main.setVisibility(View.GONE);
                qiehuan_yanzhengma_denglu.setVisibility(View.VISIBLE);
                qiehuan_password_denglu.setVisibility(View.GONE);
                loginflag = "1";

            }
        });
        registered.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent turn = new Intent();
                turn.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(turn);
            }
        });

        denglu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox gates every login path; nothing is validated or sent
                // while it is unchecked.
                if (!rb_xieyi.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
                } else {
                    // A null or empty loginflag skips to the final else branch, which repeats the
                    // password login.
                    if (!TextUtils.isEmpty(loginflag)) {
                        if (loginflag.equals("0")) {
                            // Checks run in order: empty phone, empty code, then phone format; for
                            // example phone "123" with a code filled in gets the invalid-number
                            // message.
                            if (phone_number.getText().toString().isEmpty()) {
                                Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                            } else if (verification_code.getText().toString().isEmpty()) {
                                Toast.makeText(LoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                            } else if (!IsMobileNOutils.isMobileNO(phone_number.getText().toString())) {
                                Toast.makeText(LoginActivity.this, "请输入有效的手机号码！", Toast.LENGTH_SHORT).show();
                            } else {
                                HttpParams params = new HttpParams();
                                params.put("phone", phone_number.getText().toString());
                                params.put("yzm", verification_code.getText().toString());
                                // Passes the id saved by getcode, which is null if no code was
                                // requested successfully.
                                params.put("sessionid", sessionid);
                                params.put("logintype", loginType);
                                HttpTool.getInstance().setActivity(LoginActivity.this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=login_code", params, UserBean.class, false, new RequestResultCallBackListener<UserBean>() {

                                    @SuppressLint("WrongConstant")
                                    @Override
                                    public void requestResultCallBackSuccess(UserBean data) {
                                       login(data);
                                    }

                                    @SuppressLint("WrongConstant")
                                    @Override
                                    public void requestResultCallBackError(String error) {
                                        Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else {

                            // isMobileNO runs before the empty check, but its result is used only
                            // after the phone and password have both been found non-empty.
                            String phone = phone_number.getText().toString();
                            boolean isMobile = IsMobileNOutils.isMobileNO(phone);
                            if (TextUtils.isEmpty(phone)) {
                                Toast.makeText(LoginActivity.this, "账号不能为空", Toast.LENGTH_SHORT).show();
                            } else if (password.getText().toString().isEmpty()) {
                                Toast.makeText(LoginActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                            } else if (!isMobile) {
                                Toast.makeText(LoginActivity.this, "请输入有效的手机号码！", Toast.LENGTH_SHORT).show();
                            } else {
                                HttpParams params = new HttpParams();
                                params.put("loginname", phone);
                                params.put("password", password.getText().toString());
                                params.put("logintype",loginType);
                                HttpTool.getInstance().setActivity(LoginActivity.this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=login", params, UserBean.class, false, new RequestResultCallBackListener<UserBean>() {

                                    @SuppressLint("WrongConstant")
                                    @Override
                                    public void requestResultCallBackSuccess(UserBean data) {
                                        login(data);
                                    }

                                    @SuppressLint("WrongConstant")
                                    @Override
                                    public void requestResultCallBackError(String error) {
                                        Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    } else {
                        // Same password login as the "1" branch, used while the user has not yet
                        // tapped either mode link.
                        String phone = phone_number.getText().toString();
                        boolean isMobile = IsMobileNOutils.isMobileNO(phone);
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(LoginActivity.this, "账号不能为空", Toast.LENGTH_SHORT).show();
                        } else if (password.getText().toString().isEmpty()) {
                            Toast.makeText(LoginActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                        } else if (!isMobile) {
                            Toast.makeText(LoginActivity.this, "请输入有效的手机号码！", Toast.LENGTH_SHORT).show();
                        } else {
                            HttpParams params = new HttpParams();
                            params.put("loginname", phone);
                            params.put("password", password.getText().toString());
                            params.put("logintype",loginType);
                            HttpTool.getInstance().setActivity(LoginActivity.this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=login", params, UserBean.class, false, new RequestResultCallBackListener<UserBean>() {

                                @SuppressLint("WrongConstant")
                                @Override
                                public void requestResultCallBackSuccess(UserBean data) {
                                    login(data);
                                }

                                @SuppressLint("WrongConstant")
                                @Override
                                public void requestResultCallBackError(String error) {
                                    Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            }
        });

        forget_password.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent turn = new Intent();
                turn.setClass(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(turn);
            }
        });
        user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent turn = new Intent();
                turn.setClass(LoginActivity.this, YongHuXieYiActivity.class);
                startActivity(turn);
            }
        });
        // Opens the same activity as the user agreement; the only difference is the "title" extra.
        yinsi_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent turn = new Intent();
                turn.putExtra("title", "隐私政策");
                turn.setClass(LoginActivity.this, YongHuXieYiActivity.class);
                startActivity(turn);
            }
        });
    }


    /**
     * Shared success handler for both login methods. For code "ok", a qyyj value of "1" first
     * shows the contract dialog with the token and user id, and the dialog callback then continues
     * to jumpMainActivity. Any other qyyj value goes straight there. Code "err" shows the server
     * message, and any other code does nothing.
     */
    private void login(UserBean data){
        if (data.getCode().equals("ok")) { //正常登陆
            if(!TextUtils.isEmpty(data.getResult().getQyyj()) && "1".equals(data.getResult().getQyyj())){
                //显示合同
                DialogUtil.getLoginContract(LoginActivity.this, data.getResult().getSuccezSsoCode(), data.getResult().getUserId(), () -> jumpMainActivity(data));
            }else {
                jumpMainActivity(data);
            }
        } else if (data.getCode().equals("err")) {
            Toast.makeText(LoginActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    private void jumpMainActivity (UserBean data) {
        // Stores the profile under fixed keys, including the key spelled "usre_idcard", which
        // readers must use exactly as written. commit() writes synchronously, so the values are
        // saved before MainActivity starts.
        SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", data.getResult().getSuccezSsoCode());
        editor.putString("phone", data.getResult().getPhone());
        editor.putString("user_type", data.getResult().getUserType());
        editor.putString("user_name",data.getResult().getUserName());
        editor.putString("usre_idcard",data.getResult().getYhsfzh());
        editor.putString("gongsi_name",data.getResult().getCompany());
        editor.putString("statusname",data.getResult().getStatusname());
        editor.putString("status",data.getResult().getStatus());
        editor.putString("user_id",data.getResult().getUserId());
        editor.commit();
        Intent turn = new Intent();
        turn.setClass(LoginActivity.this, MainActivity.class);
        startActivity(turn);
        // Finishing removes the login screen from the back stack, so pressing back from the main
        // screen does not return here.
        LoginActivity.this.finish();
    }

    /**
     * 请求必要的权限
     */
    private void initPermissions(){
        // Only on Android 10 exactly are coarse and background location also requested; every
        // other version asks for fine location, storage, camera and phone state. Both subscribers
        // ignore the result, so a denial does not block login.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            //区分版本
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE
                            ).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {

                        }
                    });
        } else {
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {

                        }
                    });

        }
    }
}
