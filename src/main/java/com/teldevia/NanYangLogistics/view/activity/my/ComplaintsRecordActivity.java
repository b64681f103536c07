/*
 * Shows two fragment pages, ComplaintsWaitingClFrament and then ComplaintsAlreadyFrament, in a
 * ViewPager linked to a TabLayout, and sets the heading from an optional "title" extra. The back
 * button only finishes the screen.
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
import com.teldevia.NanYangLogistics.frament.ComplaintsFrament.ComplaintsAlreadyFrament;
import com.teldevia.NanYangLogistics.frament.ComplaintsFrament.ComplaintsWaitingClFrament;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ComplaintsRecordActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private ViewPager complaints_vpager;
    private ArrayList<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaints_record_activity);
        String title = getIntent().getStringExtra("title");
        // Without the extra, the heading keeps the text from the layout.
        if (title!=null){
            TextView textView = findViewById(R.id.biaoti);
            textView.setText(title);
        }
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
        // List order fixes page order, so tab indexes 0 and 1 below must match it.
        fragments.add(new ComplaintsWaitingClFrament());
        fragments.add( new ComplaintsAlreadyFrament());
        complaints_vpager = findViewById(R.id.complaints_vpager);

       RankingFragmentPagerAdapter adapter  = new RankingFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        complaints_vpager.setAdapter(adapter);

        mTabLayout = findViewById(R.id.complaints_tablayout);
        mTabLayout.addTab(mTabLayout.newTab().setText("待处理"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已处理"));
        // setupWithViewPager rebuilds the tabs from the pager adapter and replaces the two added
        // above, so their texts are set again by index afterwards.
        mTabLayout.setupWithViewPager(complaints_vpager);
        mTabLayout.getTabAt(0).setText("待处理");
        mTabLayout.getTabAt(1).setText("已处理");
    }
}
