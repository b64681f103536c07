/*
 * Inflates a fixed layout and fills an in-memory list with sample orders built in code. loadData
 * runs during onCreateView and appends to yundanlist, which is kept for the fragment's lifetime.
 */
package com.teldevia.NanYangLogistics.frament.WaybillCenterFrament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter.AllOrderAdaptor;
import com.teldevia.NanYangLogistics.entity.AllOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共使用的生命周期
 */

public class PublicFrament extends Fragment {

   private AllOrderAdaptor adapter;
   private List<AllOrderBean.RetBean> yundanlist=new ArrayList<>();
   private ListView public_listid;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.public_frament, container, false);

     // Runs on every view creation, not once per fragment instance.
     loadData();

      return view ;
   }



    /**
     * Appends five identical entries per call and never clears the list. If the view is created
     * twice, for example, yundanlist holds ten entries.
     */
    private void loadData() {
        for (int i=0;i<5;i++){
            AllOrderBean.RetBean yunDanListBean=new AllOrderBean.RetBean();
            yunDanListBean.setOrdernumb("2110928262670973");
            yunDanListBean.setOrderzt("0");
            yunDanListBean.setStartaddress("某市某区示例路");
            yunDanListBean.setEndaddress("新民市");
            yunDanListBean.setSender("张三");
            yunDanListBean.setSenderphone("13800000000");
            yunDanListBean.setRecipientphone("李四");
            yunDanListBean.setRecipientphone("13900000000");

            yundanlist.add(yunDanListBean);
        }
    }
}
