/*
 * Shows the loading and unloading photos for one waybill. onCreate stores the token and the Intent
 * extras in fields, binds four image views and two section layouts, then starts two independent
 * requests. Both go to the same endpoint and differ only in the type parameter. Each callback
 * takes the first result element, turns each non-empty photo string into a Bitmap through
 * BitmapUtils and hands it to Glide, or hides its own section when the result list is empty.
 * Neither request depends on the other, so the responses may arrive in either order.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.ChaKanImageBean;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

/**
 *  查看照片
 *
 * */


public class QueryImageActivity extends BaseActivity {

    /**
     * Set in onCreate before zhaunghuo and xiehuo run; both methods build their parameters from
     * token and yundanid.
     */
    private String token;
    private String orderid;
    private String yundanid;

    private TextView money;
    private RelativeLayout transaction_records_button;
    private ListView transaction_records_list;
    private RelativeLayout bank_card;
    private EditText add_tousu_content;

    private TextView submit;


    /**
     * Targets for the loading-section photos, filled only by zhaunghuo.
     */
    private ImageView zhuagnhuo_tu1;
    private ImageView zhuagnhuo_tu2;

    /**
     * Targets for the unloading-section photos, filled only by xiehuo.
     */
    private ImageView qianshou_tu1;
    private ImageView qianshou_tu2;

    /**
     * Each section is hidden when its own request returns an empty result.
     */
    private LinearLayout zhuanghuo_zp_buju;
    private LinearLayout xiehuo_zp_buju;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.query_image_activity);
        StatusBarUtil.fullScreen(QueryImageActivity.this, true);
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        token = preferences.getString("token", "");

        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        yundanid = intent.getStringExtra("yundanid");

        zhuagnhuo_tu1 = findViewById(R.id.zhuagnhuo_tu1);
        zhuagnhuo_tu2 = findViewById(R.id.zhuagnhuo_tu2);

        qianshou_tu1 = findViewById(R.id.qianshou_tu1);
        qianshou_tu2 = findViewById(R.id.qianshou_tu2);

        zhuanghuo_zp_buju = findViewById(R.id.zhuanghuo_zp_buju);
        xiehuo_zp_buju = findViewById(R.id.xiehuo_zp_buju);

        // Must come after the fields above are assigned, since both calls read them when building
        // their request parameters.
        zhaunghuo();
        xiehuo();





        ((LinearLayout) findViewById(R.id.return_one_layer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
    }

    /**
     * Requests photos with type 装货; zhxczp goes to the first view and cpzp to the second, each
     * only when non-empty, so a missing photo leaves that view untouched.
     */
    private void zhaunghuo(){
        HttpParams httpParams = new HttpParams();
        // yundanid, not orderid, is sent as zj.
        httpParams.put("zj", yundanid);
        httpParams.put("succez_sso_code",token);
        httpParams.put("type","装货");
        HttpTool.getInstance().setActivity(QueryImageActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=showydtplist", httpParams, ChaKanImageBean.class, false, new RequestResultCallBackListener<ChaKanImageBean>() {
            @Override
            public void requestResultCallBackSuccess(ChaKanImageBean chaKanImageBean) {

                // A code other than "ok" does nothing, leaving the section visible with empty
                // image views.
                if (chaKanImageBean.getCode().equals("ok")){

                    if (chaKanImageBean.getResult().size()>0){

                        if (!TextUtils.isEmpty(chaKanImageBean.getResult().get(0).getZhxczp())) {
                            // The string is converted by BitmapUtils and wrapped in a
                            // BitmapDrawable, so Glide loads an in-memory image rather than
                            // fetching a URL.
                            Bitmap tu1 = BitmapUtils.stringToBitmap(chaKanImageBean.getResult().get(0).getZhxczp());
                            BitmapDrawable bd = new BitmapDrawable(tu1);
                            Glide.with(QueryImageActivity.this).load(bd).into(zhuagnhuo_tu1);
                        }
                        if (!TextUtils.isEmpty(chaKanImageBean.getResult().get(0).getCpzp())) {
                            Bitmap tu2 = BitmapUtils.stringToBitmap(chaKanImageBean.getResult().get(0).getCpzp());
                            BitmapDrawable bd2 = new BitmapDrawable(tu2);
                            Glide.with(QueryImageActivity.this).load(bd2).into(zhuagnhuo_tu2);


                        }



                    }else {

                        // Hides only the loading section; the unloading section depends on the
                        // separate xiehuo response.
                        zhuanghuo_zp_buju.setVisibility(View.GONE);

                        Toast.makeText(QueryImageActivity.this, "暂无装货照片数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(QueryImageActivity.this,error, Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * The same request as zhaunghuo but with type 卸货; xhxczp and xhdzp fill the two qianshou views
     * under the same non-empty rule.
     */
    private void xiehuo(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("zj", yundanid);
        httpParams.put("succez_sso_code",token);
        httpParams.put("type","卸货");
        HttpTool.getInstance().setActivity(QueryImageActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=showydtplist", httpParams, ChaKanImageBean.class, false, new RequestResultCallBackListener<ChaKanImageBean>() {
            @Override
            public void requestResultCallBackSuccess(ChaKanImageBean chaKanImageBean) {

                if (chaKanImageBean.getCode().equals("ok")){

                    if (chaKanImageBean.getResult().size()>0){


                        if (!TextUtils.isEmpty(chaKanImageBean.getResult().get(0).getXhxczp())) {
                            Bitmap tu1 = BitmapUtils.stringToBitmap(chaKanImageBean.getResult().get(0).getXhxczp());
                            BitmapDrawable bd = new BitmapDrawable(tu1);
                            Glide.with(QueryImageActivity.this).load(bd).into(qianshou_tu1);
                        }
                        if (!TextUtils.isEmpty(chaKanImageBean.getResult().get(0).getXhdzp())) {
                            Bitmap tu2 = BitmapUtils.stringToBitmap(chaKanImageBean.getResult().get(0).getXhdzp());
                            BitmapDrawable bd2 = new BitmapDrawable(tu2);
                            Glide.with(QueryImageActivity.this).load(bd2).into(qianshou_tu2);
                        }




                    }else {

                        // Hides only the unloading section; the loading section's visibility comes
                        // from its own response.
                        xiehuo_zp_buju.setVisibility(View.GONE);
                        Toast.makeText(QueryImageActivity.this, "暂无卸货照片数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                // Each request reports its own failure, so one broken connection can produce two
                // toasts.
                Toast.makeText(QueryImageActivity.this,error, Toast.LENGTH_SHORT).show();
            }
        });
    }



}
