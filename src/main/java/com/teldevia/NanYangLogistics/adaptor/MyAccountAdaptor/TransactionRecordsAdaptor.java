/*
 * Lists settlement transactions, one row per record with waybill number, settlement status,
 * amount, card number and settlement time. getView inflates a row and caches its five TextViews in
 * a ViewHolder tag only when no row is offered for reuse, then fills all five from the bean at
 * that position. Labels are put before the waybill and card numbers, the amount gets a yuan sign,
 * and the time goes through DateUtils.
 */
package com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.TransactionRecordsBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;

import java.util.List;

/**
 * 交易记录列表
 */
public class TransactionRecordsAdaptor extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<TransactionRecordsBean.ResultBean> mList;

    public TransactionRecordsAdaptor(Context context, List<TransactionRecordsBean.ResultBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView requests no rows and getItem and getView
        // are never reached with it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.my_transaction_records_item, null);
            holder.ysdh = (TextView) convertView.findViewById(R.id.ysdh);
            holder.jszt = (TextView) convertView.findViewById(R.id.jszt);
            holder.sjjsje = (TextView) convertView.findViewById(R.id.sjjsje);
            holder.jsyhkh = (TextView) convertView.findViewById(R.id.jsyhkh);
            holder.jssj = (TextView) convertView.findViewById(R.id.jssj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransactionRecordsBean.ResultBean bean = mList.get(position);
        holder.ysdh.setText("运单号：" + bean.getYsdh());
        // The status is shown bare, without a label.
        holder.jszt.setText(bean.getJsztCaption());
        // The amount is appended as it is, e.g. 120.5 shows as ¥120.5; no rounding or currency
        // formatting happens here.
        holder.sjjsje.setText("¥" + bean.getSjjsje());
        holder.jsyhkh.setText("结算卡号：" + bean.getJsyhkh());
        holder.jssj.setText(DateUtils.getTime(bean.getJssj()));
        return convertView;
    }

    class ViewHolder {
        public TextView ysdh; // 运单号
        public TextView jszt; // 结算状态
        public TextView sjjsje; // 实际结算金额
        public TextView jsyhkh; // 结算银行卡号
        public TextView jssj; // 结算时间
    }
}
