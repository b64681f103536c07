/*
 * Lists orders waiting to be accepted. onCreate posts the saved token with hyzts "2" to the
 * getorders endpoint and fills the list with a DaiJieDanAdaptor. xhuaxin repeats the same request
 * on pull-to-refresh or when an accept or no-accept event arrives through EventBus. The token is
 * read once into a field at creation and reused by every later reload. The two request paths
 * differ: the first load keeps the old list and only shows a toast when the result is null or
 * empty, while xhuaxin turns a null result into an empty list, always rebuilds the adapter and
 * stops the spinner.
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
import com.teldevia.NanYangLogistics.adaptor.DaiJieDanAdaptor;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.DaiJieDanOrderBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class DaiJieDanActivity extends BaseActivity{

    private ListView dai_jie_dan_list;
    private DaiJieDanAdaptor adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read once in onCreate; later refreshes reuse this value instead of reading the preferences
     * again.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dai_jiedan_activity);
        // 注册
        EventBusUtils.register(this);
        //获取登录返回的字符串;
        SharedPreferences sp = getSharedPreferences("data",MODE_PRIVATE);
        // An empty string is used when no token was saved.
        token= sp.getString("token","");
        //获取listView的控件
        dai_jie_dan_list = (ListView) findViewById(R.id.dai_jie_dan_list);

        // This first load runs before the refresh layout is looked up, and its callbacks never
        // touch the spinner.
        HttpParams params = new HttpParams();
        params.put("hyzts","2");
        params.put("succez_sso_code",token);
        HttpTool.getInstance().setActivity(this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", params, DaiJieDanOrderBean.class, false, new RequestResultCallBackListener<DaiJieDanOrderBean>() {
            @Override
            public void requestResultCallBackSuccess(DaiJieDanOrderBean model) {
                // Any code other than "ok" produces no change and no message.
                if (model.getCode().equals("ok")){
                    // A null or empty result leaves whatever the list showed and only shows the
                    // no-data toast.
                    if (model.getResult() != null && model.getResult().size() > 0){
                        adapter = new DaiJieDanAdaptor(DaiJieDanActivity.this,model.getResult());
                        dai_jie_dan_list.setAdapter(adapter);
                    }else {
                        Toast.makeText(DaiJieDanActivity.this,"暂无运单数据",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                // Failures of the first load show the error text as a toast.
                Toast.makeText(DaiJieDanActivity.this,error,Toast.LENGTH_SHORT).show();
            }
        });
        //swipeRefreshLayout上下拉刷新
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        //设置进度条背景颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);

        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> xhuaxin());
        //主动进行测量
        swipeRefreshLayout.measure(0,0);

        //实现返回按钮
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(view -> finish());

    }
    //刷新数据
    private void xhuaxin(){
        HttpParams params = new HttpParams();
        params.put("hyzts","2");
        params.put("succez_sso_code",token);
        HttpTool.getInstance().setActivity(this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", params, DaiJieDanOrderBean.class, false, new RequestResultCallBackListener<DaiJieDanOrderBean>() {
            @Override
            public void requestResultCallBackSuccess(DaiJieDanOrderBean model) {
                if (model.getCode().equals("ok")){
                    // A null result is replaced with an empty list so the adapter and the size
                    // check below work on it; a null result therefore clears the list and shows
                    // the no-data toast.
                    if (model.getResult() == null){
                        model.setResult(new ArrayList<>());
                    }
                    // A new adapter is built each time, so the list is replaced with the latest
                    // result on every refresh.
                    adapter = new DaiJieDanAdaptor(DaiJieDanActivity.this,model.getResult());
                    dai_jie_dan_list.setAdapter(adapter);
                    swipeRefreshLayout.setRefreshing(false);
                    if (model.getResult().size() == 0){
                        Toast.makeText(DaiJieDanActivity.this,"暂无运单数据",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                // The spinner is stopped before the error toast so a failed refresh does not leave
                // it running.
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(DaiJieDanActivity.this,error,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 接收接单事件
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> message) {
        String event = message.getEventCode();
        // Only the accept and no-accept event codes trigger a reload; every other event posted on
        // the bus is ignored.
        if ("EVENT_JIEDAN".equals(event) || "EVENT_NO_JIEDAN".equals(event)){
            xhuaxin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events stop reaching the activity once it is
        // destroyed.
        EventBusUtils.unregister(this);
    }
}
