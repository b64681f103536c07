package com.teldevia.NanYangLogistics.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新 + 上拉加载更多：内部的 ListView 滑到底部时显示"加载中..."并回调 onLoad，
 * 加载完成后调用 setLoading(adapter, false)
 */
public class LoadMoreSwipeRefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private ListView listView;
    private TextView footer;
    private OnLoadListener onLoadListener;
    private boolean loading;

    public LoadMoreSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ListView) {
                    listView = (ListView) child;
                    listView.setOnScrollListener(this);
                    footer = new TextView(getContext());
                    footer.setText("加载中...");
                    footer.setGravity(Gravity.CENTER);
                    footer.setPadding(0, 30, 0, 30);
                }
            }
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** 显示或收起底部的"加载中..."，并刷新列表 */
    public void setLoading(BaseAdapter adapter, boolean loading) {
        showLoading(loading);
        adapter.notifyDataSetChanged();
    }

    private void showLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (listView != null) {
            if (loading) {
                listView.addFooterView(footer, null, false);
            } else {
                listView.removeFooterView(footer);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && !isRefreshing() && onLoadListener != null
                && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1
                && !view.canScrollVertically(1)) {
            showLoading(true);
            onLoadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
