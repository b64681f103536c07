/*
 * Feeds a ListView with driver rows, one per DriverBean.ResultBean, each showing name, phone,
 * plate, bind time and status text. getView builds or recycles a row, then wires three taps to the
 * current bean. The row body opens AddDriverActivity with the user id, the phone icon opens the
 * dialer, and the look-orders label opens DriverOrderListActivity. The adapter keeps the caller's
 * list itself, not a copy, so the count and rows follow whatever that list holds when the ListView
 * next asks.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.DriverBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.activity.driver.DriverOrderListActivity;
import com.teldevia.NanYangLogistics.view.activity.my.AddDriverActivity;

import java.util.List;

public class DriverAdaptor extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<DriverBean.ResultBean> mList;
    public DriverAdaptor(Context context, List<DriverBean.ResultBean> list) {
        this.context = context;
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

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids shift when items are inserted or removed
        // ahead of a row.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is on offer, so the layout is inflated once and
        // its child views are cached in a ViewHolder stored as the row's tag; later calls reuse
        // both and skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.driver_list_item, null);
            holder.tz_dianhua = (ImageView) convertView.findViewById(R.id.tz_dianhua);
            holder.xm_name = (TextView) convertView.findViewById(R.id.xm_name);
            holder.phone = (TextView) convertView.findViewById(R.id.phone);
            holder.car_numb = (TextView) convertView.findViewById(R.id.car_numb);
            holder.tv_look_order = (TextView) convertView.findViewById(R.id.tv_look_order);
            holder.bang_ding_time = (TextView) convertView.findViewById(R.id.bang_ding_time);
            holder.shen_h_zt = (TextView) convertView.findViewById(R.id.shen_h_zt);
            holder.existing_game_item = (LinearLayout) convertView.findViewById(R.id.existing_game_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DriverBean.ResultBean bean = mList.get(position);
        // Listeners are reassigned on every call because a recycled row still carries the lambdas
        // of the bean it showed before; each new lambda captures the bean at this position.
        holder.existing_game_item.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Appending an empty string turns the user id into text, so the extra under "id" is
            // always a String.
            intent.putExtra("id", bean.getUserId()+"");
            intent.setClass(context, AddDriverActivity.class);
            context.startActivity(intent);
        });
        holder.tz_dianhua.setOnClickListener(v -> {
            try{
                // ACTION_DIAL only opens the dialer with the number filled in, e.g. phone 12345
                // becomes tel:12345; if no app handles it, startActivity throws and the catch
                // shows a short toast that the device has no phone feature.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+bean.getPhone()));
                context.startActivity(intent);
            }catch (Exception e){
                Toast.makeText(context,"此设备无电话功能",Toast.LENGTH_SHORT).show();
            }
        });
        holder.tv_look_order.setOnClickListener(v->{
            // The context must be an Activity, since it is cast here; the user id is passed as is,
            // not turned into text as for the edit screen.
            DriverOrderListActivity.startIntent((Activity) context, bean.getUserId());
        });
        holder.bang_ding_time.setText(DateUtils.getTime(bean.getBdsj()));
        holder.xm_name.setText(bean.getUserName());
        holder.phone.setText(bean.getPhone());
        holder.car_numb.setText(bean.getClpzh());
        holder.shen_h_zt.setText(bean.getStatus());
        return convertView;
    }
    /**
     * Holds the child views found once per inflated row so recycled rows are refilled without
     * searching the layout again.
     */
    class ViewHolder {
        public ImageView tz_dianhua;//调用电话
        public TextView phone; // 司机手机号
        public TextView car_numb; // 车牌照
        public TextView xm_name; // 姓名
        public TextView tv_look_order; // 查看订单
        public TextView bang_ding_time; // 绑定时间
        public TextView shen_h_zt; // 审核状态
        public LinearLayout existing_game_item;//修改司机控件
    }
}
