/*
 * Loads one order's details for the id passed as the "orderid" extra, and lets the user send one
 * of two status changes for that order. onCreate reads the token from the "data" preferences and
 * posts a details request. When the reply is "ok" with at least one result, it copies fields of
 * the first result into the layout's TextViews. The ju_jue_jiedan and tong_yi_jiedan buttons post
 * to the same status endpoint with hyzt "1" or "3", and on an "ok" reply each posts a BusEvent and
 * closes the screen. The activity registers on the event bus in onCreate, unregisters in
 * onDestroy, and also closes when an EVENT_JIEDAN event arrives.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class DaiJieDanDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dai_jiedan_detils_activity);
        // getStringExtra gives null when the extra is absent. The value is sent unchanged as zj in
        // all three requests and is captured by the button lambdas below.
        String orderId = getIntent().getStringExtra("orderid");

        // Registration is balanced by unregister in onDestroy. Without that pairing the bus would
        // keep holding, and delivering to, an activity that has already been destroyed.
        EventBusUtils.register(this);

        SharedPreferences dataSharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        // A missing token yields the empty string rather than null, and that value is sent as
        // succez_sso_code in every request on this screen.
        String token = dataSharedPreferences.getString("token", "");
        HttpParams params = new HttpParams();
        params.put("zj",orderId);
        params.put("succez_sso_code",token);
        HttpTool.getInstance()
                .setActivity(this)
                .post("https://portal.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderdetails", params, YunDanDetilsBean.class,false, new RequestResultCallBackListener<YunDanDetilsBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanDetilsBean data) {
                        // Only a code of exactly "ok" fills the screen. Any other code leaves the
                        // views as the layout defines them and shows no message.
                        if (data.getCode().equals("ok")) {
                            // Only the first result is read, even when the list holds several. An
                            // empty list takes the else branch, which hides wushuju_yincang and
                            // shows a toast.
                            if (data.getResult().size() > 0) {
                                TextView yundan_number = findViewById(R.id.yundan_number);
                                yundan_number.setText(data.getResult().get(0).getYsdh());
                                TextView yundan_zt = findViewById(R.id.yundan_zt);
                                yundan_zt.setText(data.getResult().get(0).getHyzt());

                                TextView jin_e = findViewById(R.id.jin_e);
                                jin_e.setText(data.getResult().get(0).getSjzfje());
                                TextView start_address_name = findViewById(R.id.start_address_name);
                                start_address_name.setText(data.getResult().get(0).getFhdz());
                                TextView end_address_name = findViewById(R.id.end_address_name);
                                end_address_name.setText(data.getResult().get(0).getShdz());

                                TextView start_address_time = findViewById(R.id.start_address_time);
                                start_address_time.setText("截止发货："+DateUtils.getTime(data.getResult().get(0).getFhjzsj()));
                                TextView endt_address_time = findViewById(R.id.endt_address_time);
                                // When getDhsj is the empty string, the field is blanked instead
                                // of showing a labelled time. This means DateUtils.getTime only
                                // receives non-empty arrival values here.
                                if(data.getResult().get(0).getDhsj().isEmpty()){
                                    endt_address_time.setText("");
                                }else{
                                    endt_address_time.setText("预计到达："+DateUtils.getTime(data.getResult().get(0).getDhsj()));
                                }
                                TextView sender_people = findViewById(R.id.sender_people);
                                sender_people.setText(data.getResult().get(0).getFhr());
                                TextView sender_people_phone = findViewById(R.id.sender_people_phone);
                                sender_people_phone.setText(data.getResult().get(0).getFhrdh());
                                TextView recipient_people = findViewById(R.id.recipient_people);
                                recipient_people.setText(data.getResult().get(0).getShr());
                                TextView recipient_people_phone = findViewById(R.id.recipient_people_phone);
                                recipient_people_phone.setText(data.getResult().get(0).getShrdh());

                                TextView huowu_name = findViewById(R.id.huowu_name);
                                huowu_name.setText(data.getResult().get(0).getHwmc1());
                                TextView huowu_type = findViewById(R.id.huowu_type);
                                huowu_type.setText(data.getResult().get(0).getHwdl());
                                TextView huowu_zl = findViewById(R.id.huowu_zl);
                                // The weight gets the Kg suffix unconditionally, so "500" shows as
                                // "500Kg" and an empty value shows as just "Kg".
                                huowu_zl.setText(data.getResult().get(0).getHwzld() + "Kg");
                                TextView huowu_js = findViewById(R.id.huowu_js);

                                // The count gets its unit suffix only when the value is non-null
                                // and non-empty. For example, "12" becomes "12件", while null or ""
                                // blanks the field.
                                if(data.getResult().get(0).getHwslj() != null && !TextUtils.isEmpty(data.getResult().get(0).getHwslj())){
                                    huowu_js.setText(data.getResult().get(0).getHwslj() + "件");
                                }else {
                                    huowu_js.setText("");
                                }


                                TextView huowu_tj = findViewById(R.id.huowu_tj);
                                // Volume follows the same rule: "3.5" becomes "3.5m³", and null or
                                // "" leaves the field blank.
                                if(data.getResult().get(0).getHwtjf() != null && !TextUtils.isEmpty(data.getResult().get(0).getHwtjf()) ){
                                    huowu_tj.setText(data.getResult().get(0).getHwtjf() + "m³");
                                }else {
                                    huowu_tj.setText("");
                                }
                                TextView you_fei = findViewById(R.id.you_fei);
                                you_fei.setText(data.getResult().get(0).getYfpd());



                                TextView tuoyun_fei = findViewById(R.id.tuoyun_fei);
                                tuoyun_fei.setText(data.getResult().get(0).getTyfpt());


                                TextView xian_jin = findViewById(R.id.xian_jin);
                                xian_jin.setText(data.getResult().get(0).getXjpd());
                                TextView tv_jiesuanren = (TextView)findViewById(R.id.tv_jiesuanren);
                                tv_jiesuanren.setText(data.getResult().get(0).getJsr());


                          }else {
                                LinearLayout wushuju_yincang = findViewById(R.id.wushuju_yincang);
                                wushuju_yincang.setVisibility(View.GONE);
                                Toast.makeText(DaiJieDanDetailsActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                    @Override
                    public void requestResultCallBackError(String error) {
                        // A transport failure only shows the error text, and the views keep their
                        // layout defaults.
                        Toast.makeText(DaiJieDanDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });

        // The action buttons are wired immediately, before the details reply arrives, because they
        // only need token and orderId and none of the loaded data.
        TextView ju_jue_jiedan = findViewById(R.id.ju_jue_jiedan);
        ju_jue_jiedan.setOnClickListener(view -> {
            HttpParams jujue = new HttpParams();
            jujue.put("succez_sso_code",token);
            // This button sends hyzt "1". The button below sends "3" to the same endpoint, with
            // otherwise identical parameters.
            jujue.put("hyzt","1");
            jujue.put("zj",orderId);

            HttpTool.getInstance()
                    .post("https://portal.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", jujue, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject jsonObject) {
                            // Only an "ok" code counts as success. Any other code shows a failure
                            // toast and keeps the screen open, so the button can be pressed again.
                            if("ok".equals(jsonObject.get("code").getAsString())){
                                //拒绝接单，更新
                                EventBusUtils.post(new BusEvent<>("EVENT_NO_JIEDAN"));
                                Toast.makeText(DaiJieDanDetailsActivity.this, "您已拒绝", Toast.LENGTH_SHORT).show();
                                // The reject path must close the screen here, because
                                // onMessageEvent reacts only to EVENT_JIEDAN and not to the
                                // EVENT_NO_JIEDAN posted above.
                                finish();
                            }else{
                                Toast.makeText(DaiJieDanDetailsActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void requestResultCallBackError(String error) {
                                Toast.makeText(DaiJieDanDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        TextView tong_yi_jiedan = findViewById(R.id.tong_yi_jiedan);
        tong_yi_jiedan.setOnClickListener(view -> {
            HttpParams jd = new HttpParams();
            jd.put("succez_sso_code",token);
            jd.put("hyzt","3");
            jd.put("zj",orderId);

            HttpTool.getInstance()
                    .post("https://portal.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", jd, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject jsonObject) {
                            if("ok".equals(jsonObject.get("code").getAsString())){
                                //接单，更新
                                EventBusUtils.post(new BusEvent<>("EVENT_JIEDAN"));
                                Toast.makeText(DaiJieDanDetailsActivity.this, "您已接单", Toast.LENGTH_SHORT).show();
                                // This activity itself subscribes to EVENT_JIEDAN, so after the
                                // post above it may be closed by onMessageEvent as well as by this
                                // call.
                                finish();
                            }else{
                                Toast.makeText(DaiJieDanDetailsActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void requestResultCallBackError(String error) {
                            Toast.makeText(DaiJieDanDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
       
        
        // The back area just closes the screen and sends no status request.
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(view -> {
            finish();
        });
    }
    /**
     * Closes this screen when an EVENT_JIEDAN event arrives, whether this activity posted it or
     * something else did. Every other event code, including EVENT_NO_JIEDAN, is ignored, and the
     * constant-first equals treats a null event code as no match.
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> event){
        if("EVENT_JIEDAN".equals(event.getEventCode())){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, so the bus drops this activity once it is
        // destroyed.
        EventBusUtils.unregister(this);
    }
}
