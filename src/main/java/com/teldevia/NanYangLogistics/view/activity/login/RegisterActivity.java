/*
 * A registration screen with two tabs over a ViewPager. Page 0 is DriverFrament, labelled "车主",
 * and page 1 is TransportationCompanyFrament, labelled "个体户". The order of the fragment list fixes
 * which page each tab label describes. The back layout closes the activity.
 */
package com.teldevia.NanYangLogistics.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.RankingFragmentPagerAdapter;
import com.teldevia.NanYangLogistics.frament.RegisteredFrament.DriverFrament;
import com.teldevia.NanYangLogistics.frament.RegisteredFrament.TransportationCompanyFrament;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {

    private Button registered;
    private ViewPager registered_vpager;
    private TabLayout mTabLayout;
    private EditText validationcode;
    private TextView btn_yzm;
    private EditText phoennumber;
    private ArrayList<Fragment> fragments;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        StatusBarUtil.fullScreen(this, true);
        initViews();
        ((LinearLayout) findViewById(R.id.return_one_layer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initViews() {
        // List order is page order, and the tab titles set at the end of initViews assume driver
        // first, company second.
        fragments = new ArrayList<Fragment>();
        fragments.add(new DriverFrament());
        fragments.add(new TransportationCompanyFrament());

        registered_vpager = findViewById(R.id.registered_vpager);
        // The pager's fragments are managed by this activity's fragment manager.
        RankingFragmentPagerAdapter adapter = new RankingFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        //为ViewPager和Adapter关联
        registered_vpager.setAdapter(adapter);

        mTabLayout = findViewById(R.id.registered_tablayout);
        mTabLayout.addTab(mTabLayout.newTab().setText("车主"));
        mTabLayout.addTab(mTabLayout.newTab().setText("个体户"));
        // setupWithViewPager removes the tabs added just above and rebuilds them from the adapter,
        // so the titles are applied again afterwards.
        mTabLayout.setupWithViewPager(registered_vpager);
        // Relabels the rebuilt tabs; getTabAt(1) relies on the adapter holding both fragments
        // added above.
        mTabLayout.getTabAt(0).setText("车主");
        mTabLayout.getTabAt(1).setText("个体户");
    }

}
