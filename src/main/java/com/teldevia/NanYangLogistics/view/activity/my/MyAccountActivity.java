/*
 * Account menu screen: opens the transaction-records and bank-card screens, and runs account
 * deregistration. onCreate reads user_type from the "data" preferences to decide whether the
 * bank-card row is shown. The deregister row shows a confirmation dialog. Only its positive button
 * posts the stored token to the deleteUser endpoint. When that succeeds, the handler wipes the
 * preferences, broadcasts a logout event over EventBus and switches to LoginActivity; when it
 * fails, it shows the server message.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

public class MyAccountActivity extends BaseActivity {
    private TextView money;
    private RelativeLayout transaction_records_button, bank_card, zhuxiao_zhanghu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_activity);
        StatusBarUtil.fullScreen(this, true);
        transaction_records_button = ((RelativeLayout) findViewById(R.id.transaction_records_button));
        bank_card = ((RelativeLayout) findViewById(R.id.bank_card));
        zhuxiao_zhanghu = ((RelativeLayout) findViewById(R.id.zhuxiao_zhanghu));
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);

        // An absent key yields the empty string. The bank-card row is made visible only for a
        // non-empty user_type other than "05". Otherwise its visibility is left as the layout sets
        // it.
        String user_type = preferences.getString("user_type", "");

        if (!TextUtils.isEmpty(user_type)) {

            if (!"05".equals(user_type)) {
                bank_card.setVisibility(View.VISIBLE);
            }

        }

        transaction_records_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MyAccountActivity.this, TransactionRecordsActivity.class);
                startActivity(intent);
            }
        });

        bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MyAccountActivity.this, BankCardActivity.class);
                startActivity(intent);
            }
        });

        zhuxiao_zhanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed warning text shown as the dialog message. Nothing is sent to the server
                // unless the user presses the positive button.
                String first = "1.您的所有交易记录将被清空，请确保所有交易已完结且无纠纷，账号注销后因历史交易可能产生的维权相关的资金退回等权益将视作自动放弃。\n" +
                        "2.您的身份信息、账号信息、 等会员权益将被清空且无法恢复。";

                SpannableStringBuilder spannableString = new SpannableStringBuilder(first);

                new AlertDialog.Builder(MyAccountActivity.this)
                        .setTitle("注销后您将放弃以下权益:")
                        .setMessage(spannableString)
                        .setPositiveButton("我已阅读并同意注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The same token the rest of the app stores under "token" is sent
                                // as succez_sso_code. If the key is missing, an empty string is
                                // posted.
                                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                                String token = pref.getString("token", "");
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("succez_sso_code", token);
                                HttpTool.getInstance().setActivity(MyAccountActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=deleteUser", httpParams, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                                    @Override
                                    public void requestResultCallBackSuccess(JsonObject object) {
                                        // commit() writes the cleared preferences synchronously
                                        // before the logout event goes out. Anything reacting to
                                        // EVENT_LOGIN_OUT therefore already finds the token and
                                        // user_type gone.
                                        pref.edit().clear().commit();
                                        EventBusUtils.post(new BusEvent<>("EVENT_LOGIN_OUT"));
                                        // LoginActivity is started from AppManager's current
                                        // activity rather than from this one, so the call does not
                                        // depend on which screen is on top when the response
                                        // arrives.
                                        AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class));
                                        AppManager.getAppManager().finishOthersActivity(LoginActivity.class);
                                    }

                                    @Override
                                    public void requestResultCallBackError(String msg) {
                                        // On failure the preferences are left intact and the user
                                        // stays signed in on this screen.
                                        Toast.makeText(MyAccountActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // An empty handler: the AlertDialog closes itself on the button press and
                    // nothing else happens.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });



        LinearLayout return_one_layer = (LinearLayout) findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing returns to whichever screen opened this one.
                finish();
            }
        });

    }


}
