/*
 * Sets a ListView's layout height to the measured heights of all adapter rows plus the dividers
 * between them, so the list takes the full height of its content.
 */
package com.teldevia.NanYangLogistics.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 工具类
 */
public class Utility {

    //根据子组件重新设置listview高度，使listview完整显示
    public static void setListViewHeightBasedOnChildren(ListView listView){

        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there is nothing to measure, so the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers only sit between rows: 3 rows of 50 px with a 2 px divider give 150 + 2 * 2 =
        // 154.
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
