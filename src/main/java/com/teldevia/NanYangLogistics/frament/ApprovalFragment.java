/*
 * Shows four waybill list pages in a ViewPager with a matching TabLayout and can open on a chosen
 * page. The constructor stores a page label, onCreateView inflates the layout and calls initViews,
 * which builds the child fragments, wires the adapter and tabs, then applies that label through
 * switchTab. The two jieshouxiagnji methods forward a path, end point and type to the second and
 * third pages, so they work only after initViews has run.
 */
package com.teldevia.NanYangLogistics.frament;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.RankingFragmentPagerAdapter;
import com.teldevia.NanYangLogistics.frament.WaybillCenterFrament.AllOrdersFrament;
import com.teldevia.NanYangLogistics.frament.WaybillCenterFrament.AlreadyJieSuanFrament;
import com.teldevia.NanYangLogistics.frament.WaybillCenterFrament.AlreadyQuXiaoFrament;
import com.teldevia.NanYangLogistics.frament.WaybillCenterFrament.AlreadyZhuangHuoFrament;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ApprovalFragment extends Fragment {
    private View view;


    private TabLayout mTabLayout;
    private ViewPager waybill_vpager;
    private ArrayList<Fragment> fragments;
    private String flag;

    /**
     * Kept as fields so the forwarding methods below can reach the second and third pages
     * directly.
     */
    private AlreadyZhuangHuoFrament alreadyzhframent;
    private AlreadyJieSuanFrament alerdaiqianshouframent;

    private String content;

    /**
     * The label is only stored here, because the pager it selects does not exist until
     * onCreateView runs.
     */
    public ApprovalFragment(String content) {
        this.content = content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.waybillcenter_frament, container, false);

        SharedPreferences sharedPreferences =  this.getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        sharedPreferences.getString("user_type","");

        initViews();

        return view;
    }


    private void initViews() {
        // Insertion order fixes the page indexes (0 all, 1 awaiting loading, 2 awaiting unloading,
        // 3 last page), and switchTab depends on indexes 1 and 2.
        fragments = new ArrayList<>();
        fragments.add(new AllOrdersFrament(flag));
        alreadyzhframent = new AlreadyZhuangHuoFrament("");
        fragments.add(alreadyzhframent);
        alerdaiqianshouframent = new AlreadyJieSuanFrament();
        fragments.add(alerdaiqianshouframent);
        fragments.add(new AlreadyQuXiaoFrament());
        waybill_vpager = (ViewPager) view.findViewById(R.id.ranking_vpager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        RankingFragmentPagerAdapter adapter = new RankingFragmentPagerAdapter( getChildFragmentManager(), fragments);
        waybill_vpager.setAdapter(adapter);

        mTabLayout = (TabLayout) view.findViewById(R.id.raking_tablayout);
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待装货"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待卸货"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已完成"));
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the four labels are
        // set again just below.
        mTabLayout.setupWithViewPager(waybill_vpager);
        switchTab(content);

        mTabLayout.getTabAt(0).setText("全部");
        mTabLayout.getTabAt(1).setText("待装货");
        mTabLayout.getTabAt(2).setText("待卸货");
        mTabLayout.getTabAt(3).setText("已完成");

    }


    /**
     * Only "待装货" (page 1) and "待卸货" (page 2) move the pager, and any other label leaves the
     * current page in place. For example, switchTab("待卸货") calls setCurrentItem(2). The label must
     * not be null, and the pager must already exist.
     */
    public void switchTab(String content) {
        this.content = content;
        if(content.equals("待装货")){
            waybill_vpager.setCurrentItem(1);
        }else if(this.content.equals("待卸货")){
            waybill_vpager.setCurrentItem(2);
        }
    }

    //运单中心，待装货--接收外面的参数
    public void jieshouxiagnji(String path,String zhongdian,String type){
        alreadyzhframent.jieshouxiagnji(path,zhongdian,type);
    }

    //运单中心，待卸货--接收外面的参数
    public void jieshouxiagnji2(String path,String zhongdian,String type){
        alerdaiqianshouframent.jieshouxiagnji(path,zhongdian,type);
    }

}
