/*
 * Binds system announcements to list rows showing title, content and publish time, using the same
 * row layout as the news list. getView inflates a row only when convertView is null and stores its
 * three TextViews in a ViewHolder tag. On reuse it reads them back from the tag, then refills them
 * from the bean at that position. The content is set as given, and the time passes through
 * DateUtils.getTime.
 */
package com.teldevia.NanYangLogistics.adaptor.MessageAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.GongGaoBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;

import java.util.List;

/**
 * 系统公告列表：标题、内容、发布时间
 */
public class SystemAnnounAdaptor extends BaseAdapter {
    /**
     * Used only to build the inflater in the constructor; rows have no click handling.
     */
    private Context context;
    private LayoutInflater mInflater;
    private List<GongGaoBean.ResultBean> mList;
    public SystemAnnounAdaptor(Context context, List<GongGaoBean.ResultBean> list) {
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
        return pos;
    }
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With attachToRoot false, the row takes layout params from the list but is added by
            // the ListView itself.
            convertView = mInflater.inflate(R.layout.start_list_item, parent, false);
            holder.biaoti = (TextView) convertView.findViewById(R.id.item_title);
            holder.neirong = (TextView) convertView.findViewById(R.id.item_content);
            holder.shijian = (TextView) convertView.findViewById(R.id.item_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GongGaoBean.ResultBean bean = mList.get(pos);
        holder.biaoti.setText(bean.getGgbt());
        holder.neirong.setText(bean.getGgnr());
        holder.shijian.setText(DateUtils.getTime(bean.getFbsj()));
        return convertView;
    }
    class ViewHolder {
        public TextView biaoti;
        public TextView neirong;
        public TextView shijian;
    }
}
