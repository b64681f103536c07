/*
 * Loads system announcements for the stored token and lists them. onCreateView inflates the
 * layout, reads the token from the "data" preferences and posts it to the notices method. When the
 * response code is "ok" and the result is non-empty, the ListView is bound to a
 * SystemAnnounAdaptor over the returned list; otherwise a "no announcements" Toast is shown. A
 * request error shows its message. The list is bound only inside the success callback.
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
import com.teldevia.NanYangLogistics.adaptor.MessageAdaptor.SystemAnnounAdaptor;
import com.teldevia.NanYangLogistics.entity.GongGaoBean;
import com.teldevia.NanYangLogistics.entity.SystemAnnounBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class SystemAnnouncementFrament extends Fragment {

    private ListView system_announ_listid;

    private SystemAnnounAdaptor adapter;

    /**
     * Filled only by loadData; the ListView shows the response list, not this field.
     */
    private List<SystemAnnounBean.RetBean> yundanlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View   view=inflater.inflate(R.layout.system_announ_frament, container, false);
        SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");

        HttpParams params=new HttpParams();
        params.put("succez_sso_code",token);
        HttpTool.getInstance()
                .setActivity(getActivity())
                .post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/notice.action?method=getnotices",params
                        , GongGaoBean.class,false,new RequestResultCallBackListener<GongGaoBean>(){

                            @Override
                            public void requestResultCallBackSuccess(GongGaoBean info) {
                                // Returns early when the fragment is detached, since no Context is
                                // available for the adapter or a Toast.
                                if (getContext() == null) return;
                                // Any other code leaves the list empty and shows no message.
                                if (info.getCode().equals("ok")){
                                    if (info.getResult().size()>0){
                                        // Looked up through the captured root view, because the
                                        // callback runs outside onCreateView's normal flow.
                                        system_announ_listid = view.findViewById(R.id.system_announ_listid);
                                        adapter=new SystemAnnounAdaptor(getContext(),info.getResult());
                                        system_announ_listid.setAdapter(adapter);
                                    }else {
                                        Toast.makeText(getContext(),"暂无公告数据",Toast.LENGTH_SHORT).show();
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

    /**
     * Appends twelve beans with the same fixed title, content and time to yundanlist; each call
     * adds twelve more.
     */
    private void loadData(){
        for(int i=0;i<12;i++){

            SystemAnnounBean.RetBean bean = new SystemAnnounBean.RetBean();
            bean.setTitle("系统公告标题");
            bean.setContent("系统公告内容,系统公告内容,系统公告内容");
            bean.setTime("2021-07-15 15:23:10");

            yundanlist.add(bean);

        }
    }
}
