/*
 * Drives the owner registration form: the code button sends the phone number to request a
 * verification code and keeps the returned jsessionid, and the register button checks the inputs
 * and posts phone, code, that session id, password and a user type. The two requests are linked
 * only through the sessionid field, so registration carries the session of the last successful
 * code request in this fragment instance. userType() is the one hook subclasses change; the
 * layout, checks and requests are shared. On success the hosting activity is finished.
 */
package com.teldevia.NanYangLogistics.frament.RegisteredFrament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.utils.CountDownTimerUtils;
import com.teldevia.NanYangLogistics.utils.IsMobileNOutils;
import com.teldevia.NanYangLogistics.utils.URLS;
import com.zhouyou.http.model.HttpParams;

/**
 * 注册：车主（手机号、验证码、密码）
 */
public class DriverFrament extends Fragment {

    private EditText phoennumber;
    private EditText validationcode;
    private EditText password;
    private TextView btn_yzm;
    private Button registered;
    /**
     * Set only by a successful code request; it stays null until then and is sent as-is in the
     * register call.
     */
    private String sessionid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.start_register_frament, container, false);
        phoennumber = view.findViewById(R.id.phoennumber);
        validationcode = view.findViewById(R.id.validationcode);
        password = view.findViewById(R.id.password);
        btn_yzm = view.findViewById(R.id.btn_yzm);
        registered = view.findViewById(R.id.registered);

        //获取验证码
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoennumber.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The countdown on btn_yzm starts before the post, so it runs whether or not
                    // the request succeeds; only an empty phone field skips it, and no format
                    // check is made on this path.
                    new CountDownTimerUtils(btn_yzm, 60000L, 1000L).start();
                    HttpParams params = new HttpParams();
                    params.put("phone", phoennumber.getText().toString());
                    HttpTool.getInstance().setActivity(getActivity()).post(URLS.INTERFACE_FRONT_URL + URLS.YANZHENGMALOGIN, params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            // getContext() is null once the fragment is detached; returning early
                            // keeps a late callback from building a Toast without a context.
                            if (getContext() == null) return;
                            // Expects the reply shape result.jsessionid as a string; each later
                            // successful request overwrites the stored value.
                            sessionid = data.getAsJsonObject("result").get("jsessionid").getAsString();
                            Toast.makeText(getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void requestResultCallBackError(String error) {
                            if (getContext() == null) return;
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        //注册
        registered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone empty, phone format, code empty, password empty. The
                // first failure shows its Toast and nothing is sent, e.g. a valid phone with an
                // empty code stops at the third check.
                String phone = phoennumber.getText().toString();
                if (phone.isEmpty()) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!IsMobileNOutils.isMobileNO(phone)) {
                    Toast.makeText(getContext(), "请输入有效的手机号码！", Toast.LENGTH_SHORT).show();
                } else if (validationcode.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (password.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    HttpParams params = new HttpParams();
                    params.put("phone", phone);
                    params.put("yzm", validationcode.getText().toString());
                    // May still be null if no code request has succeeded in this fragment
                    // instance.
                    params.put("sessionid", sessionid);
                    params.put("password", password.getText().toString());
                    // Resolved through the overridable hook, so a subclass posts its own type with
                    // the same form.
                    params.put("user_type", userType());
                    HttpTool.getInstance().setActivity(getActivity()).post(URLS.INTERFACE_FRONT_URL + URLS.ZHUCE, params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            if (getContext() == null) return;
                            Toast.makeText(getContext(), "注册成功", Toast.LENGTH_SHORT).show();
                            // Finishes the whole host activity, not only this fragment.
                            getActivity().finish();
                        }

                        @Override
                        public void requestResultCallBackError(String error) {
                            if (getContext() == null) return;
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        return view;
    }

    /**
     * 用户类型：车主 "02"（信息认证为司机认证）
     */
    protected String userType() {
        return "02";
    }
}
