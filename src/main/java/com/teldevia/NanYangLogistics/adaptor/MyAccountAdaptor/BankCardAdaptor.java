/*
 * Lists the user's bank cards with bank, holder name and card number, and opens the card editor
 * when one is tapped. getView recycles rows through a ViewHolder kept in the tag. Every bind
 * attaches a click listener that puts the card's zj key in the "id" extra, starts
 * AddBankCardActivity and then finishes the current screen, so leaving the editor does not come
 * back to this list.
 */
package com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BankCardBean;
import com.teldevia.NanYangLogistics.view.activity.my.AddBankCardActivity;

import java.util.List;

/**
 * 银行卡列表，点击一张卡进入编辑（AddBankCardActivity 的 "id"）
 */
public class BankCardAdaptor extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<BankCardBean.ResultBean> mList;

    /**
     * context must be an Activity, because the click handler casts it to finish the current screen
     * after starting the editor.
     */
    public BankCardAdaptor(Context context, List<BankCardBean.ResultBean> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.my_bank_card_item, null);
            holder.khh = (TextView) convertView.findViewById(R.id.khh);
            holder.xm = (TextView) convertView.findViewById(R.id.xm);
            holder.yhkh = (TextView) convertView.findViewById(R.id.yhkh);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankCardBean.ResultBean bean = mList.get(position);
        holder.khh.setText(bean.getKhh());
        holder.xm.setText(bean.getXm());
        holder.yhkh.setText(bean.getYhkh());
        // Set on every bind, not only after inflating, so a recycled row edits the card now at
        // this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBankCardActivity.class);
                // zj is the card's key, e.g. a card with zj 12 opens the editor with id 12.
                intent.putExtra("id", bean.getZj());
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView khh; // 开户行
        public TextView xm; // 持卡人
        public TextView yhkh; // 卡号
    }
}
