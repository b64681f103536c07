/*
 * Collects three text fields and posts them, with the stored token, to the user editbank endpoint
 * as yhkh, khh and xm. An optional "id" extra from the launching intent is kept in zj and added to
 * the same request when it is present. A reply whose code is "ok" opens BankCardActivity and
 * closes this screen. Request failures appear as a toast.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

public class AddBankCardActivity extends BaseActivity {

    private EditText add_bank_card;//银行卡号
    private TextView save;//点击保存
    private EditText add_name;//持卡人姓名
    private EditText kai_hu_hang;//开户行
    /**
     * Comes from the "id" intent extra. It is null when the launcher sets no such extra, and then
     * the save request leaves the zj key out entirely.
     */
    private String zj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bank_card_activity);

        zj = getIntent().getStringExtra("id");

//获取token
        SharedPreferences getSharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE);
        // The token is read once, when the screen is created. If none is stored, the default is an
        // empty string, and that empty string is still sent as succez_sso_code; nothing here
        // blocks the request.
        final String token = getSharedPreferences.getString("token", "");

        add_name = findViewById(R.id.add_name);
        kai_hu_hang = findViewById(R.id.kai_hu_hang);
        add_bank_card = findViewById(R.id.add_bank_card);
        save = findViewById(R.id.save);
//        保存
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new parameter set is built on every tap, so each request carries the fields'
                // current text. Empty fields are posted as empty strings, because nothing checks
                // them first.
                HttpParams params = new HttpParams();
                params.put("succez_sso_code", token);
                params.put("yhkh", add_bank_card.getText().toString());
                params.put("khh", kai_hu_hang.getText().toString());
                params.put("xm", add_name.getText().toString());
                // TextUtils.isEmpty is true for both null and "", so a missing or blank extra
                // never puts a zj entry into the params.
                if (!TextUtils.isEmpty(zj)) {
                    params.put("zj", zj);
                }
                HttpTool.getInstance()
                        .setActivity(AddBankCardActivity.this)
                        .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=editbank", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject jsonObject) {
                                // On "ok" the card list screen is started fresh and this one
                                // finishes. Back from the list therefore does not return to the
                                // filled-in form.
                                if ("ok".equals(jsonObject.get("code").getAsString())) {
                                    Intent intent = new Intent();
                                    intent.setClass(AddBankCardActivity.this, BankCardActivity.class);
                                    startActivity(intent);
                                    finish();
                                    Toast.makeText(AddBankCardActivity.this, "添加成功", Toast.LENGTH_SHORT).show();

                                } else {
                                    if ("ok".equals(jsonObject.get("err").getAsString())) {
                                        Toast.makeText(AddBankCardActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                // The request layer delivers failures as a message string, which
                                // is shown unchanged. The form stays filled, so tapping save again
                                // resends the same values.
                                Toast.makeText(AddBankCardActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });
//返回上一层
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending anything, and the typed values are dropped.
                AddBankCardActivity.this.finish();
            }
        });
    }
}
