/*
 * Fetches the user's bank cards from the getbanks endpoint with the stored token, once per
 * creation. When the code is "ok" and the list is non-empty, the llBtm bar is hidden and a
 * BankCardAdaptor over the returned entries is set on the ListView. Tapping add_bank_card opens
 * AddBankCardActivity and finishes this screen. AddBankCardActivity starts a new instance of this
 * screen after a successful save, so the list is reloaded by a fresh onCreate rather than
 * refreshed in place.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor.BankCardAdaptor;
import com.teldevia.NanYangLogistics.entity.BankCardBean;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity {
    private RelativeLayout transaction_records_button;
    private ListView bank_card_list;//银行卡列表
    private BankCardAdaptor adapter;
    private RelativeLayout bank_card;//银行卡账号
    private TextView money;//金额
    private List<BankCardBean> yundanlist = new ArrayList<>();

    private RelativeLayout add_bank_card;//添加银行卡
    private LinearLayout llBtm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_card_activity);
        StatusBarUtil.fullScreen(this, true);

        llBtm = findViewById(R.id.ll_btm);
//        获取token
        SharedPreferences getSharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE);
        // An absent token falls back to an empty string, which is still sent.
        final String token = getSharedPreferences.getString("token", "");

        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        HttpTool.getInstance()
                .setActivity(BankCardActivity.this)
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getbanks", params, BankCardBean.class, false, new RequestResultCallBackListener<BankCardBean>() {
                    @Override
                    public void requestResultCallBackSuccess(BankCardBean bankCardBean) {
                        if (bankCardBean.getCode().equals("ok")) {
                            if (bankCardBean.getResult().size() > 0) {
                                // Hiding llBtm depends on having at least one card. With zero
                                // cards it stays shown and no adapter is set.
                                llBtm.setVisibility(View.GONE);
                                // The ListView is looked up only here, so bank_card_list stays
                                // null until a non-empty list has arrived.
                                bank_card_list = findViewById(R.id.bank_card_list);
                                List<BankCardBean.ResultBean> listbank = bankCardBean.getResult();
                                adapter = new BankCardAdaptor(BankCardActivity.this, listbank);
                                bank_card_list.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        // Failures appear as a toast, and the list area is left as it was.
                        Toast.makeText(BankCardActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });

//添加银行卡
        add_bank_card = findViewById(R.id.add_bank_card);
        add_bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BankCardActivity.this, AddBankCardActivity.class);
                startActivity(intent);
                // Finishing here keeps a single list screen on the stack, because the add screen
                // starts a new one when its save succeeds.
                BankCardActivity.this.finish();
            }
        });
//返回上一层
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the list; nothing here needs saving.
                BankCardActivity.this.finish();
            }
        });
    }
}
