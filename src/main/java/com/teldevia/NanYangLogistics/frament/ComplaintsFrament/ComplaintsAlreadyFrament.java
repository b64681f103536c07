/*
 * Lists complaints for zt "1". onCreateView posts the stored token and that zt value to the
 * complaint list endpoint. On an "ok" reply it binds the result to a ComplaintsAlreadyAdaptor,
 * which also receives the token. The request is asynchronous, so the inflated view is returned
 * empty and the list is filled only when the reply arrives.
 */
package com.teldevia.NanYangLogistics.frament.ComplaintsFrament;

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
import com.teldevia.NanYangLogistics.adaptor.ComplaintsAdaptor.ComplaintsAlreadyAdaptor;
import com.teldevia.NanYangLogistics.entity.ComplaintsWaitingClBean;
import com.teldevia.NanYangLogistics.entity.TouSuBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsAlreadyFrament extends Fragment {

    private ComplaintsAlreadyAdaptor adapter;
    private List<ComplaintsWaitingClBean.RetBean> yundanlist = new ArrayList();
    private ListView complaints_already_listid;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.complaints_already_frament, container, false);
        // The token is read from the private "data" preferences; when none is stored, the empty
        // string is sent as succez_sso_code.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        final String token = sharedPreferences.getString("token", "");
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("zt","1");
        HttpTool.getInstance().setActivity(getActivity()).post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/ts.action?method=gettss", params,
                TouSuBean.class, false, new RequestResultCallBackListener<TouSuBean>() {
                    @Override
                    public void requestResultCallBackSuccess(TouSuBean touSuBean) {
                        // The reply can arrive after the fragment is detached, when getContext
                        // returns null; returning here stops the adapter and toast from being
                        // built without a context.
                        if (getContext() == null) return;
                        // Any code other than "ok" leaves the list without an adapter and shows no
                        // message.
                        if (touSuBean.getCode().equals("ok")) {
                            // The list is looked up through the captured root view because this
                            // runs in the callback, after onCreateView has already returned that
                            // view.
                            complaints_already_listid = (ListView) view.findViewById(R.id.complaints_already_listid);
                            adapter = new ComplaintsAlreadyAdaptor(getContext(),touSuBean.getResult(),token);
                            complaints_already_listid.setAdapter(adapter);
                            Toast.makeText(getContext(), "成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void requestResultCallBackError(String error) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                    }
                });
        return view;
    }
}
