/*
 * Supplies the rows of a waybill list from a list of YuDanBean.ResultBean records: count, item and
 * id all come straight from that list, and getView fills one all_order_list_item row per record.
 * Rows are recycled through a ViewHolder kept in each view's tag, so the child lookups run only
 * when a row is first inflated. Tapping a row's detail area opens YiWanChengDetailsActivity with
 * the record's getZj value as the "orderid" extra.
 */
package com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.activity.YiWanChengDetailsActivity;

import java.util.List;

/**
 * 运单中心
 * */


public class AllOrderAdaptor extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Stored as passed, not copied, so changes the caller makes to this list are what the adapter
     * reports; it must not be null, or getCount throws.
     */
    private List<YuDanBean.ResultBean> mList;


    public AllOrderAdaptor(Context context, List<YuDanBean.ResultBean> list){
        this.context=context;
        this.mList=list;
        mInflater = LayoutInflater.from(context);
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
        // The id is just the position, so it does not stay with a record if the list is reordered.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means the list has no row to recycle, so a new one is inflated and its child
        // views are looked up once.
        if (view == null) {
            holder = new ViewHolder();
            // No parent is passed, so the row is inflated detached and the list attaches it
            // itself.
            view = mInflater.inflate(R.layout.all_order_list_item, null);
            holder.yundan_number=(TextView)view.findViewById(R.id.yundan_number);
            holder.yundan_zt=(TextView)view.findViewById(R.id.yundan_zt);
            holder.jiage=(TextView)view.findViewById(R.id.jiage);
            holder.start_address_name=(TextView)view.findViewById(R.id.start_address_name);
            holder.start_address_time=(TextView)view.findViewById(R.id.start_address_time);
            holder.end_address_name=(TextView)view.findViewById(R.id.end_address_name);
            holder.end_address_time=(TextView)view.findViewById(R.id.endt_address_time);
            holder.sender_people=(TextView)view.findViewById(R.id.sender_people);
            holder.sender_people_phone=(TextView)view.findViewById(R.id.sender_people_phone);
            holder.recipient_people=(TextView)view.findViewById(R.id.recipient_people);
            holder.recipient_people_phone=(TextView)view.findViewById(R.id.recipient_people_phone);
            holder.yuyue_item=(LinearLayout)view.findViewById(R.id.yundan_detils);
            // Storing the holder in the tag lets the else branch reuse these lookups when this
            // view comes back for another position.
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        // Final so the click listener below can capture the record for this position.
        final YuDanBean.ResultBean bean=mList.get(i);
        // The listener is set again on every call, so a recycled row opens the record it now
        // shows, not the one it was first built for.
        holder.yuyue_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                // String concatenation turns the id into text whatever its type; a null id is sent
                // as "null".
                intent.putExtra("orderid",""+bean.getZj());
                intent.setClass(context, YiWanChengDetailsActivity.class);
                context.startActivity(intent);

            }
        });
        holder.yundan_number.setText(bean.getYsdh());
        holder.yundan_zt.setText(bean.getHyztName());
        // The yen sign is prefixed to the raw value, so a null price shows as "¥null".
        holder.jiage.setText("¥"+bean.getYgyf());
        holder.start_address_name.setText(bean.getFhdz());
        // The raw time values are turned into display text by DateUtils.getTime before being
        // shown.
        holder.start_address_time.setText(DateUtils.getTime(bean.getFhjzsj()));
        holder.end_address_name.setText(bean.getShdz());
        holder.end_address_time.setText(DateUtils.getTime(bean.getDhsj()));
        holder.sender_people.setText(bean.getFhr());
        holder.sender_people_phone.setText(bean.getFhrdh());
        holder.recipient_people.setText(bean.getShr());
        holder.recipient_people_phone.setText(bean.getShrdh());



        return view;
    }
    /**
     * Caches the row's child views so each getView call only sets text and listeners.
     */
    class ViewHolder {
        public TextView yundan_number; //运单编号
        public TextView yundan_zt; //运单状态
        public TextView start_address_name; //起点名称
        public TextView start_address_time; //起点时间
        public TextView end_address_name; //终点名称
        public TextView end_address_time; //终点时间
        public TextView sender_people; //发货人
        public TextView sender_people_phone; //发货人电话
        public TextView recipient_people; //收货人
        public TextView recipient_people_phone; //收货人电话
        public TextView jiage;
        public LinearLayout yuyue_item;//运单详情点击区域

    }
}
