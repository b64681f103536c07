/*
 * Shows the full waybill list in a pull-to-refresh ListView. Once the view exists, the fragment
 * registers on the event bus, reads the saved token and posts it, with an empty key, to the
 * getorderall query. It builds an AllOrderAdaptor from the YuDanBean result. A swipe, or one of
 * four bus event codes, runs refreshList, which repeats the request and replaces the adapter. The
 * root view kept in inflate lets refreshList find the list again, and the bus registration made in
 * onViewCreated is undone in onDestroy.
 */
package com.teldevia.NanYangLogistics.frament.WaybillCenterFrament;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter.AllOrderAdaptor;
import com.teldevia.NanYangLogistics.entity.AllOrderBean;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AllOrdersFrament extends Fragment {
    /**
     * Root view returned by onCreateView; refreshList looks the ListView up again through it.
     */
    private View inflate;
    private String flag;
    private ListView all_order_listid;
    private List<AllOrderBean.RetBean> yundanlist=new ArrayList<>();
    /**
     * Replaced by a new instance on every successful load rather than updated in place.
     */
    private AllOrderAdaptor adapter;
  private SwipeRefreshLayout swipeRefreshLayout;

    public AllOrdersFrament(String flag)
    {
        this.flag=flag;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //绑定布局
            inflate = inflater.inflate(R.layout.allorders_frament, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registering here lets bus events reach onMessageEvent from now on; onDestroy removes the
        // registration.
        super.onViewCreated(view, savedInstanceState);EventBusUtils.register(this);
        SharedPreferences datas = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        // An empty string is sent as the token when none has been saved.
        String tokens = datas.getString("token", "");
        //运单信息
            all_order_listid = view.findViewById(R.id.all_order_listid);
            HttpParams params = new HttpParams();
            params.put("key","");
            params.put("succez_sso_code",tokens);
        // The post is asynchronous, so the callbacks below may run after the fragment has been
        // detached.
        HttpTool.getInstance().setActivity(getActivity()).post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderall", params, YuDanBean.class,false, new RequestResultCallBackListener<YuDanBean>() {
            @Override
            public void requestResultCallBackSuccess(YuDanBean object) {
                // getContext() returns null once the fragment is detached, so a late response is
                // dropped instead of building an adapter or a toast without a context.
                if (getContext() == null) return;
                if (object.getCode().equals("ok"))
                {
                    // Only a non-null, non-empty result gets an adapter; otherwise the ListView
                    // keeps whatever adapter it had (none on the first load) and only a toast is
                    // shown.
                    if (object.getResult() != null && object.getResult().size()>0) {

                           adapter = new AllOrderAdaptor(getContext(), object.getResult());
                        all_order_listid.setAdapter(adapter);
                    }else {
                        Toast.makeText(getContext(),"暂无运单数据",Toast.LENGTH_SHORT).show();}

                }
            }
            @Override
            public void requestResultCallBackError(String error) {
                if (getContext() == null) return;
                // The error text passed by HttpTool is shown unchanged.
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

            }
        });
        //下拉刷新
        swipeRefreshLayout=view.findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Each pull-down calls refreshList, whose callbacks hide the spinner again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        swipeRefreshLayout.measure(0, 0);
    }

    //下拉刷新后执行的代码,每次变化调用时传递数据,隐藏刷新写在回调中
    private void refreshList() {
        // The token is read afresh on every refresh, so a token saved after the view was created
        // is used.
        SharedPreferences datas = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        String tokens = datas.getString("token", "");
          HttpParams params = new HttpParams();
          params.put("key","");
          params.put("succez_sso_code",tokens);
        HttpTool.getInstance().setActivity(getActivity()).post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderall", params, YuDanBean.class,false, new RequestResultCallBackListener<YuDanBean>() {
            @Override
            public void requestResultCallBackSuccess(YuDanBean object) {
                if (getContext() == null) return;
                if (object.getCode().equals("ok"))
                {
                    // A null result is swapped for an empty list, so the adapter always gets a
                    // list and the size check below cannot fail; old rows are then cleared instead
                    // of kept.
                    if (object.getResult()==null)
                    {
                        object.setResult(new ArrayList<>());
                    }
                    // Looks the ListView up again through the kept root view.
                    all_order_listid = inflate.findViewById(R.id.all_order_listid);
                    adapter = new AllOrderAdaptor(getContext(), object.getResult());
                    all_order_listid.setAdapter(adapter);
                    // The spinner stops on an ok response whether or not rows came back.
                    swipeRefreshLayout.setRefreshing(false);
                    if (object.getResult().size()<=0) {
                        Toast.makeText(getContext(),"暂无运单数据",Toast.LENGTH_SHORT).show();}
                }
            }
            @Override
            public void requestResultCallBackError(String error) {
                if (getContext() == null) return;
                // The spinner is stopped on failure too, so the pull gesture ends.
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

            }
        });
    }
    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        // Called by the bus for each posted BusEvent<Object>; only EVENT_XIEHUO, EVENT_ZHUANGHUO,
        // EVENT_JIEDAN and EVENT_NO_JIEDAN reload the list. Comparing with the constant first
        // means a null code is simply ignored.
        String eventCode = event.getEventCode();
        if ("EVENT_XIEHUO".equals(eventCode)||"EVENT_ZHUANGHUO".equals(eventCode)||"EVENT_JIEDAN".equals(eventCode)||"EVENT_NO_JIEDAN".equals(eventCode)) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the bus no longer delivers events to the destroyed fragment.
        EventBusUtils.unregister(this);
    }

}
