/*
 * Binds a list of ChooseBean.RetBean items to rows that each show an avatar loaded with Glide, a
 * name and a cheixng text. Like the other adapters here, getView inflates a row only when no
 * recycled view is given, keeps its child views in a ViewHolder tag, and refills them from the
 * bean at the requested position on each call.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.ChooseBean;

import java.util.List;

public class ChoosePageAdaptor extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The list is held by reference, so changes the owner makes show after the owner calls
     * notifyDataSetChanged.
     */
    private List<ChooseBean.RetBean> mList;
    public ChoosePageAdaptor(Context context, List<ChooseBean.RetBean> list) {
        this.context = context;
        this.mList = list;
        mInflater = LayoutInflater.from(this.context);
    }
    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public Object getItem(int pos) {
        return mList.get(pos);
    }
    @Override
    public long getItemId(int pos) {
        // The position doubles as the item id.
        return pos;
    }
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.choose_page_list_item, null);
            holder.xuanze_touxiang = (ImageView) convertView.findViewById(R.id.xuanze_touxiang);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.che_xing = (TextView) convertView.findViewById(R.id.che_xing);
            holder.xuan_ze_button = (RelativeLayout) convertView.findViewById(R.id.xuan_ze_button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        final ChooseBean.RetBean bean = mList.get(pos);
        holder.xuan_ze_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Glide loads the avatar URL asynchronously and replaces any earlier load on the same
        // ImageView, so a recycled row does not keep showing the previous entry's picture.
        Glide.with(context).load(bean.getTouxiangurl()).into(holder.xuanze_touxiang);
        holder.name.setText(bean.getName());
        holder.che_xing.setText(bean.getCheixng());
        return convertView;
    }
    /**
     * Caches one row's child views so that rebinding needs no findViewById calls.
     */
    class ViewHolder {
        //选择头像
        public ImageView xuanze_touxiang;
        //选择姓名
        public TextView name;
        //选择车型
        public TextView che_xing;
        public RelativeLayout xuan_ze_button;
    }
}
