/*
 * Supplies rows for a list of waybills waiting to be loaded from YuDanBean.ResultBean records,
 * filling an all_order_list_item2 row per record and reusing rows through a ViewHolder in the view
 * tag. Tapping a row's detail area opens YunDanDetailsTwoActivity with the record's getZj value as
 * "orderid" and "待装货" as "zhzt". jieshou takes a photo path from the camera or album, compresses
 * and decodes it, keeps a base64 data URI in one of two slots chosen by type, then shows both
 * slots on the row held in viewHolder. That field is set only by getView, so jieshou needs getView
 * to have run first.
 */
package com.teldevia.NanYangLogistics.adaptor.WaybillCenterAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.teldevia.NanYangLogistics.frament.WaybillCenterFrament.AlreadyZhuangHuoFrament;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.view.activity.YunDanDetailsTwoActivity;

import java.util.List;

/**
 *待装货运单
 */

public class AlreadyZhuangHuoAdaptor extends BaseAdapter {
   
    private LayoutInflater mInflater;
    private Context context;
    private List<YuDanBean.ResultBean> mList;
    /**
     * Overwritten by every getView call, so it refers to the last row bound, and jieshou draws
     * photos into that row.
     */
    private ViewHolder viewHolder;
    /**
     * bitmap holds the "车牌照片" photo and bitmap1 the photo of any other type; both persist across
     * jieshou calls.
     */
    private Bitmap bitmap,bitmap1;
    /**
     * Data URI strings built from bitmap and bitmap1 respectively.
     */
    private String cpzp_file,zhxczp_file;
    private final AlreadyZhuangHuoFrament frament;
    private String imageflag;

    public AlreadyZhuangHuoAdaptor(AlreadyZhuangHuoFrament alreadyZhuangHuoFrament, Context context, List<YuDanBean.ResultBean> mList) {
        this.context=context;
        this.frament=alreadyZhuangHuoFrament;
        this.mList=mList;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // No recyclable view, so a new row is inflated and its child views looked up once, then
        // stored in the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.all_order_list_item2, null);
            viewHolder.yundan_number=(TextView)view.findViewById(R.id.yundan_number);
            viewHolder.yundan_zt=(TextView)view.findViewById(R.id.yundan_zt);
            viewHolder.start_address_name=(TextView)view.findViewById(R.id.start_address_name);
            viewHolder.start_address_time=(TextView)view.findViewById(R.id.start_address_time);
            viewHolder.end_address_name=(TextView)view.findViewById(R.id.end_address_name);
            viewHolder.end_address_time=(TextView)view.findViewById(R.id.endt_address_time);
            viewHolder.sender_people=(TextView)view.findViewById(R.id.sender_people);
            viewHolder.sender_people_phone=(TextView)view.findViewById(R.id.sender_people_phone);
            viewHolder.recipient_people=(TextView)view.findViewById(R.id.recipient_people);
            viewHolder.jiage=(TextView)view.findViewById(R.id.jiage);
            viewHolder.recipient_people_phone=(TextView)view.findViewById(R.id.recipient_people_phone);
            viewHolder.dai_zhaunghuo_detils=(LinearLayout)view.findViewById(R.id.dai_zhaunghuo_detils);
            viewHolder.zhao_pian1=(ImageView)view.findViewById(R.id.zhao_pian1);
            viewHolder.zhao_pian2=(ImageView)view.findViewById(R.id.zhao_pian2);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }

        // Final so the click listener can capture this position's record.
        final YuDanBean.ResultBean bean=mList.get(i);

        // Reset on every call so a recycled row opens the record it now displays.
        viewHolder.dai_zhaunghuo_detils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // Concatenation turns the id into text; a null id is sent as "null".
                intent.putExtra("orderid",""+bean.getZj());
                // Passes the status label along with the id to the detail screen.
                intent.putExtra("zhzt","待装货");
                intent.setClass(context, YunDanDetailsTwoActivity.class);
                context.startActivity(intent);

            }
        });
        viewHolder.yundan_number.setText(bean.getYsdh());

        // getHyzt must not be null or equals throws. Only "3" writes the label; any other value
        // leaves the row's previous text, which on a recycled row is the prior record's label.
        if(bean.getHyzt().equals("3")){
            viewHolder.yundan_zt.setText("待装货");
        }
        viewHolder.start_address_name.setText(bean.getFhdz());
        viewHolder.start_address_time.setText(DateUtils.getTime(bean.getFhjzsj()));
        viewHolder.end_address_name.setText(bean.getShdz());
        viewHolder.end_address_time.setText(DateUtils.getTime(bean.getDhsj()));
        viewHolder.sender_people.setText(bean.getFhr());
        viewHolder.sender_people_phone.setText(bean.getFhrdh());
        viewHolder.recipient_people.setText(bean.getShr());
        viewHolder.recipient_people_phone.setText(bean.getShrdh());
        // The yen sign is prefixed to the raw value, so a null price shows "¥null".
        viewHolder.jiage.setText("¥"+bean.getYgyf());

        return view;
    }
    /*
     *  相机或者相册回调接收照片
     * */
    public void jieshou(String path, String type) {
        // type must not be null; every value other than "车牌照片", including empty, fills the second
        // slot.
        if(type.equals("车牌照片")){
            // The file at path is compressed first and the result is decoded. context must be an
            // Activity, or the cast throws ClassCastException.
            bitmap = BitmapFactory.decodeFile(ImageCompress.start((Activity) context, path));
            String s = BitmapUtils.bitmapToBase64(bitmap);
            // Prefixing "data:image/jpg;base64," turns the encoded bytes into a data URI string.
            cpzp_file="data:image/jpg;base64,"+s;
        }else{
            bitmap1 = BitmapFactory.decodeFile(ImageCompress.start((Activity) context, path));
            String s = BitmapUtils.bitmapToBase64(bitmap1);
            zhxczp_file="data:image/jpg;base64,"+s;
        }
        // Both views are refreshed each call and an unfilled slot is null, which clears its view;
        // for example a first call with "车牌照片" fills zhao_pian1 and leaves zhao_pian2 empty.
        viewHolder.zhao_pian1.setImageBitmap(bitmap);
        viewHolder.zhao_pian2.setImageBitmap(bitmap1);
    }

    /**
     * Caches the row's child views; getView looks up only those it fills or listens on.
     */
    class ViewHolder {
        public TextView yundan_number; //运单编号
        public TextView yundan_zt; //运单状态
        public TextView start_address_name; //起点名称
        public TextView start_address_time; //起点时间
        public TextView end_address_name; //终点名称
        public TextView end_address_time; //终点时间
        public TextView sender_people; //发货人
        public TextView sender_people_phone; //发货人电话
        public TextView recipient_people; //收货人
        public TextView recipient_people_phone; //收货人电话
        public TextView jiage;
        public ImageView zhao_pian1;
        public ImageView zhao_pian2;
        public TextView zhuanghuo_but;//确定装货按钮
        public LinearLayout id_card_zm;//身份证正面
        public LinearLayout id_card_fm;//身份证反面
        public LinearLayout dai_zhaunghuo_detils;//待装货详情

    }
}
