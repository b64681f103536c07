/*
 * Binds news items to list rows showing title, plain-text body and date, and opens the news detail
 * screen when a row is tapped. getView reuses rows through a ViewHolder kept in the view's tag,
 * turns the HTML body into trimmed text and formats the date through DateUtils. It attaches a new
 * click listener on every bind, so a recycled row opens the item now at its position, not the one
 * it first showed.
 */
package com.teldevia.NanYangLogistics.adaptor.HomePgeAdaptor;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.NoticeBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.activity.ZiXunDetilsActivity;

import java.util.List;

/**
 * 行业资讯列表：标题、正文摘要、日期，点击进入资讯详情
 */
public class ZiXunAdaptor extends BaseAdapter {
    /**
     * Kept because the click listener starts the detail activity from it, besides building the
     * inflater.
     */
    private Context context;
    private LayoutInflater mInflater;
    private List<NoticeBean.ResultBean> mList;
    public ZiXunAdaptor(Context context, List<NoticeBean.ResultBean> list) {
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
            // Passing the parent with attachToRoot false gives the row the list's layout params,
            // while the ListView itself adds the row.
            convertView = mInflater.inflate(R.layout.start_list_item, parent, false);
            holder.biaoti = (TextView) convertView.findViewById(R.id.item_title);
            holder.neirong = (TextView) convertView.findViewById(R.id.item_content);
            holder.riqi = (TextView) convertView.findViewById(R.id.item_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NoticeBean.ResultBean bean = mList.get(pos);
        holder.biaoti.setText(bean.getBt());
        //正文已去掉图片，列表中只显示文字
        holder.neirong.setText(Html.fromHtml(bean.getZwnr()).toString().trim());
        holder.riqi.setText(DateUtils.getTime(bean.getRq()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ZiXunDetilsActivity.class);
                // The detail screen receives the item's wybs value under the extra key "wybs".
                intent.putExtra("wybs", bean.getWybs());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    class ViewHolder {
        public TextView biaoti;
        public TextView neirong;
        public TextView riqi;
    }
}
