/*
 * Fills a list view with open orders, one row per YunDanChiOrderBean.ResultBean, and lets the user
 * accept one. getView binds the addresses, times formatted by DateUtils.getTime, contacts, a price
 * and a trip count. The accept button shows the host activity's wait dialog, reads the token from
 * the "data" preferences and posts it with the order's getZj() key. On an ok code it broadcasts an
 * EVENT_JIEDAN BusEvent through EventBusUtils; on any other code it shows a failure message. Both
 * the success and the error callbacks close the wait dialog.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.YunDanChiOrderBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.activity.YunDanChiActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class YunDanChiAdaptor extends BaseAdapter {
    private List<YunDanChiOrderBean.ResultBean> mList;
    private LayoutInflater mInflater;
    /**
     * Must be a YunDanChiActivity. The click handler casts it to show and dismiss the wait dialog,
     * so any other Context throws a ClassCastException on click.
     */
    private Context context;

    public YunDanChiAdaptor(Context mcontext, List<YunDanChiOrderBean.ResultBean> list) {
        context = mcontext;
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
        // Uses the position as the id, so an id stays valid only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and caches the views only when no recycled row is passed. Otherwise the holder
        // comes from the row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_yundanchi_list, null);
            holder.yundanNumber = (TextView) convertView.findViewById(R.id.yundan_number);
            holder.yundanZt = (TextView) convertView.findViewById(R.id.yundan_zt);
            holder.startAddressName = (TextView) convertView.findViewById(R.id.start_address_name);
            holder.startAddressTime = (TextView) convertView.findViewById(R.id.start_address_time);
            holder.endAddressName = (TextView) convertView.findViewById(R.id.end_address_name);
            holder.endAddressTime = (TextView) convertView.findViewById(R.id.end_address_time);
            holder.senderPeople = (TextView) convertView.findViewById(R.id.sender_people);
            holder.senderPeoplePhone = (TextView) convertView.findViewById(R.id.sender_people_phone);
            holder.recipientPeople = (TextView) convertView.findViewById(R.id.recipient_people);
            holder.recipientPeoplePhone = (TextView) convertView.findViewById(R.id.recipient_people_phone);
            holder.daijieDanMoney = (TextView) convertView.findViewById(R.id.daijie_dan_money);
            holder.tongyiJiednaBut = (TextView) convertView.findViewById(R.id.tongyi_jiedna_but);
            holder.details = convertView.findViewById(R.id.details);
            holder.tvCarNum = convertView.findViewById(R.id.tv_car_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Effectively final, so the lambda below captures this row's bean. The listener is rebound
        // on every call because a recycled row would otherwise post an earlier row's key.
        YunDanChiOrderBean.ResultBean bean = mList.get(i);
        holder.tongyiJiednaBut.setOnClickListener(v -> {
            ((YunDanChiActivity) context).showWaitDialog();
            // The token is read at click time, not at construction, so a token saved after the
            // adapter was built is still used. A missing key gives an empty string.
            SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            String token = sp.getString("token", "");
            HttpParams httpParams = new HttpParams();
            httpParams.put("succez_sso_code", token);
            httpParams.put("zj", bean.getZj());
            HttpTool.getInstance().post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=splitorder", httpParams, JsonObject.class,
                    false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject resultBeen) {
                            if ("ok".equals(resultBeen.get("code").getAsString())) {
                                // The adapter leaves its own list unchanged here. It only posts
                                // the event, so any refresh is left to subscribers of
                                // EVENT_JIEDAN.
                                EventBusUtils.post(new BusEvent<>("EVENT_JIEDAN"));
                                Toast.makeText(context, "您已接单", Toast.LENGTH_SHORT).show();
                            } else {
                                // Both outcomes go on to dismissWaitDialog, so the dialog closes
                                // whatever code came back.
                                Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show();
                            }
                            ((YunDanChiActivity) context).dismissWaitDialog();
                        }

                        @Override
                        public void requestResultCallBackError(String message) {
                            // The error path also closes the dialog, so a failed request doesn't
                            // leave it showing.
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            ((YunDanChiActivity) context).dismissWaitDialog();
                        }
                    });
        });
        holder.yundanNumber.setText(bean.getYsdh());
        holder.startAddressName.setText(bean.getFhdz());
        holder.endAddressName.setText(bean.getShdz());
        holder.startAddressTime.setText(DateUtils.getTime(bean.getFhjzsj()));
        holder.endAddressTime.setText(DateUtils.getTime(bean.getDhsj()));
        holder.senderPeople.setText(bean.getFhr());
        holder.senderPeoplePhone.setText(bean.getFhrdh());
        holder.recipientPeople.setText(bean.getShr());
        holder.recipientPeoplePhone.setText(bean.getShrdh());
        // The price is shown as returned, with only the currency sign prefixed and no number
        // formatting.
        holder.daijieDanMoney.setText("¥" + bean.getYgyf());

        // Remaining trips: total minus already dispatched
        int mCarNum = 0;
        // Example: a total of "10" with "3" already dispatched gives 7. An empty dispatched count
        // gives 10, and an empty total leaves 0. Both fields go through Integer.parseInt, so each
        // must hold integer text or a NumberFormatException is thrown.
        if (!TextUtils.isEmpty(bean.getFdsl())) {
            mCarNum = TextUtils.isEmpty(bean.getYfdsl()) ? Integer.parseInt(bean.getFdsl())
                    : Integer.parseInt(bean.getFdsl()) - Integer.parseInt(bean.getYfdsl());
        }
        // The total is joined in as returned, so an empty total shows nothing after its label
        // while the remaining count shows 0.
        holder.tvCarNum.setText("总车次:" + bean.getFdsl() + " 剩余车次:" + mCarNum);

        return convertView;
    }

    /**
     * Cached child views of one row, stored as the row's tag so recycled rows skip the lookups.
     */
    class ViewHolder {
        public TextView yundanNumber;
        public TextView yundanZt;
        public TextView startAddressName;
        public TextView startAddressTime;
        public TextView endAddressName;
        public TextView endAddressTime;
        public TextView senderPeople;
        public TextView senderPeoplePhone;
        public TextView recipientPeople;
        public TextView recipientPeoplePhone;
        public TextView daijieDanMoney;
        public TextView tongyiJiednaBut;
        public LinearLayout details;
        public TextView tvCarNum;
    }
}
