/*
 * Feeds a ListView from a list of company beans, one row per bean showing the company name and the
 * legal person. getView inflates a row only when none is offered for reuse. It keeps the row's two
 * TextViews in a ViewHolder stored as the row's tag, and on recycled rows it takes them back from
 * the tag, so findViewById runs once per row view.
 */
package com.teldevia.NanYangLogistics.adaptor.GkGsAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.GkCompanyBean;

import java.util.List;

/**
 * 挂靠公司列表：公司名称、法人
 */
public class GkCompanyDataAdaptor extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept by reference and must not be null, since getCount calls size on it directly.
     */
    private List<GkCompanyBean> mList;
    public GkCompanyDataAdaptor(Context context, List<GkCompanyBean> list) {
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

    /**
     * The id is the position itself, e.g. the row at position 2 has id 2.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.misc_gk_company_list_item, null);
            holder.company = (TextView) convertView.findViewById(R.id.company);
            holder.corporatename = (TextView) convertView.findViewById(R.id.corporatename);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GkCompanyBean bean = mList.get(position);
        holder.company.setText(bean.getCompany());
        holder.corporatename.setText(bean.getCorporatename());
        return convertView;
    }
    class ViewHolder {
        public TextView company;//公司名称
        public TextView corporatename;//法人
    }
}
