/*
 * Shows the splash layout and, on every resume, either goes straight on or first asks for privacy
 * consent, which is kept as a boolean flag through SpUtil. Once consent exists, goLogin tells the
 * map SDK that the privacy notice was shown and agreed to, and initialises the app's SDKs. After
 * two seconds it opens the login screen or the main screen, depending on whether onCreate found a
 * token, and finishes the splash.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.MapsInitializer;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.utils.SpUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;
import com.teldevia.NanYangLogistics.view.activity.login.YongHuXieYiActivity;

public class SplashActivity extends BaseActivity {

    private final static long SPLASH_DELAY_MILLIS = 3000;
    private final static int GO_HOME = 1000;
    private final static int GO_GUIDE = 1001;
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    boolean isFirstIn = false;
    private String userid;
    private String token;
    private String path, path1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The token is read once here from the "data" preferences with an empty-string default;
        // goLogin's choice of next screen depends only on this value.
        SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
        token = sp.getString("token", "");
    }

    @Override
    protected void onResume() {
        //高德地图合规
        super.onResume();
        // Because the check runs in onResume rather than onCreate, the consent dialog is built and
        // shown again after the user returns from the full policy page.
        privacyCompliance();
    }

    private void privacyCompliance() {
        boolean consented = SpUtil.getBoolean("consentAgreement");
        if (consented) {
            goLogin();
        } else {
            SpannableStringBuilder message = new SpannableStringBuilder("感谢您对示例物流一直以来的信任！我们依据最新的监管要求更新了示例物流《隐私权政策》，特向您说明如下\n" +
                    "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                    "2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）等信息，您有权拒绝或取消授权；\n" +
                    "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                    "4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n");
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage(message)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            // Saving the flag before navigating makes later launches skip the
                            // dialog through the consented branch above.
                            SpUtil.saveBoolean("consentAgreement", true);
                            goLogin();
                        }
                    })
                    .setNeutralButton("查看完整隐私政策", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent();
                            intent.putExtra("title", "隐私政策");
                            intent.setClass(SplashActivity.this, YongHuXieYiActivity.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            // Refusing closes the splash without storing anything, so the dialog
                            // appears again on the next launch.
                            finish();
                        }
                    }).show();
        }
    }

    //进入登录页
    private void goLogin() {
        // Both privacy calls come before MyApplication.initSDK, so the map SDK already holds the
        // consent state when the SDKs start.
        MapsInitializer.updatePrivacyShow(MyApplication.getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(MyApplication.getContext(), true);
        MyApplication.initSDK();

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the delayed navigation runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (token.isEmpty()) {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                }

                SplashActivity.this.startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                SplashActivity.this.finish();
            }
        }, 2000);
    }
}
