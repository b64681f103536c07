/*
 * Shows a list of bound vehicles, with each row giving a vehicle label, a status text, the driver
 * and the binding time, and lets the user open or delete an entry. getView inflates a row only
 * when no recycled view is passed in, keeps that row's child views in a ViewHolder stored as its
 * tag, and rebinds text and click listeners to the bean at the requested position on every call.
 * Tapping a row opens AddCarActivity with the entry's zj and zt as string extras. Tapping delete
 * posts the token and zj to the server; on an ok code the bean is removed from the shared list and
 * the adapter refreshes itself.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.teldevia.NanYangLogistics.entity.BdCarListBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.activity.my.AddCarActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class BdCarAdaptor extends BaseAdapter{
    private Context context;
    private LayoutInflater mInflater;   //LayoutInflater 导入布局类
    /**
     * This is the caller's own list object, not a copy, so the removal done by the delete handler
     * is also visible to whoever passed the list in.
     */
    private List<BdCarListBean.ResultBean> mList;
    /**
     * Sent as succez_sso_code with every delete request and fixed for the adapter's lifetime, so a
     * token change needs a new adapter.
     */
    private final String token;

    public BdCarAdaptor(Context context , List<BdCarListBean.ResultBean> list , String token) {
        this.context = context;
        this.mList = list;
        this.token = token;
        mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The count is read at call time, so a removed entry disappears once notifyDataSetChanged
        // triggers a new layout.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so every entry after a deleted one gets a new id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means the list has no row to recycle, so the layout is inflated and
        // its views are looked up once here.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.bdcar_list_item, null);
            holder.cheliang_name = (TextView) convertView.findViewById(R.id.cheliang_name);
            holder.shenhe_zt = (TextView) convertView.findViewById(R.id.shenhe_zt);
            holder.siji_name = (TextView) convertView.findViewById(R.id.siji_name);
            holder.bangding_shijian = (TextView) convertView.findViewById(R.id.bangding_shijian);
            holder.car_delete_but = (TextView) convertView.findViewById(R.id.car_delete_but);
            holder.existing_game_item = (LinearLayout) convertView.findViewById(R.id.existing_game_item);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so no findViewById calls are repeated.
            holder = (ViewHolder)convertView.getTag();
        }
        // The listeners below capture this bean and are reattached on every bind, so a recycled
        // row always acts on its current entry rather than the one it showed before.
        final BdCarListBean.ResultBean bean = mList.get(position);
        holder.existing_game_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Both values are joined onto an empty string, so AddCarActivity receives them as
                // String extras under id and zt.
                intent.putExtra("id",""+bean.getZj());
                intent.putExtra("zt",""+bean.getZt());
                intent.setClass(context, AddCarActivity.class);
                context.startActivity(intent);
                // Only an Activity can be finished; with any other Context the new screen opens
                // and this list stays behind it.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        holder.car_delete_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpParams params =  new HttpParams();
                params.put("succez_sso_code", token);
                params.put("zj",""+bean.getZj());
                HttpTool.getInstance().post("https://pc.freight-service.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=delcar", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject res) {
                        // The response must carry a code member. Only ok removes the row; any
                        // other code leaves the list as it is and shows nothing.
                        if("ok".equals(res.get("code").getAsString())){
                            // Removal is by object, not by position, so the right entry goes even
                            // if the list shifted while the request was in flight.
                            mList.remove(bean);
                            BdCarAdaptor.this.notifyDataSetChanged();
                            Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show();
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

        // bdsj is turned into display text by DateUtils.getTime and prefixed with the binding-time
        // label.
        holder.bangding_shijian.setText("绑定时间："+ DateUtils.getTime(bean.getBdsj()));
        // The plate and type are joined with parentheses, for example clpzh A1 and cllx T show as
        // A1(T).
        holder.cheliang_name.setText(bean.getClpzh()+"("+bean.getCllx()+")");
        holder.shenhe_zt.setText(bean.getZtmc());
        holder.siji_name.setText("司机："+bean.getSjname());

        return convertView;
    }
    /**
     * Holds the child views of one inflated row so that rebinding skips the lookups.
     */
    class ViewHolder {
        public TextView cheliang_name;
        public TextView shenhe_zt;
        //查看状态
        public TextView shen_h_zt;
        public TextView siji_name;
        public TextView bangding_shijian;
        //删除按钮
        public TextView car_delete_but;
        public LinearLayout existing_game_item;
    }
}
