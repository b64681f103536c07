/*
 * List adapter over a given driver list: count and items come straight from the list, and each
 * row's id equals its position. Subclasses supply getView. The context argument is not kept.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.widget.BaseAdapter;

import com.teldevia.NanYangLogistics.entity.DriverBean;

import java.util.List;

/**
 * 绑定司机列表，行视图由 BdDriverActivity 给出
 */
public abstract class BdDriverAdaptor extends BaseAdapter {
    private List<DriverBean.ResultBean> mList;

    public BdDriverAdaptor(Context context, List<DriverBean.ResultBean> list) {
        mList = list;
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
}
