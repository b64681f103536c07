/*
 * Lists already-handled complaints from YiJianFkBean.ResultBean items and lets the user rate each
 * one as "满意" or "不满意". A button tap posts the chosen value, the token given to the constructor
 * and the item's getZj value through HttpTool; when the reply's code is "ok", the item's mybmy
 * field is set locally and notifyDataSetChanged rebinds the list. getView then hides both buttons
 * for any item whose mybmy is non-empty, so a rated complaint cannot be rated again from this
 * list. Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.teldevia.NanYangLogistics.adaptor.YiJianFkAdaptor;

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
import com.teldevia.NanYangLogistics.entity.YiJianFkBean;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class ComplaintsAlreadyAdaptor extends BaseAdapter {
    private List <YiJianFkBean.ResultBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Sent as succez_sso_code with every rating request and fixed for the adapter's lifetime.
     */
    private final String token;
    public ComplaintsAlreadyAdaptor(Context context, List<YiJianFkBean.ResultBean> mList, String token) {

        this.context = context;
        this.token=token;
        this.mList = mList;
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

        ViewHolder viewHolder;
        // A fresh row is inflated and its views looked up once; recycled rows take the holder from
        // their tag.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.complaints_already_list_item,null);
            viewHolder.tvMsgTitle = (TextView) convertView.findViewById(R.id.tv_msg_title);
            viewHolder.complaints_content=(TextView)convertView.findViewById(R.id.complaints_content);
            viewHolder.processing_results=(TextView) convertView.findViewById(R.id.processing_results);
            viewHolder.complaints_yundan_number=(TextView) convertView.findViewById(R.id.complaints_yundan_number);
            viewHolder.manyi_but=(TextView)convertView.findViewById(R.id.manyi_but);
            viewHolder.not_manyi_but=(TextView)convertView.findViewById(R.id.not_manyi_but);



            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Both click listeners capture this bean and write the accepted rating back into this same
        // object.
        final YiJianFkBean.ResultBean bean=mList.get(position);
        // Listeners are replaced on every bind so they act on the bean now shown, not on the item
        // a recycled row displayed before.
        viewHolder.manyi_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                params.put("succez_sso_code", token);
                params.put("myd", "满意");
                params.put("tszj", bean.getZj());
                HttpTool.getInstance().post("https://api.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/yjfk.action?method=tsmyd", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject data) {
                        // The reply must contain a "code" field; only "ok" updates the item, and
                        // any other code ends without a toast or change.
                        String code = data.get("code").getAsString();
                        if ("ok".equals(code)) {
                            // Setting mybmy before notifyDataSetChanged is what makes the rebind
                            // hide this row's buttons, since the visibility check reads this
                            // field.
                            bean.setMybmy("满意");
                            notifyDataSetChanged();
                            Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        // A request error shows the error text and leaves mybmy untouched, so both
                        // buttons stay visible for another attempt.
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });
        viewHolder.not_manyi_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same request as the other button; only the myd value differs.
                HttpParams params = new HttpParams();
                params.put("succez_sso_code", token);
                params.put("myd", "不满意");
                params.put("tszj", bean.getZj());
                HttpTool.getInstance().post("https://api.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/yjfk.action?method=tsmyd", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject data) {
                        String code = data.get("code").getAsString();
                        if ("ok".equals(code)) {
                            bean.setMybmy("不满意");
                            notifyDataSetChanged();
                            Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        viewHolder.tvMsgTitle.setText("反馈原因:");

        // Already rated: hide the rating buttons
        if(bean.getMybmy()!=null&&!bean.getMybmy().equals("")){
            viewHolder.manyi_but.setVisibility(View.GONE);
            viewHolder.not_manyi_but.setVisibility(View.GONE);
        }else {
            // Recycled rows may come from a rated item whose buttons were hidden, so an unrated
            // item has to set both back to visible explicitly.
            viewHolder.manyi_but.setVisibility(View.VISIBLE);
            viewHolder.not_manyi_but.setVisibility(View.VISIBLE);
        }

        viewHolder.complaints_content.setText(bean.getTsnr());
        viewHolder.processing_results.setText(bean.getTsjg());
        // The shown waybill number comes from getTydh, while getZj serves only as the key in the
        // rating request.
        viewHolder.complaints_yundan_number.setText(bean.getTydh());

        return convertView;
    }

    /**
     * Caches one row's child views, including both rating buttons, so rebinding skips
     * findViewById.
     */
    class ViewHolder {

        public TextView tvMsgTitle;

        public TextView complaints_content;

        public TextView processing_results;

        public TextView complaints_yundan_number;

        public TextView not_manyi_but;

        public TextView manyi_but;

        public RelativeLayout yuyue_item;

    }
}
