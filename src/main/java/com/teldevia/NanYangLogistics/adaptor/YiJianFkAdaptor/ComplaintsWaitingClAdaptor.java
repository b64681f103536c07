/*
 * Shows complaints still waiting to be handled as read-only rows built from
 * YiJianFkBean.ResultBean items with the complaints_waiting_cl_list_item layout. Each row gets the
 * fixed title "反馈原因:", the waybill number from getTydh and the content from getTsnr, with no
 * listeners or network calls. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.teldevia.NanYangLogistics.adaptor.YiJianFkAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YiJianFkBean;

import java.util.List;

public class ComplaintsWaitingClAdaptor extends BaseAdapter {
    /**
     * The caller's own list is stored, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List <YiJianFkBean.ResultBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    public ComplaintsWaitingClAdaptor(Context context, List<YiJianFkBean.ResultBean> mList) {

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
        // Positions double as ids, so an id names a slot rather than a complaint.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Only a fresh row is inflated and looked up; a recycled row reuses the holder from its
        // tag.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.complaints_waiting_cl_list_item,null);
            viewHolder.complaints_yundan_number=(TextView)convertView.findViewById(R.id.complaints_yundan_number);
            viewHolder.complaints_content=(TextView)convertView.findViewById(R.id.complaints_content);
            viewHolder.tvMsgTitle = (TextView) convertView.findViewById(R.id.tv_msg_title);



            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        YiJianFkBean.ResultBean bean = mList.get(position);

        viewHolder.tvMsgTitle.setText("反馈原因:");
        viewHolder.complaints_yundan_number.setText(bean.getTydh());
        viewHolder.complaints_content.setText(bean.getTsnr());
        return convertView;
    }

    /**
     * Holds one row's looked-up child views for reuse on later binds.
     */
    class ViewHolder {

        public TextView tvMsgTitle;

        public TextView complaints_yundan_number;

        public TextView complaints_content;

        public TextView system_conteng;

        public RelativeLayout yuyue_item;

    }
}
