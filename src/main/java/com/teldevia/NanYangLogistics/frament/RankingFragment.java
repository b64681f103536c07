/*
 * Shows the two message pages, system announcements and waybill notices, in a ViewPager with a
 * matching TabLayout. initViews builds the page list, hands it to RankingFragmentPagerAdapter and
 * then links the tabs to the pager.
 */
package com.teldevia.NanYangLogistics.frament;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.RankingFragmentPagerAdapter;
import com.teldevia.NanYangLogistics.frament.MessageFrament.SystemAnnouncementFrament;
import com.teldevia.NanYangLogistics.frament.MessageFrament.WaybillNoticeFrament;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class RankingFragment extends Fragment {


    private View view;
    private ViewPager message_vpager;
    private ArrayList<Fragment> fragments;
    private TabLayout mTabLayout;
    private String content;
    private Intent intent;

    public RankingFragment(String content) {
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.message_frament, container, false);
        initViews();
        return view;
    }

    private void initViews() {
        fragments = new ArrayList<>();
        fragments.add(new SystemAnnouncementFrament());
        fragments.add(new WaybillNoticeFrament());


        message_vpager = view.findViewById(R.id.message_vpager);
        // The child fragment manager ties the two pages to this fragment's lifecycle.
        RankingFragmentPagerAdapter adapter = new RankingFragmentPagerAdapter(getChildFragmentManager(), fragments);
        message_vpager.setAdapter(adapter);


        mTabLayout = (TabLayout) view.findViewById(R.id.message_tablayout);
        //        标题加入tablayout中
        mTabLayout.addTab(mTabLayout.newTab().setText("系统公告"));
        mTabLayout.addTab(mTabLayout.newTab().setText("运单通知"));


        // setupWithViewPager rebuilds the tabs from the adapter and replaces the ones added above,
        // so the titles are set again by index. Indices 0 and 1 follow the order of the fragments
        // list.
        mTabLayout.setupWithViewPager(message_vpager);
        mTabLayout.getTabAt(0).setText("系统公告");
        mTabLayout.getTabAt(1).setText("运单通知");
    }
}
