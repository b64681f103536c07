/*
 * Shows order rows, each with a ysdh number, a jszt caption and two yen amounts, plus a details
 * link and reject and agree buttons. getView reuses rows through a ViewHolder tag and rebinds the
 * data and listeners for the current bean on every call. Details opens CostDetilsActivity with zj
 * passed as the zjid extra. Reject and agree both read the token from the data SharedPreferences
 * and post the same modifyjszt request, differing only in jszt being 1 or 3; on an ok code they
 * publish EVENT_NO_RECONCILIATION or EVENT_RECONCILIATION through EventBusUtils. The adapter never
 * changes mList itself, so any refresh of the rows must come from the list's owner or an event
 * subscriber.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.DaiDuiZhangOrderBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.activity.CostDetilsActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class DaiDuiZhangAdaptor extends BaseAdapter{
    private Context context;
    private LayoutInflater mInflater;   //LayoutInflater 导入布局类
    /**
     * Held by reference from the caller; this adapter only reads it.
     */
    private List<DaiDuiZhangOrderBean.ResultBean> mList;
    public DaiDuiZhangAdaptor(Context context , List<DaiDuiZhangOrderBean.ResultBean> list ) {
        this.context = context;
        this.mList = list;
        mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not order keys.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated and its views looked up only when nothing can be recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.dai_duizhang_list_item, null);
            holder.yundan_number= (TextView) convertView.findViewById(R.id.yundan_number);
            holder.yundan_zt = (TextView) convertView.findViewById(R.id.yundan_zt);
            holder.yd_faqi_feiyong = (TextView) convertView.findViewById(R.id.yd_faqi_feiyong);
            holder.shiji_jiesuan_fei = (TextView) convertView.findViewById(R.id.shiji_jiesuan_fei);
            holder.jujue_button = (TextView) convertView.findViewById(R.id.jujue_button);
            holder.tongyi_button = (TextView) convertView.findViewById(R.id.tongyi_button);
            holder.details = (LinearLayout) convertView.findViewById(R.id.details);
            // Storing the holder as the tag lets the else branch reuse the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Captured by all three listeners; since they are reset on every bind, a recycled row acts
        // on its current order.
        final DaiDuiZhangOrderBean.ResultBean bean = mList.get(position);

        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // zj is joined onto an empty string so CostDetilsActivity receives it as a String
                // extra.
                intent.putExtra("zjid",""+bean.getZj());
                intent.setClass(context,CostDetilsActivity.class);
                context.startActivity(intent);

            }
        });

        holder.jujue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The token is read at click time, not at construction, so the latest saved value
                // is used; if none is stored, the default given here is sent.
                SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                String token = sp.getString("token","");

                HttpParams params =  new HttpParams();
                params.put("succez_sso_code", token);
                // Reject sends jszt 1; the agree button posts to the same endpoint with 3.
                params.put("jszt","1");
                params.put("zj",bean.getZj());

                HttpTool.getInstance().post("https://pc.freight-service.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyjszt", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject res) {
                        // The response must carry a code member. Only ok counts as success; any
                        // other code shows a generic failure toast. Either way the row stays until
                        // the list is reloaded elsewhere.
                        if("ok".equals(res.get("code").getAsString())){
                            // The event name is the only payload; what happens next is up to its
                            // subscribers.
                            EventBusUtils.post(new BusEvent<String>("EVENT_NO_RECONCILIATION"));
                            Toast.makeText(context,"您已拒绝",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String errorMsg) {
                        // Network or server failures show HttpTool's message text unchanged.
                        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        holder.tongyi_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                String token = sp.getString("token","");

                HttpParams params =  new HttpParams();
                params.put("succez_sso_code", token);
                // Agree differs from reject only in this value.
                params.put("jszt","3");
                params.put("zj",bean.getZj());

                HttpTool.getInstance().post("https://pc.freight-service.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyjszt", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject res) {
                        if("ok".equals(res.get("code").getAsString())){
                            // A distinct event name lets subscribers tell an agree from a reject.
                            EventBusUtils.post(new BusEvent<String>("EVENT_RECONCILIATION"));
                            Toast.makeText(context,"您已同意",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String errorMsg) {
                        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });


        // Rows are refilled on every bind, so a recycled row never keeps the previous order's
        // text.
        holder.yundan_number.setText(bean.getYsdh());
        holder.yundan_zt.setText(bean.getJsztCaption());
        // Both amounts are appended to a yen sign as they come, with no rounding, for example
        // 120.5 shows as ¥120.5.
        holder.yd_faqi_feiyong.setText("¥"+bean.getYdfqyf());
        holder.shiji_jiesuan_fei.setText("¥"+bean.getSjjsje());

        return convertView;
    }
    /**
     * Caches one row's child views for reuse when the row is recycled.
     */
    class ViewHolder {
        //运单编号
        public TextView yundan_number;
        //当前状态
        public TextView yundan_zt;
        //运单发起费用
        public TextView yd_faqi_feiyong;
        //实际结算费用
        public TextView shiji_jiesuan_fei;

        //拒绝， 同意
        public TextView jujue_button;
        public TextView tongyi_button;
        //详情按钮
        public LinearLayout details;

    }
}
