/*
 * Shows feedback entries in two swipeable tabs, one page per fragment. The title can be replaced
 * by a "title" extra from the launching intent. The pager adapter receives the two fragments in
 * order, and the tab strip is linked to the pager so the selected tab and the page stay in step.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.RankingFragmentPagerAdapter;
import com.teldevia.NanYangLogistics.frament.YiJianFkFrament.YiJianFkYclFrament;
import com.teldevia.NanYangLogistics.frament.YiJianFkFrament.YiJianFkclFrament;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class YiJianFkListActivity extends BaseActivity {
    private ArrayList<Fragment> fragments;
    private ViewPager complaints_vpager;
    private TabLayout mTabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yijian_fk_activity);
        String title=getIntent().getStringExtra("title");
        // Without a "title" extra, the heading defined in the layout stays.
        if(title!=null){
            ((TextView)findViewById(R.id.biaoti)).setText(title);
        }
        LinearLayout return_one_layer=findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YiJianFkListActivity.this.finish();
            }
        });
        initViews();
    }
    private void  initViews(){
        fragments = new ArrayList<Fragment>();
        // Insertion order sets page positions: index 0 is this fragment and index 1 the next,
        // matching the labels set on tabs 0 and 1 below.
        fragments.add(new YiJianFkYclFrament());
        fragments.add(new YiJianFkclFrament());
        complaints_vpager= (ViewPager)findViewById(R.id.complaints_vpager);
        RankingFragmentPagerAdapter adapter = new RankingFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        complaints_vpager.setAdapter(adapter);
        mTabLayout = findViewById(R.id.complaints_tablayout);
        // setupWithViewPager repopulates the strip from the pager adapter and replaces these tabs,
        // which is why the labels are set again on the tabs it creates.
        mTabLayout.addTab(mTabLayout.newTab().setText("已反馈"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已处理"));
        /*
         * TabLayout关联ViewPager*/
        mTabLayout.setupWithViewPager(complaints_vpager);
        /*
         * 分栏式标签的title*/
        mTabLayout.getTabAt(0).setText("已反馈");
        // getTabAt returns null for an index with no tab, so this relies on the adapter reporting
        // both fragments.
        mTabLayout.getTabAt(1).setText("已处理");
    }
}
