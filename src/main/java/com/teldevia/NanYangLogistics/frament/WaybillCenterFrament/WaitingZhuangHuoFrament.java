/*
 * Loads orders filtered by "hyzts" = "1" from the order service and lists them. The request starts
 * inside onCreateView and the view is returned straight away. Later the anonymous listener fills
 * the ListView found in that same inflated view, which it captures. No refresh exists, so new data
 * is fetched only when the view is created again.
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

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter.WaitingZhuangHuoAdaptor;
import com.teldevia.NanYangLogistics.entity.AllOrderBean;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 待装货生命周期
 */
public class WaitingZhuangHuoFrament extends Fragment {

   private WaitingZhuangHuoAdaptor adapter;
   private List<AllOrderBean.RetBean> yundanlist=new ArrayList<>();
   private ListView waiting_zh_listid;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.waiting_zhuanghuo_frament, container, false);
       // getContext() is non-null here because onCreateView runs while the fragment is attached.
       // The token defaults to "" when none has been saved.
       SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
       String token=preferences.getString("token","");
       HttpParams params=new HttpParams();
       params.put("hyzts","1");
       params.put("succez_sso_code",token);
       HttpTool.getInstance()
               .setActivity(getActivity())
               .post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders",
                       params,YuDanBean.class,false,new RequestResultCallBackListener<YuDanBean>(){
                   @Override
                   public void requestResultCallBackSuccess(YuDanBean yuDanBean) {
                      // Guards against a reply that arrives after detachment, when getContext()
                      // returns null.
                      if (getContext() == null) return;
                      // A code other than "ok" is dropped without a message, which leaves the list
                      // empty.
                      if (yuDanBean.getCode().equals("ok")){
                          if (yuDanBean.getResult().size()>0){
                              // The lookup uses the local view captured by the listener, which is
                              // the view this onCreateView call returned.
                              waiting_zh_listid=view.findViewById(R.id.waiting_zh_listid);
                              adapter=new WaitingZhuangHuoAdaptor(getContext(),yuDanBean.getResult());
                              waiting_zh_listid.setAdapter(adapter);
                          }else {
                              // Each onCreateView inflates a new view, so an empty result leaves
                              // this list with no adapter at all.
                              Toast.makeText(getContext(),"暂无运单数据",Toast.LENGTH_SHORT).show();
                          }

                      }
                   }

                   @Override
                   public void requestResultCallBackError(String e) {
                       if (getContext() == null) return;
                       // Shows the error text passed in by HttpTool as it stands.
                       Toast.makeText(getContext(), e, Toast.LENGTH_SHORT).show();
                   }
               });


       // Returned before the data arrives, so the list appears empty until the callback sets the
       // adapter.
       return view;
   }
}
