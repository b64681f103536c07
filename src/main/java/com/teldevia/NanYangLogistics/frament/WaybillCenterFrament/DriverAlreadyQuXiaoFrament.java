/*
 * Shows one driver's orders from the server in a pull-to-refresh list. The driver id travels in
 * the fragment's argument bundle and is read back in onCreateView. getHttpData then posts that id
 * together with the saved login token. The first load and every swipe both go through getHttpData.
 * An "ok" reply with rows gets a new adapter, while an empty reply or a failed request shows a
 * toast, and these three paths stop the refresh spinner.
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

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter.DriverAlreadyQuXiaoAdaptor;
import com.teldevia.NanYangLogistics.entity.AllOrderBean;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class DriverAlreadyQuXiaoFrament extends Fragment {

    private DriverAlreadyQuXiaoAdaptor adapter;
    private View view;
    private List<AllOrderBean.RetBean> yundanlist = new ArrayList<>();
    private ListView already_quxiao_listid;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String driverId;

    /**
     * The Android framework uses this public empty constructor when it recreates the fragment. It
     * then restores the saved arguments, so the driver id set by the other constructor is still
     * there.
     */
    public DriverAlreadyQuXiaoFrament() {
    }

    /**
     * The id goes into the arguments bundle instead of a field so that it survives recreation
     * through the empty constructor.
     */
    public DriverAlreadyQuXiaoFrament(String driverid) {
        Bundle arguments = new Bundle();
        arguments.putString("driverId", driverid);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects arguments to have been set, as the one-argument constructor does. getString
        // yields null when the "driverId" key is absent, and that null is then sent as "sjbh".
        driverId = getArguments().getString("driverId");
        view = inflater.inflate(R.layout.fragment_driver_already_quxiao, container, false);
        already_quxiao_listid = view.findViewById(R.id.already_quxiao_listid);
        getHttpData();
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Each pull reruns the whole request through the method reference. No paging or merging is
        // involved.
        swipeRefreshLayout.setOnRefreshListener(this::getHttpData);
        swipeRefreshLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view;
    }

    /**
     * Sends "sjbh" = driverId and "succez_sso_code" = the token from the "data" preferences, or ""
     * when no token has been stored. The reply is parsed into YuDanBean.
     */
    private void getHttpData() {
        SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        HttpParams params = new HttpParams();
        params.put("sjbh", driverId);
        params.put("succez_sso_code", token);
        HttpTool.getInstance()
                .setActivity(getActivity())
                .post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderallbysj",
                        params, YuDanBean.class, false, new RequestResultCallBackListener<YuDanBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YuDanBean yuDanBean) {
                        // The reply can arrive after the fragment is detached. getContext() is
                        // then null, so the callback returns before touching views or showing a
                        // toast.
                        if (getContext() == null) return;
                        // Any code other than "ok" falls through, so neither the list nor the
                        // spinner changes.
                        if (yuDanBean.getCode().equals("ok")) {
                            if (yuDanBean.getResult().size() > 0) {
                                already_quxiao_listid = view.findViewById(R.id.already_quxiao_listid);
                                // A fresh adapter is built over the result list each time, so a
                                // refresh replaces the shown rows instead of appending to them.
                                adapter = new DriverAlreadyQuXiaoAdaptor(getContext(), yuDanBean.getResult());
                                already_quxiao_listid.setAdapter(adapter);
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                // When the result is empty, the previous adapter stays on the
                                // list, so rows from an earlier load remain visible.
                                swipeRefreshLayout.setRefreshing(false);
                                Toast.makeText(getContext(), "暂无运单数据", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void requestResultCallBackError(String e) {
                        if (getContext() == null) return;
                        // Stops the spinner before showing the error text passed in by HttpTool.
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(getContext(), e, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
