/*
 * Shows one waybill's details: onCreate sends orderid from the intent and the token from the
 * "data" preferences to the order-details endpoint through HttpTool, then fills the page from the
 * first entry of the result list. The type extra picks the bottom area: 0 reveals the complaint,
 * feedback and rating buttons when getHyzt equals "已完成", and any other value shows ll_js and hides
 * ll_btm_other. The callback also stores the number, id and addresses in fields that the click
 * listeners read when tapped to open the complaint, photo, feedback, rating and map screens.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YunDanDetilsBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.my.AddComplaintsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.AddToSuActivity;
import com.teldevia.NanYangLogistics.view.activity.my.FeedbackActivity;
import com.zhouyou.http.model.HttpParams;

/**
 * 运单详情
 */
public class YiWanChengDetailsActivity extends BaseActivity {

    /**
     * Set only in the success callback, from getYsdh and getZj; every click listener below reads
     * them at tap time and passes them on as the "orderid" and "yundanid" extras.
     */
    private String yundanhao;
    private String yundanid;
    /**
     * Intent extra that selects the layout of the bottom area; it defaults to 0 when the caller
     * sends none.
     */
    private int type = 0;
    /**
     * Filled from getFhdz and getShdz in the callback and forwarded to MapActivity as
     * "start_address" and "end_address".
     */
    private String start_address;
    private String end_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.yi_wancheng_detils_activity);

        Intent intent = getIntent();
        // Sent to the server as the "zj" parameter; the screen learns the waybill's own number and
        // id only from the response.
        String orderid = intent.getStringExtra("orderid");
        type = intent.getIntExtra("type", 0);
        SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
        // The token travels as "succez_sso_code"; when no token has been stored, an empty string
        // is sent as is.
        String token = sp.getString("token", "");
        //结算
        LinearLayout ll_btm_other = findViewById(R.id.ll_btm_other);
        // These views are looked up before the request so that the callback can toggle them and
        // the listeners further down can attach to them.
        LinearLayout ll_js = findViewById(R.id.ll_js);
        TextView yundan_tousu_but = findViewById(R.id.yundan_tousu_but);
        TextView yijian_fk_but = findViewById(R.id.yijian_fk_but);
        TextView yd_pj_but = findViewById(R.id.yd_pj_but);

        HttpParams params = new HttpParams();
        params.put("zj", orderid);
        params.put("succez_sso_code", token);

        // The parsed response arrives as a YunDanDetilsBean; only the first element of getResult
        // is ever displayed, and any further elements are ignored.
        HttpTool.getInstance()
                .setActivity(this)
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderdetails", params, YunDanDetilsBean.class, false, new RequestResultCallBackListener<YunDanDetilsBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanDetilsBean yunDanDetilsBean) {
                        // A code other than "ok" falls through silently: no view changes and no
                        // toast.
                        if (yunDanDetilsBean.getCode().equals("ok")) {
                            //修改显示事件和按钮
                            if (yunDanDetilsBean.getResult().size() > 0) {
                                // Type 0 only reveals the three action buttons, and only for the
                                // status "已完成"; for example, type 1 shows the settlement block and
                                // hides ll_btm_other whatever the status.
                                if (type == 0) {
                                    if (yunDanDetilsBean.getResult().get(0).getHyzt().equals("已完成")) {
                                        //已完成显示按钮
                                        yundan_tousu_but.setVisibility(View.VISIBLE);
                                        yijian_fk_but.setVisibility(View.VISIBLE);
                                        yd_pj_but.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    //结算单
                                    ll_js.setVisibility(View.VISIBLE);
                                    ll_btm_other.setVisibility(View.GONE);
                                }
                                // These two values feed the extras of the complaint, photo,
                                // feedback, rating and map listeners; until this line runs they
                                // are null.
                                yundanhao = yunDanDetilsBean.getResult().get(0).getYsdh();
                                yundanid = yunDanDetilsBean.getResult().get(0).getZj();

                                //运单号
                                TextView yundan_number = findViewById(R.id.yundan_number);
                                yundan_number.setText(yunDanDetilsBean.getResult().get(0).getYsdh());//运单号
                                //运单状态
                                TextView yundan_zt = findViewById(R.id.yundan_zt);
                                yundan_zt.setText(yunDanDetilsBean.getResult().get(0).getHyzt());//运单状态
                                //金额
                                TextView jin_e = findViewById(R.id.jin_e);
                                // Money fields are shown as the raw server text after a ¥ prefix,
                                // with no formatting of the number.
                                jin_e.setText("¥" + yunDanDetilsBean.getResult().get(0).getYgyf());//运费
                                //发货地址
                                TextView start_address_name = findViewById(R.id.start_address_name);
                                // Each address is kept in a field for the map screen and also
                                // shown directly.
                                start_address = yunDanDetilsBean.getResult().get(0).getFhdz();
                                start_address_name.setText(yunDanDetilsBean.getResult().get(0).getFhdz());
                                //收货地址
                                TextView end_address_name = findViewById(R.id.end_address_name);
                                end_address = yunDanDetilsBean.getResult().get(0).getShdz();
                                end_address_name.setText(yunDanDetilsBean.getResult().get(0).getShdz());
                                //截止发货时间
                                TextView start_address_time = findViewById(R.id.start_address_time);
                                // The deadline is passed straight through DateUtils.getTime,
                                // whereas the arrival time below is checked for emptiness first.
                                start_address_time.setText("截止发货：" + DateUtils.getTime(yunDanDetilsBean.getResult().get(0).getFhjzsj()));//截止发货
                                //预计到达时间
                                TextView endt_address_time = findViewById(R.id.endt_address_time);
                                // An empty getDhsj leaves the arrival label blank instead of
                                // formatting it, so no "预计到达" prefix appears.
                                if (yunDanDetilsBean.getResult().get(0).getDhsj().isEmpty()) {
                                    endt_address_time.setText("");
                                } else {
                                    endt_address_time.setText("预计到达：" + DateUtils.getTime(yunDanDetilsBean.getResult().get(0).getDhsj()));//预计到达
                                }
                                //发货人
                                TextView sender_people = findViewById(R.id.sender_people);
                                sender_people.setText(yunDanDetilsBean.getResult().get(0).getFhr());//发货人
                                //发货人手机
                                TextView sender_people_phone = findViewById(R.id.sender_people_phone);
                                sender_people_phone.setText(yunDanDetilsBean.getResult().get(0).getFhrdh());//发货人手机号码
                                //收货人
                                TextView recipient_people = findViewById(R.id.recipient_people);
                                recipient_people.setText(yunDanDetilsBean.getResult().get(0).getShr());//收货人
                                //收货人手机
                                TextView recipient_people_phone = findViewById(R.id.recipient_people_phone);
                                recipient_people_phone.setText(yunDanDetilsBean.getResult().get(0).getShrdh());//收货人手机号码
                                //货物名称
                                TextView huowu_name = findViewById(R.id.huowu_name);
                                huowu_name.setText(yunDanDetilsBean.getResult().get(0).getHwmc1());//货物名称
                                //货物类型
                                TextView huowu_type = findViewById(R.id.huowu_type);
                                huowu_type.setText(yunDanDetilsBean.getResult().get(0).getHwdl());//货物类型
                                //货物重量
                                TextView huowu_zl = findViewById(R.id.huowu_zl);
                                // Weight always gets the Kg suffix, unlike count and volume below,
                                // which show nothing when the value is null or empty.
                                huowu_zl.setText(yunDanDetilsBean.getResult().get(0).getHwzld() + "Kg");//货物重量
                                //货物件数
                                TextView huowu_js = findViewById(R.id.huowu_js);
                                if (yunDanDetilsBean.getResult().get(0).getHwslj() != null && !TextUtils.isEmpty(yunDanDetilsBean.getResult().get(0).getHwslj())) {
                                    huowu_js.setText(yunDanDetilsBean.getResult().get(0).getHwslj() + "件");//货物件数
                                } else {
                                    huowu_js.setText("");//货物件数
                                }
                                //货物体积
                                TextView huowu_tj = findViewById(R.id.huowu_tj);
                                //货物体积
                                if (yunDanDetilsBean.getResult().get(0).getHwtjf() != null && !TextUtils.isEmpty(yunDanDetilsBean.getResult().get(0).getHwtjf())) {
                                    huowu_tj.setText(yunDanDetilsBean.getResult().get(0).getHwtjf() + "m³");//货物体积
                                } else {
                                    huowu_tj.setText("");//货物体积
                                }
                                //油费
                                TextView you_fei = findViewById(R.id.you_fei);
                                // The first three fee rows use getYfpd, getTyfpt and getXjpd, and
                                // the js_ rows below use getYfjs, getTyfjs and getXjjs, each shown
                                // with the same ¥ prefix.
                                you_fei.setText("¥" + yunDanDetilsBean.getResult().get(0).getYfpd());//油费
                                //拖运费
                                TextView tuoyun_fei = findViewById(R.id.tuoyun_fei);
                                tuoyun_fei.setText("¥" + yunDanDetilsBean.getResult().get(0).getTyfpt());//拖运费
                                //现金
                                TextView xian_jin = findViewById(R.id.xian_jin);
                                xian_jin.setText("¥" + yunDanDetilsBean.getResult().get(0).getXjpd());//现金
                                //结算油费
                                TextView js_you_fei = findViewById(R.id.js_you_fei);
                                js_you_fei.setText("¥" + yunDanDetilsBean.getResult().get(0).getYfjs());//结算油费
                                //结算拖运费
                                TextView js_tuoyun_fei = findViewById(R.id.js_tuoyun_fei);
                                js_tuoyun_fei.setText("¥" + yunDanDetilsBean.getResult().get(0).getTyfjs());//结算拖运费
                                //结算现金
                                TextView js_xian_jin = findViewById(R.id.js_xian_jin);
                                js_xian_jin.setText("¥" + yunDanDetilsBean.getResult().get(0).getXjjs());//结算现金

                                //结算人
                                TextView tv_jiesuanren = findViewById(R.id.tv_jiesuanren);
                                tv_jiesuanren.setText(yunDanDetilsBean.getResult().get(0).getJsr());



                            } else {
                                // An ok response with an empty result list only shows a toast and
                                // leaves every view untouched.
                                Toast.makeText(YiWanChengDetailsActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        // Request failures surface only as a toast with the error text; the page
                        // stays as laid out.
                        Toast.makeText(YiWanChengDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });


        //运单投诉
        yundan_tousu_but.setOnClickListener(v -> {
            // Sends yundanhao under the "orderid" key; that is the number taken from the response,
            // not the orderid this screen was opened with.
            Intent in = new Intent();
            in.putExtra("orderid", yundanhao);
            in.setClass(this, AddToSuActivity.class);
            startActivity(in);
        });

        //查看照片
        TextView chakan_ysc_photo = findViewById(R.id.chakan_ysc_photo);
        // The photo screen receives both the number and the id, under "orderid" and "yundanid".
        chakan_ysc_photo.setOnClickListener(v -> {
            Intent in = new Intent();
            in.putExtra("orderid", yundanhao);
            in.putExtra("yundanid", yundanid);
            in.setClass(this, QueryImageActivity.class);
            startActivity(in);
        });

        //意见反馈
        yijian_fk_but.setOnClickListener(v -> {
            // Feedback and rating, like the complaint screen, receive only the number under
            // "orderid".
            Intent in = new Intent();
            in.putExtra("orderid", yundanhao);
            in.setClass(this, FeedbackActivity.class);
            startActivity(in);
        });

        //评价
        yd_pj_but.setOnClickListener(v -> {
            Intent in = new Intent();
            in.putExtra("orderid", yundanhao);
            in.setClass(this, AddComplaintsActivity.class);
            startActivity(in);
        });

        //查看运单
        RelativeLayout chakan_detils = findViewById(R.id.chakan_detils);
        // The map screen gets both addresses plus the number and id, all as stored by the success
        // callback.
        chakan_detils.setOnClickListener(v -> {
            Intent in = new Intent();
            in.putExtra("start_address", start_address);
            in.putExtra("end_address", end_address);
            in.putExtra("orderid", yundanhao);
            in.putExtra("yundanid", yundanid);
            in.setClass(this, MapActivity.class);
            startActivity(in);
        });

        //返回键
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        // The custom back control just finishes, returning to whichever screen started this one.
        return_one_layer.setOnClickListener(v -> {
            finish();
        });

    }

}
