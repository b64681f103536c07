/*
 * Shows a pull-to-refresh list of waybill orders fetched from the server. onCreate reads the saved
 * login token and fills the shared httpParams with it and a hyzt filter. It then posts the list
 * request behind a wait dialog and binds the result to the ListView through YunDanChiAdaptor.
 * Later reloads go through shuaxin, which reuses the same httpParams and is triggered either by
 * the swipe gesture or by an EVENT_JIEDAN bus event. The activity is on the event bus from
 * onCreate until onDestroy, so events reach it only in that span.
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
import com.teldevia.NanYangLogistics.adaptor.YunDanChiAdaptor;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.YunDanChiOrderBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

//运单池
public class YunDanChiActivity extends BaseActivity {

    private ListView daiJieDanList;

    private YunDanChiAdaptor adapter;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept as a field so shuaxin resends exactly the parameters set in onCreate; it is filled
     * once, before the first request, and not changed afterwards.
     */
    private final HttpParams httpParams = new HttpParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yundanchi);
        // Paired with the unregister call in onDestroy; between the two, onMessageEvent receives
        // bus events.
        EventBusUtils.register(this);

        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);

        // An empty string is sent as the token when none has been saved.
        String token = preferences.getString("token", "");

        daiJieDanList = findViewById(R.id.dai_jie_dan_list);

        showWaitDialog();

        httpParams.put("hyzt", "3");
        httpParams.put("succez_sso_code", token);

        HttpTool.getInstance().setActivity(this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderheavylist", httpParams, YunDanChiOrderBean.class, false, new RequestResultCallBackListener<YunDanChiOrderBean>() {
            @Override
            public void requestResultCallBackSuccess(YunDanChiOrderBean yunDanChiOrderBean) {
                // When the code is not "ok", nothing is bound and no message is shown, but the
                // wait dialog below is still dismissed.
                if (yunDanChiOrderBean.getCode().equals("ok")) {
                    // A null or empty result leaves the list without an adapter and shows the
                    // no-data toast instead.
                    if (yunDanChiOrderBean.getResult() != null && yunDanChiOrderBean.getResult().size() > 0) {
                        adapter = new YunDanChiAdaptor(YunDanChiActivity.this, yunDanChiOrderBean.getResult());
                        daiJieDanList.setAdapter(adapter);
                    } else {
                        Toast.makeText(YunDanChiActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs for every success reply, whatever its code, so the wait dialog opened
                // before the request is closed once a reply arrives.
                dismissWaitDialog();
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(YunDanChiActivity.this, error, Toast.LENGTH_SHORT).show();

                dismissWaitDialog();
            }
        });

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // A pull gesture calls shuaxin, which stops the spinner when its request returns.
        swipeRefreshLayout.setOnRefreshListener(this::shuaxin);
        swipeRefreshLayout.measure(0, 0);

        findViewById(R.id.return_one_layer).setOnClickListener(v -> finish());
    }

    /**
     * Reloads the list without the wait dialog, using the swipe spinner as the progress sign.
     * Unlike the first load, it replaces the adapter on every ok reply, so an empty result clears
     * rows shown before.
     */
    private void shuaxin() {
        HttpTool.getInstance().setActivity(this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderheavylist", httpParams, YunDanChiOrderBean.class, false, new RequestResultCallBackListener<YunDanChiOrderBean>() {
            @Override
            public void requestResultCallBackSuccess(YunDanChiOrderBean yunDanChiOrderBean) {
                if (yunDanChiOrderBean.getCode().equals("ok")) {

                    // Swaps a null result for an empty list so the adapter and the size check
                    // below never receive null.
                    if (yunDanChiOrderBean.getResult() == null) {
                        yunDanChiOrderBean.setResult(new ArrayList<>());
                    }

                    adapter = new YunDanChiAdaptor(YunDanChiActivity.this, yunDanChiOrderBean.getResult());
                    daiJieDanList.setAdapter(adapter);

                    swipeRefreshLayout.setRefreshing(false);

                    if (yunDanChiOrderBean.getResult().size()<=0) {
                        Toast.makeText(YunDanChiActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                swipeRefreshLayout.setRefreshing(false);

                Toast.makeText(YunDanChiActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        // Constant on the left so a null event code simply fails the comparison.
        if ("EVENT_JIEDAN".equals(event.getEventCode())) {
            shuaxin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
