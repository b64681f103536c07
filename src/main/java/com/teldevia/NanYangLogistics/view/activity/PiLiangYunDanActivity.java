/*
 * Lists the batch waybills waiting to be accepted. The list reloads on pull-to-refresh and
 * whenever a detail screen reports, through EventBus, that a waybill was accepted or refused. The
 * query parameters are built once in onCreate and reused by every shuaxin call, so each reload
 * sends the token read when the screen was created. Both a success and an error stop the refresh
 * spinner and close the wait dialog. The EventBus registration in onCreate is paired with the
 * unregistration in onDestroy.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.PiLiangYunDanAdaptor;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.DaiJieDanOrderBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

//批量运单
public class PiLiangYunDanActivity extends BaseActivity {

    private ListView daiJieDanList;

    private SwipeRefreshLayout swipeRefreshLayout;
    private final HttpParams httpParams = new HttpParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_piliangyundan_activity);
        EventBusUtils.register(this);

        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);

        daiJieDanList = findViewById(R.id.dai_jie_dan_list);

        //待接单的批量运单
        httpParams.put("hyzt", "2");
        httpParams.put("succez_sso_code", preferences.getString("token", ""));

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        swipeRefreshLayout.setOnRefreshListener(this::shuaxin);
        swipeRefreshLayout.measure(0, 0);

        findViewById(R.id.return_one_layer).setOnClickListener(v -> finish());

        // Only the first load shows the wait dialog, and pull-to-refresh uses the layout's own
        // spinner. dismissWaitDialog still runs on every answer.
        showWaitDialog();
        shuaxin();
    }

    private void shuaxin() {
        HttpTool.getInstance().setActivity(this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderheavylist", httpParams, DaiJieDanOrderBean.class, false, new RequestResultCallBackListener<DaiJieDanOrderBean>() {
            @Override
            public void requestResultCallBackSuccess(DaiJieDanOrderBean model) {
                // A null result becomes an empty list, so neither the adapter nor the size check
                // below ever sees null.
                if (model.getResult() == null) {
                    model.setResult(new ArrayList<>());
                }
                // Each answer gets a new adapter, which replaces all rows instead of merging them
                // with the old ones.
                daiJieDanList.setAdapter(new PiLiangYunDanAdaptor(PiLiangYunDanActivity.this, model.getResult()));
                swipeRefreshLayout.setRefreshing(false);
                dismissWaitDialog();
                if (model.getResult().size() == 0) {
                    Toast.makeText(PiLiangYunDanActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                swipeRefreshLayout.setRefreshing(false);
                dismissWaitDialog();
                Toast.makeText(PiLiangYunDanActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 详情界面接单或拒绝后刷新
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        // Calling equals on the string literal keeps a null event code from throwing.
        if ("EVENT_JIEDAN".equals(event.getEventCode()) || "EVENT_NO_JIEDAN".equals(event.getEventCode())) {
            shuaxin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus keeps each registered subscriber, so without this a destroyed activity would
        // still receive events and run shuaxin.
        EventBusUtils.unregister(this);
    }
}
