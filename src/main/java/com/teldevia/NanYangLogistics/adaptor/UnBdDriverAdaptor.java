/*
 * Feeds a ListView with driver rows showing name, phone, plate, bind time and status, plus an
 * unbind label on each row. Tapping the label posts the token from the constructor, the row's user
 * id and the constructor's id to the server through HttpTool. An "ok" code shows a success toast
 * and finishes the hosting screen, while an "err" code or a failed request shows a failure toast.
 * The phone icon opens the dialer for the row's number, and the text fields are refilled from the
 * current bean on every bind.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.DriverBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class UnBdDriverAdaptor extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<DriverBean.ResultBean> mList;
    private int selectedPosition = 0;// 选中的位置
    /**
     * Sent as the clzj parameter of every unbind request; fixed for the adapter's life.
     */
    private final String id;
    /**
     * Sent as succez_sso_code with every unbind request.
     */
    private final String token;
    public UnBdDriverAdaptor(Context context, List<DriverBean.ResultBean> list ,String id,String token) {
        this.context = context;
        this.id = id;
        this.token = token;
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
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and lookups happen only for new rows; recycled rows take the cached ViewHolder
        // back from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.un_bd_driver_list_item, null);
            holder.tz_dianhua = (ImageView) convertView.findViewById(R.id.tz_dianhua);
            holder.xm_name = (TextView) convertView.findViewById(R.id.xm_name);
            holder.phone = (TextView) convertView.findViewById(R.id.phone);
            holder.car_numb = (TextView) convertView.findViewById(R.id.car_numb);
            holder.bang_ding_time = (TextView) convertView.findViewById(R.id.bang_ding_time);
            holder.shen_h_zt = (TextView) convertView.findViewById(R.id.shen_h_zt);
            holder.tv_unbind = (TextView) convertView.findViewById(R.id.tv_unbind);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DriverBean.ResultBean bean = mList.get(position);

        // Set on every bind so the click uses the bean now at this position; each tap builds and
        // sends a new request, so repeated taps send repeated requests.
        holder.tv_unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                params.put("succez_sso_code",token);
                // Only sjbh varies per row; the token and clzj come from the constructor and are
                // the same for every row.
                params.put("sjbh",bean.getUserId());
                params.put("clzj",id);
                HttpTool.getInstance().post("https://logistics-portal.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=unbindcar",
                        params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject response) {
                                // The response must carry a code field, which is read twice; any
                                // value other than ok or err shows no toast and leaves the screen
                                // open.
                                if ("ok".equals(response.get("code").getAsString())){
                                    // After the toast the context is cast to BaseActivity and
                                    // finished, so this adapter must be created with a
                                    // BaseActivity context.
                                    Toast.makeText(context,"解除绑定成功",Toast.LENGTH_SHORT).show();
                                    ((BaseActivity)context).finish();
                                }else if ("err".equals(response.get("code").getAsString())){
                                    Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String data) {
                                // Called when the request itself fails; the data string is not
                                // shown to the user.
                                Toast.makeText(context,"解除绑定失败",Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        holder.tz_dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // This only opens the dialer and places no call: phone 12345 becomes
                    // tel:12345, and if no app can handle the intent the exception is caught and a
                    // toast reports no phone feature.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+bean.getPhone()));
                    context.startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(context,"此设备无电话功能",Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Fields are rewritten on every bind so recycled rows never show a previous driver's
        // values.
        holder.bang_ding_time.setText(DateUtils.getTime(bean.getBdsj()));
        holder.xm_name.setText(bean.getUserName());
        holder.phone.setText(bean.getPhone());
        holder.car_numb.setText(bean.getClpzh());
        holder.shen_h_zt.setText(bean.getStatus());
        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Child views cached once per inflated row so later binds skip the lookups.
     */
    class ViewHolder {
        public ImageView tz_dianhua;//调用电话
        public TextView phone; // 司机手机号
        public TextView car_numb; // 车牌照
        public TextView xm_name; // 姓名
        public TextView bang_ding_time; // 绑定时间
        public TextView shen_h_zt; // 审核状态
        public TextView tv_unbind;//取消绑定
    }
}
