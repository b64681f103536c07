/*
 * Feeds a ListView with one row per DaiJieDanOrderBean.ResultBean, filling the row's number,
 * address, time, sender, recipient and amount fields from the bean. getView inflates
 * item_piliangyundan_list only when no recycled row is offered, and keeps the found child views in
 * a ViewHolder set as the row's tag. Tapping the details area opens PiLiangYunDanDetailsActivity,
 * passing the bean's getZj() value under the key "orderid".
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
import com.teldevia.NanYangLogistics.entity.DaiJieDanOrderBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.activity.PiLiangYunDanDetailsActivity;

import java.util.List;

public class PiLiangYunDanAdaptor extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * The caller's list, not a copy; positions passed to getItem and getView index it directly.
     */
    private List<DaiJieDanOrderBean.ResultBean> mList;
    public PiLiangYunDanAdaptor(Context context, List<DaiJieDanOrderBean.ResultBean> list) {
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
        // Position stands in as the item id.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no convertView to reuse, the row layout is inflated and its twelve child views are
        // looked up once; recycled rows take them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_piliangyundan_list, null);
            holder.yundanNumber = (TextView) convertView.findViewById(R.id.yundan_number);
            holder.yundanZt = (TextView) convertView.findViewById(R.id.yundan_zt);
            holder.startAddressName = (TextView) convertView.findViewById(R.id.start_address_name);
            holder.startAddressTime = (TextView) convertView.findViewById(R.id.start_address_time);
            holder.endAddressName = (TextView) convertView.findViewById(R.id.end_address_name);
            holder.endAddressTime = (TextView) convertView.findViewById(R.id.end_address_time);
            holder.senderPeople = (TextView) convertView.findViewById(R.id.sender_people);
            holder.senderPeoplePhone = (TextView) convertView.findViewById(R.id.sender_people_phone);
            holder.recipientPeople = (TextView) convertView.findViewById(R.id.recipient_people);
            holder.recipientPeoplePhone = (TextView) convertView.findViewById(R.id.recipient_people_phone);
            holder.daijieDanMoney = (TextView) convertView.findViewById(R.id.daijie_dan_money);
            holder.details = (LinearLayout) convertView.findViewById(R.id.details);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DaiJieDanOrderBean.ResultBean bean = mList.get(position);
        // Reassigned on every bind so a recycled row opens the order of the bean now at this
        // position, captured by the lambda, not the one it showed earlier.
        holder.details.setOnClickListener((v)->{
            Intent intent = new Intent();
            // The extra's type follows whatever getZj() returns, and the details screen must read
            // "orderid" with that same type.
            intent.putExtra("orderid", bean.getZj());
            intent.setClass(context, PiLiangYunDanDetailsActivity.class);
            context.startActivity(intent);
        });
        holder.yundanNumber.setText(bean.getYsdh());
        holder.startAddressName.setText(bean.getFhdz());
        holder.endAddressName.setText(bean.getShdz());
        // Both times go through DateUtils.getTime before display, the start view taking
        // getFhjzsj() and the end view getDhsj().
        holder.startAddressTime.setText(DateUtils.getTime(bean.getFhjzsj()));
        holder.endAddressTime.setText(DateUtils.getTime(bean.getDhsj()));
        holder.senderPeople.setText(bean.getFhr());
        holder.senderPeoplePhone.setText(bean.getFhrdh());
        holder.recipientPeople.setText(bean.getShr());
        holder.recipientPeoplePhone.setText(bean.getShrdh());
        // String concatenation puts the yuan sign before the value's text, so 1200 is shown as
        // ¥1200.
        holder.daijieDanMoney.setText("¥"+bean.getYgyf());
        return convertView;
    }
    /**
     * Keeps the child views found on inflation so later binds skip findViewById.
     */
    class ViewHolder {
        public LinearLayout details;//详情入口
        public TextView yundanNumber;
        public TextView yundanZt;
        public TextView startAddressName;
        public TextView startAddressTime;
        public TextView endAddressName;
        public TextView endAddressTime;
        public TextView senderPeople;
        public TextView senderPeoplePhone;
        public TextView recipientPeople;
        public TextView recipientPeoplePhone;
        public TextView daijieDanMoney;
    }

}
