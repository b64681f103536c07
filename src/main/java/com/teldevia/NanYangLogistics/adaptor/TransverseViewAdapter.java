/*
 * Supplies a RecyclerView with one row per ProjectBean, inflating message_main_notice_list and
 * putting each bean's project name in the title view. add appends a batch and notifies only the
 * new range, while refresh replaces the whole contents and redraws all rows. The adapter keeps the
 * caller's list itself, so both methods change that list too.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.ProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告  Adapter
 */
public class TransverseViewAdapter extends RecyclerView.Adapter<TransverseViewAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ProjectBean> mList;
    // 在Activity中拿到RecyclerView，然后调用RecyclerView.setAdapter()为RecyclerView添加我们自己写的Adapter
    // 在这个Adapter的构造函数中要传入数据
    public TransverseViewAdapter(Context context, ArrayList<ProjectBean> list)
    {
        this.mList = list;
        this.mContext = context;
    }


    // 用来绑定布局和实例化ViewHolder
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {

        // Each holder wraps a freshly inflated row and looks up its image, title and clickable
        // container once in its constructor.
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.message_main_notice_list,null );
        ViewHolder holder = new ViewHolder( view );

        return holder;
    }

    // 绑定数据
    @Override
    public void onBindViewHolder( ViewHolder holder, int position )
    {
        ProjectBean bean = mList.get(position);
        holder.title.setText(bean.getProject_name());
        holder.video_game_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    // 取出列表的总长度
    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {

        ImageView imageView;
        TextView title;
        private LinearLayout video_game_item;
        View myView;

        public ViewHolder(View myView) {
            super( myView );
            this.myView = myView;
            imageView = (ImageView) myView.findViewById( R.id.iv_image );
            title = (TextView) myView.findViewById( R.id.tv_title );
            video_game_item = (LinearLayout) myView.findViewById(R.id.video_game_item);

        }
    }

    /**
     * New beans go after the current last row: with 5 rows and 3 added, they take positions 5 to 7
     * and notifyItemRangeInserted(5, 3) animates just those.
     */
    public void add(List<ProjectBean> dataList) {
        int position = mList.size();
        mList.addAll(position, dataList);
        notifyItemRangeInserted(position, dataList.size());
    }

    public void refresh(List<ProjectBean> dataList) {
        // Removing all of the list's own elements leaves it empty before the copy, so dataList
        // must not be the adapter's own list.
        mList.removeAll(mList);
        mList.addAll(dataList);
        notifyDataSetChanged();
    }
}
