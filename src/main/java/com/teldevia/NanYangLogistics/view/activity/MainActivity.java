/*
 * Hosts four bottom-tab pages in one container. Each page is created the first time its tab is
 * selected, and after that it is only hidden and shown, so it keeps its state while the activity
 * lives. Every switch goes through onCheckedChanged, which works over the fragments array. XTGL
 * and slideYunDanCenter let pages jump to the message or waybill tab, and slideYunDanCenter also
 * picks the waybill sub-page. On start the activity posts an event for the location service.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.frament.ApprovalFragment;
import com.teldevia.NanYangLogistics.frament.HomePageFragment;
import com.teldevia.NanYangLogistics.frament.MyFragment;
import com.teldevia.NanYangLogistics.frament.RankingFragment;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;

/**
 * 主界面：首页、运单中心、消息、我的，底部栏切换页面（hide/show）
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private FragmentManager fManager;
    private RadioGroup rg_tab_bar;
    /**
     * Index i in tabs and in fragments refers to the same page, and newPage builds the page for
     * each index.
     */
    private final int[] tabs = {R.id.rb_home, R.id.rb_waybill, R.id.rb_message, R.id.rb_my};
    private final Fragment[] fragments = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //页面只有带参数的构造方法，系统无法按保存的状态重建它们，所以不恢复
        super.onCreate(null);
        setContentView(R.layout.start_main_activity);
        fManager = getSupportFragmentManager();
        rg_tab_bar = findViewById(R.id.rg_tab_bar);
        rg_tab_bar.setOnCheckedChangeListener(this);
        // Checking home here fires onCheckedChanged, which creates and adds the home page.
        rg_tab_bar.check(R.id.rb_home);
        //通知定位服务：取运输中的运单，开始上报位置
        EventBusUtils.post(new BusEvent("EVENT_MAIN_START_LOCATION"));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction fTransaction = fManager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == checkedId) {
                if (fragments[i] == null) {
                    fragments[i] = newPage(i);
                }
                // A page created outside this method, as slideYunDanCenter does, is not yet added,
                // so it takes the add branch.
                if (fragments[i].isAdded()) {
                    fTransaction.show(fragments[i]);
                } else {
                    fTransaction.add(R.id.ly_content, fragments[i]);
                }
            } else if (fragments[i] != null && fragments[i].isAdded()) {
                fTransaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change at once, so isAdded is already true by the time the next
        // tab switch runs.
        fTransaction.commitNow();
    }

    private Fragment newPage(int i) {
        switch (i) {
            case 0:
                return new HomePageFragment("首页");
            case 1:
                return new ApprovalFragment("全部");
            case 2:
                return new RankingFragment("消息");
            default:
                return new MyFragment("我的");
        }
    }

    /**
     * 切换到消息页（系统公告）
     */
    public void XTGL(String content) {
        rg_tab_bar.check(R.id.rb_message);
    }

    /**
     * 切换到运单中心，并选中 content 对应的页面（待装货、待卸货）
     */
    public void slideYunDanCenter(String content) {
        if (fragments[1] == null) {
            //新建时由运单中心自己选中页面
            fragments[1] = new ApprovalFragment(content);
            rg_tab_bar.check(R.id.rb_waybill);
        } else {
            // Checking a button that is already checked fires no change event; when the waybill
            // tab is already showing, only switchTab has an effect.
            rg_tab_bar.check(R.id.rb_waybill);
            ((ApprovalFragment) fragments[1]).switchTab(content);
        }
    }
}
