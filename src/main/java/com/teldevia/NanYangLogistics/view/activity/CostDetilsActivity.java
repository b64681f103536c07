/*
 * Shows the cost details of one waybill. onCreate reads the record key passed in the launching
 * intent as "zjid" and the login token kept in the "data" preferences, then posts both to the
 * ydjyxq endpoint. When the reply code is "ok", the first entry of the result fills the header,
 * the two groups of amounts, the bank card and the settlement time labels. Request errors leave
 * the screen untouched, and the back layout simply finishes the activity.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor.TransactionRecordsAdaptor;
import com.teldevia.NanYangLogistics.entity.DaiDuiZhangDetilsBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

public class CostDetilsActivity extends BaseActivity{

    /**
     * Labels filled from the first result row in the success callback; they keep their layout text
     * until then.
     */
    private TextView yuandna_bianhao,you_fei,tuoyun_fei,xian_jin,money,sj_you_fei,sj_tuoyun_fei,sj_xian_jin,bank_number,jiesuan_time,
            yundan_zt,feiyong_sm;
    private TransactionRecordsAdaptor adapter;
    private RelativeLayout transaction_records_button,bank_card;
    private ListView transaction_records_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feiyong_detils_activity);
        //获取登录返回的字符串;
        Intent intent=getIntent();
        // Key of the record to load, sent as the zj parameter.
        String zjid=intent.getStringExtra("zjid");
        SharedPreferences sp = getSharedPreferences("data",MODE_PRIVATE);
        // An empty string is used when no token was saved, and the request is still sent with it.
        String token= sp.getString("token","");
        yuandna_bianhao = (TextView)findViewById(R.id.yuandna_bianhao);
        yundan_zt = (TextView)findViewById(R.id.yundan_zt);
        you_fei = (TextView)findViewById(R.id.you_fei);
        tuoyun_fei=(TextView)findViewById(R.id.tuoyun_fei);
        xian_jin=(TextView)findViewById(R.id.xian_jin);
        sj_you_fei=(TextView)findViewById(R.id.sj_you_fei);
        sj_tuoyun_fei=(TextView)findViewById(R.id.sj_tuoyun_fei);
        sj_xian_jin=(TextView)findViewById(R.id.sj_xian_jin);
        feiyong_sm = (TextView)findViewById(R.id.feiyong_sm);
        bank_number = (TextView)findViewById(R.id.bank_number);
        jiesuan_time = (TextView)findViewById(R.id.jiesuan_time);
        final HttpParams params = new HttpParams();
        params.put("succez_sso_code",token);
        params.put("zj",zjid);
        // The response is parsed into DaiDuiZhangDetilsBean and handed to the listener below; this
        // screen makes the request once per creation and offers no refresh.
        HttpTool.getInstance().setActivity(CostDetilsActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=ydjyxq", params, DaiDuiZhangDetilsBean.class, false, new RequestResultCallBackListener<DaiDuiZhangDetilsBean>() {
            @Override
            public void requestResultCallBackSuccess(DaiDuiZhangDetilsBean bean) {
                // Only the code "ok" updates the labels, and only element 0 of the result is read,
                // so any further rows are ignored.
                if (bean.getCode().equals("ok")){
                    yuandna_bianhao.setText("运单编号:"+bean.getResult().get(0).getYsdh());
                    yundan_zt.setText(""+bean.getResult().get(0).getJsztCaption());
                    // Each amount is shown as the yuan sign followed by the raw value from the
                    // bean, with no number formatting.
                    you_fei.setText("¥"+bean.getResult().get(0).getYfpd());
                    tuoyun_fei.setText("¥"+bean.getResult().get(0).getTyfpt());
                    xian_jin.setText("¥"+bean.getResult().get(0).getXjpd());
                    sj_you_fei.setText("¥"+bean.getResult().get(0).getYfjs());
                    sj_tuoyun_fei.setText("¥"+bean.getResult().get(0).getTyfjs());
                    sj_xian_jin.setText("¥"+bean.getResult().get(0).getXjjs());
                    feiyong_sm.setText("¥"+bean.getResult().get(0).getYfcesm());
                    bank_number.setText("银行卡号："+bean.getResult().get(0).getJsyhkh());
                    // The settlement time value is passed through DateUtils.getTime before being
                    // shown.
                    jiesuan_time.setText("财务结算时间："+DateUtils.getTime(bean.getResult().get(0).getJssj()));

                }
            }

            // Failures show no message and leave every label as it was.
            @Override
            public void requestResultCallBackError(String error) {

            }
        });
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(view -> finish());
        }
    }
