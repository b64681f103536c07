/*
 * Shows a vehicle list built from six identical local entries instead of a server request. Each
 * entry holds an avatar Uri that points at a bundled mipmap, a driver name and a truck type, and
 * the adapter turns each entry into one row.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.ChoosePageAdaptor;
import com.teldevia.NanYangLogistics.entity.ChooseBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆
 */
public class ChoosePageActivity extends BaseActivity {

    private ListView choose_page_list;
    private ChoosePageAdaptor adapter;
    private List<ChooseBean.RetBean> cheliangList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_choose_page_activity);
        // The list is filled before the adapter is built, so the adapter starts with all rows and
        // needs no notifyDataSetChanged call.
        loadData();

        choose_page_list = findViewById(R.id.choose_page_list);
        adapter = new ChoosePageAdaptor(this, cheliangList);
        choose_page_list.setAdapter(adapter);
    }
    // Fills the list with sample entries
    private void loadData() {
        for (int i = 0; i < 6; i++) {
            ChooseBean.RetBean chooseBean = new ChooseBean.RetBean();
            // An android.resource Uri lets a bundled drawable load through the same path as any
            // other image Uri.
            chooseBean.setTouxiangurl("android.resource://" + getPackageName() + "/" + R.mipmap.toxiang);
            chooseBean.setName("张三");
            chooseBean.setCheixng("重型厢式货车");
            cheliangList.add(chooseBean);
        }
    }
}
