/*
 * Shows one waybill's details for batch order taking and lets the driver reject or accept it.
 * onCreate reads the order id from the launching Intent and the token from the "data" preferences,
 * then posts one details request and fills the views from the first result element. The reject and
 * accept buttons each post a status change for the same order id. They differ in the hyzt value,
 * and accept also needs a split count typed by the user. The activity stays registered on the
 * event bus from onCreate to onDestroy, so an EVENT_JIEDAN broadcast, including the one it posts
 * itself, closes it.
 */
package com.teldevia.NanYangLogistics.view.activity;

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
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.YunDanDetilsBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;

//批量接单 运单详情的模板
public class PiLiangYunDanDetailsActivity extends BaseActivity {

    /**
     * Sets up all three requests and every listener in one pass; the order id taken from the
     * Intent is reused by the details, reject and accept requests alike.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piliangyundan_detils);
        String orderid = getIntent().getStringExtra("orderid");
        // Registered before any request is posted so the EVENT_JIEDAN posted from the accept
        // callback reaches onMessageEvent; onDestroy undoes this.
        EventBusUtils.register(this);
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        // Read once here; the reject listener reuses this value, while the accept listener reads
        // the preference again at click time.
        String token = preferences.getString("token", "");
        // Dismissed in both callbacks of the details request, so the dialog stays up until the
        // server answers or the request fails.
        showWaitDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("zj", orderid);

        httpParams.put("succez_sso_code", token);
        // setActivity binds the shared HttpTool instance to this screen before posting; the
        // response body is parsed into YunDanDetilsBean.
        HttpTool.getInstance().setActivity(this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderdetails", httpParams, YunDanDetilsBean.class, false, new RequestResultCallBackListener<YunDanDetilsBean>() {
            @Override
            public void requestResultCallBackSuccess(YunDanDetilsBean yunDanDetilsBean) {
                dismissWaitDialog();
                // Only the code "ok" fills the page; any other code leaves the views as laid out,
                // with the dialog already dismissed and no message shown.
                if (yunDanDetilsBean.getCode().equals("ok")){

                    // Only the first element of result is shown, even when the server returns
                    // several.
                    if ((yunDanDetilsBean.getResult().size()>0)){

                        ((TextView) findViewById(R.id.yundan_number)).setText(yunDanDetilsBean.getResult().get(0).getYsdh());
                        ((TextView) findViewById(R.id.yundan_zt)).setText(yunDanDetilsBean.getResult().get(0).getHyzt());
                        ((TextView) findViewById(R.id.jin_e)).setText(yunDanDetilsBean.getResult().get(0).getSjzfje());

                        ((TextView) findViewById(R.id.start_address_name)).setText(yunDanDetilsBean.getResult().get(0).getFhdz());
                        ((TextView) findViewById(R.id.end_address_name)).setText(yunDanDetilsBean.getResult().get(0).getShdz());
                        ((TextView) findViewById(R.id.start_address_time)).setText("截止发货："+ DateUtils.getTime(yunDanDetilsBean.getResult().get(0).getFhjzsj()));

                        TextView time = findViewById(R.id.endt_address_time);

                        // An empty arrival time blanks the field instead of showing the label with
                        // no time after it; the shipping deadline above is always formatted.
                        if (yunDanDetilsBean.getResult().get(0).getDhsj().isEmpty()){
                            time.setText("");
                        }else{
                            time.setText("预计到达："+ DateUtils.getTime(yunDanDetilsBean.getResult().get(0).getDhsj()));
                        }

                        ((TextView) findViewById(R.id.sender_people)).setText(yunDanDetilsBean.getResult().get(0).getFhr());
                        ((TextView) findViewById(R.id.sender_people_phone)).setText(yunDanDetilsBean.getResult().get(0).getFhrdh());

                        ((TextView) findViewById(R.id.recipient_people)).setText(yunDanDetilsBean.getResult().get(0).getShr());
                        ((TextView) findViewById(R.id.recipient_people_phone)).setText(yunDanDetilsBean.getResult().get(0).getShrdh());

                        ((TextView) findViewById(R.id.huowu_name)).setText(yunDanDetilsBean.getResult().get(0).getHwmc1());


                        ((TextView) findViewById(R.id.huowu_type)).setText(yunDanDetilsBean.getResult().get(0).getHwdl());
                        ((TextView) findViewById(R.id.huowu_zl)).setText(yunDanDetilsBean.getResult().get(0).getHwzld()+"Kg");
                        //货物的件数和体积做非空判断
                        TextView js = findViewById(R.id.huowu_js);
                        // Quantity and volume get their unit suffix only when a value is present,
                        // so "12" shows as "12件" while an empty value shows nothing rather than a
                        // bare unit.
                        if (yunDanDetilsBean.getResult().get(0).getHwslj()!=null && !TextUtils.isEmpty(yunDanDetilsBean.getResult().get(0).getHwslj())){
                            js.setText(yunDanDetilsBean.getResult().get(0).getHwslj()+"件");
                        }else {
                            js.setText("");
                        }

                        TextView tj = findViewById(R.id.huowu_tj);
                        if (yunDanDetilsBean.getResult().get(0).getHwtjf()!=null && !TextUtils.isEmpty(yunDanDetilsBean.getResult().get(0).getHwtjf())){
                            tj.setText(yunDanDetilsBean.getResult().get(0).getHwtjf()+"m³");
                        }else {
                            tj.setText("");
                        }

                        ((TextView) findViewById(R.id.you_fei)).setText(yunDanDetilsBean.getResult().get(0).getYfpd());
                        ((TextView) findViewById(R.id.tuoyun_fei)).setText(yunDanDetilsBean.getResult().get(0).getTyfpt());
                        ((TextView) findViewById(R.id.xian_jin)).setText(yunDanDetilsBean.getResult().get(0).getXjpd());
                        ((TextView) findViewById(R.id.tv_jiesuanren)).setText(yunDanDetilsBean.getResult().get(0).getJsr());

                    }else {
                        // 由于没有运单号数据，所以若有其他参数代码隐藏
                        ((LinearLayout) findViewById(R.id.wushuju_yincang)).setVisibility(View.GONE);
                        // In the empty-result branch the wushuju_yincang block is hidden first,
                        // and the toast then tells the user there is no waybill data.
                        Toast.makeText(PiLiangYunDanDetailsActivity.this,"暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void requestResultCallBackError(String error) {
                dismissWaitDialog();
                // Network or parse failures show the raw error text and leave the views unfilled.
                Toast.makeText(PiLiangYunDanDetailsActivity.this,error, Toast.LENGTH_SHORT).show();
            }
        });


        ((TextView) findViewById(R.id.ju_jue_jiedan)).setOnClickListener(v -> {
            // Reject posts hyzt "1" for this order, using the token captured in onCreate.
            showWaitDialog();
            HttpParams httpParams1 = new HttpParams();
            httpParams1.put("succez_sso_code", token);
            httpParams1.put("hyzt", "1");
            httpParams1.put("zj", orderid);
            HttpTool.getInstance().post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", httpParams1, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject jsonObject) {

                    // On "ok" the EVENT_NO_JIEDAN broadcast goes to other subscribers, and this
                    // screen closes itself with finish, because its own onMessageEvent reacts only
                    // to EVENT_JIEDAN.
                    if ("ok".equals(jsonObject.get("code").getAsString())) {
                        EventBusUtils.post(new BusEvent<>("EVENT_NO_JIEDAN"));
                        Toast.makeText(PiLiangYunDanDetailsActivity.this, "您已拒绝", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(PiLiangYunDanDetailsActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after finish as well; finish only schedules the close, so the dialog is
                    // still dismissed.
                    dismissWaitDialog();
                }

                @Override
                public void requestResultCallBackError(String error) {
                    Toast.makeText(PiLiangYunDanDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                    dismissWaitDialog();
                }
            });
        });


        TextView tongYi = findViewById(R.id.tong_yi_jiedan);
        EditText et_car_num = findViewById(R.id.et_car_num);
        tongYi.setOnClickListener(view -> {
            // The split count is required; TextUtils.isEmpty rejects only an empty field, so any
            // typed text is sent unchanged as fdsl.
            String carNum = et_car_num.getText().toString();

            if (TextUtils.isEmpty(carNum)) {
                Toast.makeText(this, "请输入分单车次！", Toast.LENGTH_SHORT).show();
                return;
            }
            showWaitDialog();
            SharedPreferences preferences2 = getSharedPreferences("data", MODE_PRIVATE);
            // The token is reread at click time here rather than reusing the value read in
            // onCreate.
            String latestToken = preferences2.getString("token", "");
            HttpParams httpParams1 = new HttpParams();
            httpParams1.put("succez_sso_code", latestToken);
            // Accept differs from reject by hyzt "3" and the extra fdsl field carrying the entered
            // count.
            httpParams1.put("hyzt", "3");
            httpParams1.put("zj", orderid);
            httpParams1.put("fdsl", carNum);
            HttpTool.getInstance().post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", httpParams1, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject jsonObject) {

                    if ("ok".equals(jsonObject.get("code").getAsString())) {
                        //通知接单成功，订阅的界面（包括本界面）随之关闭
                        EventBusUtils.post(new BusEvent<>("EVENT_JIEDAN"));
                        // No finish here: the screen closes when onMessageEvent receives the
                        // EVENT_JIEDAN posted just above, while a non-"ok" code leaves it open for
                        // another try.
                        Toast.makeText(PiLiangYunDanDetailsActivity.this, "您已接单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PiLiangYunDanDetailsActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                    dismissWaitDialog();
                }

                @Override
                public void requestResultCallBackError(String error) {
                    Toast.makeText(PiLiangYunDanDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                    dismissWaitDialog();
                }
            });
        });

        ((LinearLayout) findViewById(R.id.return_one_layer)).setOnClickListener(view -> finish());
    }

    /**
     * Called by the event bus for BusEvent posts while this activity is registered; only
     * EVENT_JIEDAN closes the screen, and other codes such as EVENT_NO_JIEDAN are ignored.
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        if ("EVENT_JIEDAN".equals(event.getEventCode())) {
            finish();
        }
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering events to this
        // finished activity.
        EventBusUtils.unregister(this);
    }
}
