/*
 * Feeds a ListView with one row per HuoYuanZxBean.RetBean, filling the order number, start and end
 * addresses, and sender and recipient names and phones from the bean's getters. Rows are inflated
 * from huo_yuanzx_list_item once and then recycled through a ViewHolder kept in the view's tag.
 * Tapping a row's details area starts HuoYuanZxDetailsActivity from the stored context.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.HuoYuanZxBean;
import com.teldevia.NanYangLogistics.view.activity.HuoYuanZxDetailsActivity;

import java.util.List;

public class HuoYuanZxAdaptor  extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The caller's list, read by position in getCount, getItem and getView; changes to it show
     * once the ListView redraws.
     */
    private List<HuoYuanZxBean.RetBean> mList;
    public HuoYuanZxAdaptor(Context context, List<HuoYuanZxBean.RetBean> list) {
        this.context = context;
        mList = list;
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
        // Position serves as the id, so ids are not stable across inserts or removals.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row pays for inflation and the findViewById lookups; a recycled row gets
        // its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.huo_yuanzx_list_item, null);
            holder.yundan_number = (TextView) convertView.findViewById(R.id.yundan_number);
            holder.yundan_zt = (TextView) convertView.findViewById(R.id.yundan_zt);
            holder.start_address_name = (TextView) convertView.findViewById(R.id.start_address_name);
            holder.start_address_time = (TextView) convertView.findViewById(R.id.start_address_time);
            holder.end_address_name = (TextView) convertView.findViewById(R.id.end_address_name);
            // The end time view is looked up under the id endt_address_time, so that exact id must
            // exist in the row layout or this field stays null.
            holder.end_address_time = (TextView) convertView.findViewById(R.id.endt_address_time);
            holder.sender_people = (TextView) convertView.findViewById(R.id.sender_people);
            holder.sender_people_phone = (TextView) convertView.findViewById(R.id.sender_people_phone);
            holder.recipient_people = (TextView) convertView.findViewById(R.id.recipient_people);
            holder.recipient_people_phone = (TextView) convertView.findViewById(R.id.recipient_people_phone);
            holder.details = (LinearLayout) convertView.findViewById(R.id.details);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HuoYuanZxBean.RetBean bean = mList.get(position);
        // A new listener is set on every bind so a recycled row does not keep the click handler of
        // the row it showed before.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen is started with an intent that names only the target class
                // and carries no extras.
                Intent intent = new Intent();
                intent.setClass(context, HuoYuanZxDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        // Text fields are overwritten on every bind, which keeps recycled rows from showing the
        // previous bean's values.
        holder.yundan_number.setText(bean.getOrdernumb());
        holder.start_address_name.setText(bean.getStartaddress());
        holder.end_address_name.setText(bean.getEndaddress());
        holder.sender_people.setText(bean.getSender());
        holder.sender_people_phone.setText(bean.getSenderphone());
        holder.recipient_people.setText(bean.getRecipient());
        holder.recipient_people_phone.setText(bean.getRecipientphone());
        return convertView;
    }
    /**
     * Caches the row's child views found in getView so later binds skip the lookups.
     */
    class ViewHolder {
        public LinearLayout details;//详情入口
        public TextView yundan_number;
        public TextView yundan_zt;
        public TextView start_address_name;
        public TextView start_address_time;
        public TextView end_address_name;
        public TextView end_address_time;
        public TextView sender_people;
        public TextView sender_people_phone;
        public TextView recipient_people;
        public TextView recipient_people_phone;
    }
}
