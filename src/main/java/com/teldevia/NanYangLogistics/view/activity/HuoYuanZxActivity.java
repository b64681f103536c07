/*
 * Shows a list through a HuoYuanZxAdaptor backed by yundanlist, which loadData fills during
 * onCreate before the adapter is attached.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.HuoYuanZxAdaptor;
import com.teldevia.NanYangLogistics.entity.HuoYuanZxBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HuoYuanZxActivity extends BaseActivity {


    private ListView huoyuan_zhongxin_list;
    private ListView choose_page_list;
    private HuoYuanZxAdaptor adapter;
    /**
     * Shared by loadData and the adapter: the adapter is given this same list reference.
     */
    private List<HuoYuanZxBean.RetBean> yundanlist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huoyuan_activity);
        // loadData runs before the adapter is built, so the list already holds six entries when it
        // is handed to the adapter.
        loadData();

        huoyuan_zhongxin_list = findViewById(R.id.huoyuan_zhongxin_list);
        adapter = new HuoYuanZxAdaptor(this, yundanlist);
        huoyuan_zhongxin_list.setAdapter(adapter);

        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
    }
    // Fills the list with sample entries
    private void loadData() {
        // Each call appends six identical beans, so a second call would grow the list to twelve.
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
