/*
 * Shows a details layout whose xuan_ze_car_but area opens ChoosePageActivity through an explicit
 * Intent. The class also holds yundanlist and a loadData method. That method appends six identical
 * HuoYuanZxBean.RetBean entries, each with the same order number, status "0", addresses and
 * contact fields.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.HuoYuanZxAdaptor;
import com.teldevia.NanYangLogistics.entity.HuoYuanZxBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HuoYuanZxDetailsActivity extends BaseActivity {

    private ListView dai_jie_dan_list;
    private HuoYuanZxAdaptor adapter;
    /**
     * Created empty along with the activity; loadData only ever appends to it.
     */
    private List<HuoYuanZxBean.RetBean> yundanlist = new ArrayList<>();
    private RelativeLayout add_car_button;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huo_yuanzx_detils_activity);



        RelativeLayout xuan_ze_car_but =  findViewById(R.id.xuan_ze_car_but);
        xuan_ze_car_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setClass targets ChoosePageActivity directly. No extras are added, so that
                // screen receives no data from this one.
                Intent intent = new Intent();
                intent.setClass(HuoYuanZxDetailsActivity.this,ChoosePageActivity.class);
                startActivity(intent);
            }
        });


        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
    }
    // Fills the list with sample entries
    private void loadData() {
        // This appends rather than replaces, so each call grows yundanlist by six entries.
        for (int i = 0; i < 6; i++) {
            HuoYuanZxBean.RetBean huoyuanBean = new HuoYuanZxBean.RetBean();
            huoyuanBean.setOrdernumb("2110928262670973");
            huoyuanBean.setOrderzt("0");
            huoyuanBean.setStartaddress("示例市示例区示例路1号");
            huoyuanBean.setEndaddress("新民市");
            huoyuanBean.setSender("张三");
            huoyuanBean.setSenderphone("13800000001");
            huoyuanBean.setRecipient("李四");
            huoyuanBean.setRecipientphone("13800000002");
            yundanlist.add(huoyuanBean);
        }
    }
}
