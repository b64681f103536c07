/*
 * Fetches feedback items with "zt" = "2" from the same feedback service as the "zt" = "0" screen
 * and lists them through ComplaintsAlreadyAdaptor. The request starts in onCreateView, and the
 * reply fills the ListView from the captured inflated view. The saved token is also handed to the
 * adapter.
 */
package com.teldevia.NanYangLogistics.frament.YiJianFkFrament;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.YiJianFkAdaptor.ComplaintsAlreadyAdaptor;
import com.teldevia.NanYangLogistics.entity.ComplaintsWaitingClBean;
import com.teldevia.NanYangLogistics.entity.YiJianFkBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理中投诉
 */
public class YiJianFkclFrament extends Fragment {
    private ComplaintsAlreadyAdaptor adapter;
    private ListView complaints_already_listid;
    private List<ComplaintsWaitingClBean.RetBean> yundanlist=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yijianfankui_cl_frament, container, false);
        SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        // The token is effectively final, so the anonymous listener can capture it and pass it on
        // to the adapter.
        String token=preferences.getString("token","");
        HttpParams params=new HttpParams();
        params.put("succez_sso_code",token);
        params.put("zt","2");
        HttpTool.getInstance()
                .setActivity(getActivity())
                .post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/yjfk.action?method=gettss",
                        params,YiJianFkBean.class,false,new RequestResultCallBackListener<YiJianFkBean>(){
                    @Override
                    public void requestResultCallBackSuccess(YiJianFkBean yiJianFkBean) {
                        // Returns when the fragment is detached, because getContext() is null
                        // then.
                        if (getContext() == null) return;
                        // Non-"ok" codes are ignored silently, and an "ok" reply brings no toast,
                        // unlike the "zt" = "0" screen.
                        if (yiJianFkBean.getCode().equals("ok")){
                            complaints_already_listid=view.findViewById(R.id.complaints_already_listid);
                            // The adapter receives the token as well as the items, and an empty
                            // result is bound as it stands.
                            adapter=new ComplaintsAlreadyAdaptor(getContext(),yiJianFkBean.getResult(),token);
                            complaints_already_listid.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String e) {
                        if (getContext() == null) return;
                        // The error text from HttpTool is the only feedback when a load fails.
                        Toast.makeText(getContext(), e, Toast.LENGTH_SHORT).show();
                    }
                });
        return view;
    }
}
