/*
 * Feeds a list view with complaints that already have a processing result, one row per
 * TouSuBean.ResultBean, and lets the user rate each one. getView binds a row from the shared list
 * and wires up two rating buttons. Each button posts the token, a rating text and the row's
 * getZj() key to the server. On an "ok" code it writes that rating text into the bean through
 * setMybmy and calls notifyDataSetChanged. The redraw then hides the buttons, because the row now
 * has a non-empty getMybmy(). The caller's list is kept by reference, not copied.
 */
package com.teldevia.NanYangLogistics.adaptor.ComplaintsAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.TouSuBean;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class ComplaintsAlreadyAdaptor extends BaseAdapter {


    /**
     * Backing rows. getCount, getItem and getView all index into this list, so it must not be
     * null, and the caller must call notifyDataSetChanged after changing it.
     */
    private List<TouSuBean.ResultBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Session token, fixed at construction and sent as succez_sso_code with every rating request.
     */
    private final String token;

    public ComplaintsAlreadyAdaptor(Context mcontext, List<TouSuBean.ResultBean> list, String token) {
        context = mcontext;
        this.token = token;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mList.size();
    }


    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the row position as the id, so an id no longer matches its row once rows are
        // inserted or removed.
        return i;
    }

    /**
     * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    class ViewHolder {
        public TextView tvMsgTitle;
        public TextView complaints_content;
        public TextView processing_results;
        public RelativeLayout yuyue_item;
        public TextView complaints_yundan_number;
        public TextView manyi_but;
        public TextView not_manyi_but;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means no recycled row was passed: inflate one and store a new holder as its
        // tag. Otherwise reuse the holder already in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.complaints_already_list_item, null);
            holder.tvMsgTitle = (TextView) view.findViewById(R.id.tv_msg_title);
            holder.complaints_content = (TextView) view.findViewById(R.id.complaints_content);
            holder.processing_results = (TextView) view.findViewById(R.id.processing_results);
            holder.complaints_yundan_number = view.findViewById(R.id.complaints_yundan_number);
            holder.manyi_but = view.findViewById(R.id.manyi_but);
            holder.not_manyi_but = view.findViewById(R.id.not_manyi_but);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listeners below capture this position's bean.
        final TouSuBean.ResultBean bean = mList.get(i);
        // The listener is rebound on every call because the row may be recycled from another
        // position, and the request must carry this row's key, not an earlier row's.
        holder.manyi_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("succez_sso_code", token);
                httpParams.put("myd", "满意");
                httpParams.put("tszj", bean.getZj());
                HttpTool.getInstance().post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/ts.action?method=tsmyd", httpParams, JsonObject.class,
                        true, new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject resultBeen) {
                                // Only an ok code updates the bean. Any other code leaves the row
                                // and its buttons as they were and shows no message.
                                if ("ok".equals(resultBeen.get("code").getAsString())) {
                                    bean.setMybmy("满意");
                                    // Redraws all rows. This row now has a non-empty rating, so
                                    // the visibility check below hides its buttons.
                                    notifyDataSetChanged();
                                    Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                // On a request failure the message is shown and the bean is left
                                // untouched, so the buttons stay visible for another try.
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // Same request as the first button with the other rating text. On success it stores that
        // text instead.
        holder.not_manyi_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("succez_sso_code", token);
                httpParams.put("myd", "不满意");
                httpParams.put("tszj", bean.getZj());
                HttpTool.getInstance().post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/ts.action?method=tsmyd", httpParams, JsonObject.class,
                        true, new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject resultBeen) {
                                if ("ok".equals(resultBeen.get("code").getAsString())) {
                                    bean.setMybmy("不满意");
                                    notifyDataSetChanged();
                                    Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        holder.tvMsgTitle.setText("投诉原因:");
        // Already rated: hide the rating buttons
        if (bean.getMybmy() != null && !bean.getMybmy().equals("")) {
            holder.manyi_but.setVisibility(View.GONE);
            holder.not_manyi_but.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because a recycled row may still have GONE buttons from
            // an earlier bean that was already rated.
            holder.manyi_but.setVisibility(View.VISIBLE);
            holder.not_manyi_but.setVisibility(View.VISIBLE);
        }
        holder.complaints_content.setText(bean.getTsnr());
        holder.processing_results.setText(bean.getTsjg());
        holder.complaints_yundan_number.setText(bean.getTydh());
        return view;
    }
}
