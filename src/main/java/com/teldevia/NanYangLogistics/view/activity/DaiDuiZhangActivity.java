/*
 * Lists orders awaiting reconciliation. setHttp posts the saved login token with jszt "2" to the
 * getorderlistbyjszt endpoint and binds the result to the list through a new DaiDuiZhangAdaptor.
 * It runs once at creation, again on each pull-to-refresh, and whenever EventBus delivers a
 * reconciliation or no-reconciliation event. The activity registers with EventBusUtils in onCreate
 * and unregisters in onDestroy, so events reach it only while it exists.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.DaiDuiZhangAdaptor;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.DaiDuiZhangOrderBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;

/**
 * 待对账
 */
public class DaiDuiZhangActivity extends BaseActivity {
    private ListView dai_jie_dan_list;
    private SwipeRefreshLayout swipeRefreshLayout;
    private DaiDuiZhangAdaptor adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册
        EventBusUtils.register(this);
        setContentView(R.layout.dai_duizhang_activity);


        //实现返回按钮
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);

        return_one_layer.setOnClickListener(v -> finish());
        //设置进度条背景颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);

        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> setHttp());
        //主动进行测量
        swipeRefreshLayout.measure(0,0);
        // The initial load does not turn the refresh spinner on, so setRefreshing(false) in the
        // callbacks has no visible effect for it.
        setHttp();
    }

    private void setHttp(){
        // The token is read again on every call, so a token saved after creation is used on the
        // next reload.
        SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
        String token = sp.getString("token", "");

        final HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        // jszt is fixed at "2" for every request from this screen.
        params.put("jszt", "2");
        HttpTool.getInstance().setActivity(DaiDuiZhangActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderlistbyjszt", params, DaiDuiZhangOrderBean.class, false, new RequestResultCallBackListener<DaiDuiZhangOrderBean>() {
            @Override
            public void requestResultCallBackSuccess(DaiDuiZhangOrderBean bean) {
                //关闭刷新状态
                swipeRefreshLayout.setRefreshing(false);
                // "ok" rebuilds the list, "err" shows the server's message, and any other code
                // only stops the spinner.
                if (bean.getCode().equals("ok")){
                        //获取listView的控件
                    dai_jie_dan_list = (ListView) findViewById(R.id.dai_jie_dan_list);

                    // A new adapter is built for each response, so the list is replaced rather
                    // than appended to on each refresh.
                    adapter = new DaiDuiZhangAdaptor(DaiDuiZhangActivity.this,bean.getResult());
                    dai_jie_dan_list.setAdapter(adapter);
                } else if (bean.getCode().equals("err")){
                    Toast.makeText(DaiDuiZhangActivity.this,bean.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                //关闭刷新状态
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(DaiDuiZhangActivity.this,error,Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 接收对账事件
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> message) {
        // Only the two reconciliation event codes trigger a reload; every other event on the bus
        // is ignored. With the default subscription mode this runs on the posting thread.
        String event = message.getEventCode();
        if ("EVENT_RECONCILIATION".equals(event) || "EVENT_NO_RECONCILIATION".equals(event)){
            setHttp();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate and stops events from reaching a
        // destroyed activity.
        EventBusUtils.unregister(this);
    }
}
