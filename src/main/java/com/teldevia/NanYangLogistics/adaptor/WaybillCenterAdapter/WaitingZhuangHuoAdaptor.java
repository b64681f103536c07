/*
 * Feeds a ListView with waybill rows built from YuDanBean.ResultBean items using the
 * all_order_list_item1 layout, showing the waybill number, both addresses, sender and recipient
 * with their phones. Rows are recycled through a ViewHolder kept in the view's tag. The status
 * text is written as "待派单" only when getHyzt() equals "1", and no click handling is attached to
 * any row.
 */
package com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YuDanBean;

import java.util.List;

public class WaitingZhuangHuoAdaptor extends BaseAdapter {
    /**
     * The caller's own list is stored, not a copy, so changes to it appear only after the owner
     * calls notifyDataSetChanged.
     */
    private List <YuDanBean.ResultBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    public  WaitingZhuangHuoAdaptor(Context context, List<YuDanBean.ResultBean> mList) {

        this.context = context;
        this.mList = mList;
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
        // Positions double as ids, so an id identifies a slot, not a particular waybill.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Inflation and view lookups happen only for a fresh row; a recycled row reuses the holder
        // from its tag.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.all_order_list_item1,null);
            viewHolder.yundan_number=(TextView)convertView.findViewById(R.id.yundan_number);
            viewHolder.yundan_zt=(TextView) convertView.findViewById(R.id.yundan_zt);
            viewHolder.start_address_name =(TextView)convertView.findViewById(R.id.start_address_name);
            viewHolder.start_address_time=(TextView)convertView.findViewById(R.id.start_address_time);
            viewHolder.end_address_name=(TextView) convertView.findViewById(R.id.end_address_name);
            viewHolder.end_address_time=(TextView) convertView.findViewById(R.id.endt_address_time);
            viewHolder.sender_people=(TextView)convertView.findViewById(R.id.sender_people);
            viewHolder.sender_people_phone=(TextView) convertView.findViewById(R.id.sender_people_phone);
            viewHolder.recipient_people=(TextView)convertView.findViewById(R.id.recipient_people);
            viewHolder.recipient_people_phone=(TextView)convertView.findViewById(R.id.recipient_people_phone);

            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        YuDanBean.ResultBean bean=mList.get(position);
        viewHolder.yundan_number.setText(bean.getYsdh());

        // equals is invoked on getHyzt(), so every item must carry a non-null status value.
        if (bean.getHyzt().equals("1")) {
            viewHolder.yundan_zt.setText("待派单");
        }
        viewHolder.start_address_name.setText(bean.getFhdz());
        viewHolder.end_address_name.setText(bean.getShdz());
        viewHolder.sender_people.setText(bean.getFhr());
        viewHolder.sender_people_phone.setText(bean.getFhrdh());
        viewHolder.recipient_people.setText(bean.getShr());
        viewHolder.recipient_people_phone.setText(bean.getShrdh());
        return convertView;
    }

    /**
     * Caches the looked-up child views of one row so later binds reuse them.
     */
    class ViewHolder {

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

        public RelativeLayout yuyue_item;

    }
}
