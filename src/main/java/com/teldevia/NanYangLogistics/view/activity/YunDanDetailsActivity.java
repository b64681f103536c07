/*
 * Shows one waybill's details, chosen by the orderid extra of the launching Intent. onCreate sends
 * that id as zj together with the saved token. On an ok reply it copies fields of the first result
 * entry into the layout's text views, formatting the two timestamps through DateUtils.getTime. An
 * ok reply with no entries shows a toast, and an error reply shows the error text. The return area
 * closes the screen.
 */
package com.teldevia.NanYangLogistics.view.activity;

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
import com.teldevia.NanYangLogistics.adaptor.DaiJieDanAdaptor;
import com.teldevia.NanYangLogistics.entity.YunDanDetilsBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

//运单详情
public class YunDanDetailsActivity extends BaseActivity {

    private RelativeLayout add_car_button;
    private ListView dai_jie_dan_list;

    private DaiJieDanAdaptor adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yun_dan_detils_activity);

        Intent intent = getIntent();
        // Null when the starting Intent carries no orderid extra; the value is passed to the
        // request as it is.
        String orderid = intent.getStringExtra("orderid");

        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        String token = preferences.getString("token", "");

        HttpParams httpParams = new HttpParams();
        // zj carries the order id that selects the waybill; the token goes under the same
        // succez_sso_code key the other screens use.
        httpParams.put("zj", orderid);
        httpParams.put("succez_sso_code", token);

        // The reply is parsed into YunDanDetilsBean; each text view is looked up inside the
        // callback, at the moment its value is set.
        HttpTool.getInstance().setActivity(this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderdetails", httpParams, YunDanDetilsBean.class, false, new RequestResultCallBackListener<YunDanDetilsBean>() {
            @Override
            public void requestResultCallBackSuccess(YunDanDetilsBean yunDanDetilsBean) {
                // Replies whose code is not "ok" leave every field at its layout default, with no
                // message.
                if (yunDanDetilsBean.getCode().equals("ok")) {
                    if (yunDanDetilsBean.getResult().size() > 0) {
                        //运单编号
                        TextView yundan_number = findViewById(R.id.yundan_number);
                        // Only the first entry of the result list is shown; any further entries
                        // are ignored.
                        yundan_number.setText(yunDanDetilsBean.getResult().get(0).getYsdh());

                        //状态
                        TextView yundan_zt = findViewById(R.id.yundan_zt);
                        yundan_zt.setText(yunDanDetilsBean.getResult().get(0).getHyzt());

                        //价格
                        TextView jiage = findViewById(R.id.jiage);
                        // The price text is shown exactly as the server sends it, with no
                        // formatting.
                        jiage.setText(yunDanDetilsBean.getResult().get(0).getSjzfje());

                        //开始位置
                        TextView start_address_name = findViewById(R.id.start_address_name);
                        start_address_name.setText(yunDanDetilsBean.getResult().get(0).getFhdz());

                        //结束位置
                        TextView end_address_name = findViewById(R.id.end_address_name);
                        end_address_name.setText(yunDanDetilsBean.getResult().get(0).getShdz());

                        //开始时间
                        TextView start_address_time = findViewById(R.id.start_address_time);
                        // The departure time always goes through DateUtils.getTime, unlike the
                        // arrival time below, which is checked first.
                        start_address_time.setText(DateUtils.getTime(yunDanDetilsBean.getResult().get(0).getFhjzsj()));

                        //结束时间
                        TextView endt_address_time = findViewById(R.id.endt_address_time);
                        // An empty arrival time is shown as a blank instead of being passed to
                        // DateUtils.getTime.
                        if (yunDanDetilsBean.getResult().get(0).getDhsj().isEmpty()) {
                            endt_address_time.setText("");
                        } else {
                            endt_address_time.setText(DateUtils.getTime(yunDanDetilsBean.getResult().get(0).getDhsj()));
                        }

                        //发货人
                        TextView sender_people = findViewById(R.id.sender_people);
                        sender_people.setText(yunDanDetilsBean.getResult().get(0).getFhr());

                        //发货人电话
                        TextView sender_people_phone = findViewById(R.id.sender_people_phone);
                        sender_people_phone.setText(yunDanDetilsBean.getResult().get(0).getFhrdh());

                        //收货人
                        TextView recipient_people = findViewById(R.id.recipient_people);
                        recipient_people.setText(yunDanDetilsBean.getResult().get(0).getShr());

                        //收货人电话
                        TextView recipient_people_phone = findViewById(R.id.recipient_people_phone);
                        recipient_people_phone.setText(yunDanDetilsBean.getResult().get(0).getShrdh());

                        //货物信息
                        TextView huoyan_xinxi = findViewById(R.id.huoyan_xinxi);
                        huoyan_xinxi.setText(yunDanDetilsBean.getResult().get(0).getHwxx());

                    } else {
                        Toast.makeText(YunDanDetailsActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(YunDanDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

        // Back control: finishing the activity returns to the previous screen.
        LinearLayout linearLayout = findViewById(R.id.return_one_layer);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
