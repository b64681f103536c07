/*
 * Shows WaybillStatisticalFrament and YunFeiStatisticalFrament as two pages of a ViewPager with a
 * linked TabLayout, after calling StatusBarUtil.fullScreen on this screen. The back button only
 * finishes the screen.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.RankingFragmentPagerAdapter;
import com.teldevia.NanYangLogistics.frament.DataStatisticsFrament.WaybillStatisticalFrament;
import com.teldevia.NanYangLogistics.frament.DataStatisticsFrament.YunFeiStatisticalFrament;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class DataStatisticsActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private ViewPager data_statistics_vpager;
    private ArrayList<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_statistics_activity);
        StatusBarUtil.fullScreen(this,true);
        // 返回按钮
        LinearLayout return_one_layer=findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        initViews();

    }

    private void initViews() {
        fragments=new ArrayList<>();
        // Page order follows this list, and the tab texts below are set by the same indexes, 0 and
        // then 1.
        fragments.add( new WaybillStatisticalFrament());
        fragments.add( new YunFeiStatisticalFrament());
        data_statistics_vpager = findViewById(R.id.data_statistics_vpager);

       RankingFragmentPagerAdapter adapter  = new RankingFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        data_statistics_vpager.setAdapter(adapter);

        mTabLayout = findViewById(R.id.data_statistics_tablayout);
        mTabLayout.addTab(mTabLayout.newTab().setText("运单"));
        mTabLayout.addTab(mTabLayout.newTab().setText("运费"));
        // Linking to the pager rebuilds the tabs from the adapter and drops the two added above,
        // which is why each label is set again through getTabAt afterwards.
        mTabLayout.setupWithViewPager(data_statistics_vpager);
        mTabLayout.getTabAt(0).setText("运单");
        mTabLayout.getTabAt(1).setText("运费");
    }
}
