/*
 * Shows order rows with a ysdh number, sender and receiver addresses, times, names and phones, and
 * a yen amount, plus a details link and reject and accept buttons. Rows are recycled through a
 * ViewHolder tag, and each getView call reattaches lambda listeners bound to the bean at that
 * position. Details starts DaiJieDanDetailsActivity with zj as the orderid extra. Reject and
 * accept read the token from the data SharedPreferences and post modifyydzt with hyzt 1 or 3; an
 * ok code publishes EVENT_NO_JIEDAN or EVENT_JIEDAN through EventBusUtils and shows a toast. mList
 * is never changed here, so the rows update only when the list's owner rebuilds or notifies.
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
import com.teldevia.NanYangLogistics.entity.DaiJieDanOrderBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.activity.DaiJieDanDetailsActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class DaiJieDanAdaptor extends BaseAdapter{
    private Context context;
    private LayoutInflater mInflater;   //LayoutInflater 导入布局类
    /**
     * Held by reference from the caller; this adapter only reads it.
     */
    private List<DaiJieDanOrderBean.ResultBean> mList;
    public DaiJieDanAdaptor(Context context , List<DaiJieDanOrderBean.ResultBean> list ) {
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
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation and the fourteen view lookups run only when there is no row to recycle.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.dai_jiedan_list_item, null);
            holder.yundan_number= (TextView) convertView.findViewById(R.id.yundan_number);
            holder.yundan_zt = (TextView) convertView.findViewById(R.id.yundan_zt);
            holder.start_address_name = (TextView) convertView.findViewById(R.id.start_address_name);
            holder.start_address_time = (TextView) convertView.findViewById(R.id.start_address_time);
            holder.end_address_name = (TextView) convertView.findViewById(R.id.end_address_name);
            holder.end_address_time = (TextView) convertView.findViewById(R.id.end_address_time);
            holder.sender_people = (TextView) convertView.findViewById(R.id.sender_people);
            holder.sender_people_phone = (TextView) convertView.findViewById(R.id.sender_people_phone);
            holder.recipient_people = (TextView) convertView.findViewById(R.id.recipient_people);
            holder.recipient_people_phone = (TextView) convertView.findViewById(R.id.recipient_people_phone);
            holder.daijie_dan_money = (TextView) convertView.findViewById(R.id.daijie_dan_money);
            holder.juejue_jiedan_but = (TextView) convertView.findViewById(R.id.juejue_jiedan_but);
            holder.tongyi_jiedna_but = (TextView) convertView.findViewById(R.id.tongyi_jiedna_but);
            holder.details = (LinearLayout) convertView.findViewById(R.id.details);
            // The tag carries the holder so a recycled row skips all lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Each lambda below captures this bean; because they replace the previous listeners on
        // every bind, a recycled row always acts on the order it now shows.
        final DaiJieDanOrderBean.ResultBean bean = mList.get(position);

        holder.details.setOnClickListener(view -> {
            Intent intent = new Intent();
            // zj travels as a String extra named orderid.
            intent.putExtra("orderid",""+bean.getZj());
            intent.setClass(context, DaiJieDanDetailsActivity.class);
            context.startActivity(intent);

        });

        holder.juejue_jiedan_but.setOnClickListener(view -> {

            // The token is read when the button is pressed, so a value saved after the list was
            // built is still used.
            SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            String token = sp.getString("token","");

            HttpParams params =  new HttpParams();
            params.put("succez_sso_code", token);
            // Reject sends hyzt 1; accept posts to the same endpoint with 3.
            params.put("hyzt","1");
            params.put("zj",bean.getZj());

            HttpTool.getInstance().post("https://pc.freight-service.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject res) {
                    // The response must carry a code member; only ok counts as success, and any
                    // other code shows a generic failure toast.
                    if("ok".equals(res.get("code").getAsString())){
                        // Subscribers receive only this event name and decide how to refresh.
                        EventBusUtils.post(new BusEvent<String>("EVENT_NO_JIEDAN"));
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
        });

        holder.tongyi_jiedna_but.setOnClickListener(view -> {
            SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            String token = sp.getString("token","");

            HttpParams params =  new HttpParams();
            params.put("succez_sso_code", token);
            // Accept differs from reject only in this value and in the event posted on success.
            params.put("hyzt","3");
            params.put("zj",bean.getZj());

            HttpTool.getInstance().post("https://pc.freight-service.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject res) {
                    if("ok".equals(res.get("code").getAsString())){
                        // A separate event name lets subscribers tell an accept from a reject.
                        EventBusUtils.post(new BusEvent<String>("EVENT_JIEDAN"));
                        Toast.makeText(context,"您已接单",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void requestResultCallBackError(String errorMsg) {
                    Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
                }
            });
        });



        // All text is reset on every bind so that a recycled row shows only the current order's
        // data.
        holder.yundan_number.setText(bean.getYsdh());
        holder.start_address_name.setText(bean.getFhdz());
        holder.end_address_name.setText(bean.getShdz());
        // Both times pass through DateUtils.getTime, the same helper BdCarAdaptor uses for its
        // binding time.
        holder.start_address_time.setText(DateUtils.getTime(bean.getFhjzsj()));
        holder.end_address_time.setText(DateUtils.getTime(bean.getDhsj()));

        // Names and phone numbers are shown exactly as the bean returns them.
        holder.sender_people.setText(bean.getFhr());
        holder.sender_people_phone.setText(bean.getFhrdh());
        holder.recipient_people.setText(bean.getShr());
        holder.recipient_people_phone.setText(bean.getShrdh());
        // The amount is appended to a yen sign without formatting, for example 300 shows as ¥300.
        holder.daijie_dan_money.setText("¥"+bean.getYgyf());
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
        //发货人地址名称
        public TextView start_address_name;
        //发货时间
        public TextView start_address_time;
        //收货人地址名称
        public TextView end_address_name;
        //交货时间
        public TextView end_address_time;
        //发货人
        public TextView sender_people;
        //发货人电话
        public TextView sender_people_phone;
        //收货人
        public TextView recipient_people;
        //收货人电话
        public TextView recipient_people_phone;
        //待接单运费
        public TextView daijie_dan_money;
        //拒绝， 同意
        public TextView juejue_jiedan_but;
        public TextView tongyi_jiedna_but;
        //详情按钮
        public LinearLayout details;

    }
}
