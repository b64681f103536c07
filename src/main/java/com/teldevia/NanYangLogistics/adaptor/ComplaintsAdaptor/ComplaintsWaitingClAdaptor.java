/*
 * Fills a list view with complaints still waiting for processing, one row per
 * TouSuBean.ResultBean. Each row shows a fixed title, the getTydh() value and the complaint text
 * from getTsnr(). Rows are read-only: getView only binds text and attaches no listeners. The
 * caller's list is kept by reference.
 */
package com.teldevia.NanYangLogistics.adaptor.ComplaintsAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.TouSuBean;

import java.util.List;

public class ComplaintsWaitingClAdaptor extends BaseAdapter {


    private List<TouSuBean.ResultBean> mList;
    private LayoutInflater mInflater;
    private Context context;

    public ComplaintsWaitingClAdaptor(Context mcontext, List<TouSuBean.ResultBean> list) {
        context = mcontext;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly. The list must be non-null, and the caller must call
        // notifyDataSetChanged after changing it.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an id is only valid until the list changes.
        return i;
    }

    class ViewHolder {
        public TextView tvMsgTitle;
        public TextView complaints_content;
        public TextView system_conteng;
        public RelativeLayout yuyue_item;
        public TextView complaints_yundan_number;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ComplaintsWaitingClAdaptor.ViewHolder holder;
        // Inflates a row and looks up its three views only when no recycled row is passed. A
        // recycled row brings its holder in the tag.
        if (view == null) {
            holder = new ComplaintsWaitingClAdaptor.ViewHolder();
            view = mInflater.inflate(R.layout.complaints_waiting_cl_list_item, null);
            holder.tvMsgTitle = (TextView) view.findViewById(R.id.tv_msg_title);
            holder.complaints_yundan_number = (TextView) view.findViewById(R.id.complaints_yundan_number);
            holder.complaints_content = (TextView) view.findViewById(R.id.complaints_content);
            view.setTag(holder);
        } else {
            holder = (ComplaintsWaitingClAdaptor.ViewHolder) view.getTag();
        }
        TouSuBean.ResultBean bean = mList.get(i);
        // All three fields are set on every bind, so a recycled row never keeps an earlier row's
        // text.
        holder.tvMsgTitle.setText("投诉原因:");
        holder.complaints_yundan_number.setText(bean.getTydh());
        holder.complaints_content.setText(bean.getTsnr());
        return view;
    }
}
