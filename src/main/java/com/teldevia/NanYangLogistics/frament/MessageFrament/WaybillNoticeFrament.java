/*
 * Loads waybill notices for the stored token and lists them. onCreateView reads the token from the
 * "data" preferences and posts it to the waybill notice method. When the response code is "ok" and
 * the result is non-empty, the ListView gets a WaybillNoticeAdaptor over that result; an empty
 * result shows a "no waybill notices" Toast, and a request error shows its message.
 */
package com.teldevia.NanYangLogistics.frament.MessageFrament;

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

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.MessageAdaptor.WaybillNoticeAdaptor;
import com.teldevia.NanYangLogistics.entity.WaybillNoticeBean;
import com.zhouyou.http.model.HttpParams;

public class WaybillNoticeFrament extends Fragment {

    private ListView waybill_notice_listid;

    private WaybillNoticeAdaptor adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View   view=inflater.inflate(R.layout.waybill_notice_frament, container, false);

        SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");

        HttpParams params=new HttpParams();
        params.put("succez_sso_code",token);
        HttpTool.getInstance()
                .setActivity(getActivity())
                .post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/notice.action?method=getydnotices",params
                        , WaybillNoticeBean.class,false,new RequestResultCallBackListener<WaybillNoticeBean>(){

                            @Override
                            public void requestResultCallBackSuccess(WaybillNoticeBean info) {
                                // A detached fragment has no Context, so the callback stops before
                                // building the adapter or a Toast.
                                if (getContext() == null) return;
                                // A code other than "ok" shows neither a list nor a message.
                                if (info.getCode().equals("ok")){
                                    if (info.getResult().size()>0){
                                        // Found through the captured root view, so the lookup
                                        // works inside the callback.
                                        waybill_notice_listid = view.findViewById(R.id.waybill_notice_listid);
                                        adapter=new WaybillNoticeAdaptor(getContext(),info.getResult());
                                        waybill_notice_listid.setAdapter(adapter);
                                    }else {
                                        Toast.makeText(getContext(),"暂无运单通知数据",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }

                            @Override
                            public void requestResultCallBackError(String errorMsg) {
                                if (getContext() == null) return;
                                Toast.makeText(getContext(),errorMsg,Toast.LENGTH_SHORT).show();

                            }
                        });

        return view;
    }
}
