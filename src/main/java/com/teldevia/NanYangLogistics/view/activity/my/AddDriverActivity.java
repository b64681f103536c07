/*
 * Runs a form screen that either creates a driver record or, when started with an "id" extra,
 * loads one and lets the user edit, enable, disable or delete it. Each photo slot opens a camera
 * or gallery popup. onActivityResult compresses the result and stores it as a base64 data URI in
 * that slot's *_url field. For the ID card, driving licence and bank card, it also posts the image
 * for recognition, and the reply fills the form. The flags imageflag and timeflag route the shared
 * picture and date handlers. isnoflag decides which bank and entrust fields AddandXiugai sends.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.entity.DriverDetilsBean;
import com.teldevia.NanYangLogistics.entity.IdCardInforBean;
import com.teldevia.NanYangLogistics.entity.JiaShiZhengBean;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.CameraPermissions;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.PersimmionsUtil;
import com.teldevia.NanYangLogistics.utils.PicturePicker;
import com.teldevia.NanYangLogistics.utils.ToastUtil;
import com.teldevia.NanYangLogistics.utils.UriUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Form state lives in fields that one handler writes and a later handler reads: the *_url payload
 * strings, the three flag strings and the token. Any new slot or date field needs a label in both
 * its click handler and the matching dispatcher.
 */
public class AddDriverActivity extends BaseActivity {
    /**
     * Created in onCreate. Its getFilePath() is read back in onActivityResult to find the file the
     * camera wrote, so the same instance must serve both the capture and the result.
     */
    private PicturePicker picturePicker;
  private    EditText driver_name,driver_phone,kai_huhang;
  /**
   * Each preview image is paired with an iv_* delete badge. Tapping a badge hides the badge,
   * restores the zhaopian_img placeholder and blanks the matching *_url field.
   */
  private   ImageView id_card_zm_photo, id_card_zm_photo_del,id_card_fm_photo, id_card_fm_photo_del,sc_id_card
          ,sc_id_card_del,jia_sh_card,jia_sh_card_del,congye_zg_photo,congye_zg_photo_del,weituo_shu_photo,weituo_shu_photo_del
          ,bank_photo,bank_photo_del;
  /**
   * These text fields are filled by hand, by the detail load or by recognition replies.
   * AddandXiugai reads all of them with getText().toString().
   */
  private   EditText id_card,jiashi_bh,zuojia_chex
          ,fa_zheng_jg,congye_zg_number, bank_numb, bankUserName;
    private LinearLayout id_card_fm;//身份证反面
  /**
   * The date fields are TextViews, so they change only through the date picker, the detail load or
   * a recognition reply. Their displayed text is exactly what AddandXiugai sends.
   */
  private  TextView id_card_yxq,id_card_yxq_end,zj_yxq_start,zj_yxq_end,congye_zg_time_start,congye_zg_time_end
            ,sf_weituo_but_true, sf_weitup_but_false;
   /**
    * token comes from preferences. Each *_url field holds one photo payload: a
    * data:image/jpg;base64 string after a new pick, the server's value after a detail load, an
    * empty string after removal, or Java's default null if never set. paths keeps the last
    * resolved gallery file path.
    */
   private   String token,timeflag,idcard_zm_url,paths,
            idcard_fm_url,sc_idcard_url,jiashi_z_url,
            congey_zg_url,bank_url,wt_shu_url;
    //isnoflag是否委托
    private String isnoflag,imageflag;
    private LinearLayout weituo_shu_zm;
    private TextView title_biaoti;
    private LinearLayout tijiao_buju;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_driver_activity);
        // The token defaults to an empty string when the "data" preferences lack it. It is sent as
        // succez_sso_code on every request this screen makes.
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
       token = preferences.getString("token", "");
        Intent intent=getIntent();
        // A non-null id switches the screen into detail mode further down. A null id leaves a
        // blank add form.
        String uuid_get=intent.getStringExtra("id");
        // The picker is bound to this activity before any popup can open. Permission is checked
        // here on entry and again on every showPopWindow call.
        picturePicker = PicturePicker.init(this);
        applyWritePermission();//动态申请相机相册权限
        title_biaoti=findViewById(R.id.title_biaoti);
        tijiao_buju=findViewById(R.id.tijiao_buju);
        //设置控件
        //司机姓名、手机号码
        driver_name=findViewById(R.id.driver_name);
        driver_phone=findViewById(R.id.driver_phone);
        //身份证正面照片
        id_card_zm_photo=findViewById(R.id.id_card_zm_photo);
         // The iv_* views are the small delete badges over each preview, not the previews
         // themselves.
         id_card_zm_photo_del=findViewById(R.id.iv_id_card_zm_photo);
         id_card_zm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id_card_zm_photo_del.setVisibility(View.GONE);
                id_card_zm_photo.setImageResource(R.mipmap.zhaopian_img);
                // Blanking to an empty string, rather than leaving the old value, makes the next
                // submit send an empty payload for this photo.
                idcard_zm_url="";
            }
        });
         //身份证反面照片
        id_card_fm_photo=findViewById(R.id.id_card_fm_photo);
        id_card_fm_photo_del=findViewById(R.id.iv_id_card_fm_photo);
        id_card_fm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id_card_fm_photo_del.setVisibility(View.GONE);
                id_card_fm_photo.setImageResource(R.mipmap.zhaopian_img);
               idcard_fm_url="";
            }
        });
        //手持身份证照片
        sc_id_card=findViewById(R.id.sc_id_card);
        sc_id_card_del=findViewById(R.id.iv_sc_id_card);
        sc_id_card_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sc_id_card_del.setVisibility(View.GONE);
                sc_id_card.setImageResource(R.mipmap.zhaopian_img);
                sc_idcard_url="";
            }
        });
        //填写身份证信息
       id_card=findViewById(R.id.id_card);
       // Both ID validity TextViews get their click listeners further down, after every view has
       // been looked up.
       id_card_yxq=findViewById(R.id.id_card_yxq);
       id_card_yxq_end=findViewById(R.id.id_card_yxq_end);

        //驾驶证图片
        jia_sh_card=findViewById(R.id.jia_sh_card);
        jia_sh_card_del=findViewById(R.id.iv_jia_sh_card);
        //删除图片
        jia_sh_card_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jia_sh_card_del.setVisibility(View.GONE);
                jia_sh_card.setImageResource(R.mipmap.zhaopian_img);
               jiashi_z_url="";
            }
        });
        //驾驶证信息
        jiashi_bh=findViewById(R.id.jiashi_bh);
        zuojia_chex=findViewById(R.id.zuojia_chex);
        fa_zheng_jg=findViewById(R.id.fa_zheng_jg);
        zj_yxq_start=findViewById(R.id.zj_yxq_start);
        zj_yxq_end=findViewById(R.id.zj_yxq_end);

        //从业资格证
        congye_zg_photo=findViewById(R.id.congye_zg_photo);
        congye_zg_photo_del=findViewById(R.id.iv_congye_zg_photo);
        congye_zg_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                congye_zg_photo_del.setVisibility(View.GONE);
                congye_zg_photo.setImageResource(R.mipmap.zhaopian_img);
              congey_zg_url="";
            }
        });
        congye_zg_number=findViewById(R.id.congye_zg_number);
        congye_zg_time_start=findViewById(R.id.congye_zg_time_start);
        congye_zg_time_end=findViewById(R.id.congye_zg_time_end);

        //是否委托
        LinearLayout weutuo_buju=findViewById(R.id.weutuo_buju);
        sf_weituo_but_true=findViewById(R.id.sf_weituo_but_true);
        // Entrusted is the starting choice, so an add submission sends the bank fields unless the
        // user taps the "no" button.
        isnoflag="1";
        // The listener reads sf_weitup_but_false only when clicked. That view is looked up just
        // below, so it is assigned before any click can happen.
        sf_weituo_but_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isnoflag="1";
                // Selecting a button gives it the green frame and teal text and greys the other.
                // The detail load repeats this same styling to reflect the stored value.
                Drawable selectedBackground = MyApplication.getContext().getResources().getDrawable(
                        R.drawable.lvse_bian_rounded_corners_12);//绿色背景框
                sf_weituo_but_true.setBackground(selectedBackground);//true是否委托
                sf_weituo_but_true.setTextColor(Color.parseColor("#1a9684"));
                Drawable unselectedBackground = MyApplication.getContext().getResources().getDrawable(
                        R.drawable.huise_bian_rounded_corners_12);//灰色背景框
                sf_weitup_but_false.setBackground(unselectedBackground);
                sf_weitup_but_false.setTextColor(Color.parseColor("#999999"));
                weutuo_buju.setVisibility(View.VISIBLE);
            }
        });
        sf_weitup_but_false=findViewById(R.id.sf_weitup_but_false);
        sf_weitup_but_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing "2" only hides the section. The typed bank data stays in the fields,
                // but AddandXiugai sends blanks for it while the flag is "2".
                isnoflag="2";
                Drawable selectedBackground = MyApplication.getContext().getResources().getDrawable(
                        R.drawable.lvse_bian_rounded_corners_12);//绿色背景框
                sf_weitup_but_false.setBackground(selectedBackground);
                sf_weitup_but_false.setTextColor(Color.parseColor("#1a9684"));
                Drawable unselectedBackground = MyApplication.getContext().getResources().getDrawable(
                        R.drawable.huise_bian_rounded_corners_12);//灰色背景框
                sf_weituo_but_true.setBackground(unselectedBackground);
                sf_weituo_but_true.setTextColor(Color.parseColor("#999999"));
                weutuo_buju.setVisibility(View.GONE);
            }
        });
        //下面的所有布局
         weituo_shu_zm=findViewById(R.id.weituo_shu_zm);
         weituo_shu_photo=findViewById(R.id.weituo_shu_photo);
        weituo_shu_photo_del=findViewById(R.id.iv_weituo_shu_photo);
        weituo_shu_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weituo_shu_photo_del.setVisibility(View.GONE);
                weituo_shu_photo.setImageResource(R.mipmap.zhaopian_img);
                wt_shu_url="";
            }
        });
        bank_photo=findViewById(R.id.bank_photo);
        bank_photo_del=findViewById(R.id.iv_bank_photo);
        bank_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bank_photo_del.setVisibility(View.GONE);
                bank_photo.setImageResource(R.mipmap.zhaopian_img);
                bank_url="";
            }
        });
        // These three inputs are filled by the detail load. Only bank_numb can also be filled by
        // bank card recognition.
        bank_numb=findViewById(R.id.bank_numb);
        bankUserName=findViewById(R.id.bank_user_name);
        kai_huhang=findViewById(R.id.kai_huhang);
        //身份证有效期开始时间
        id_card_yxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeflag="身份证有效期起";
                showDate();
            }
        });
        id_card_yxq_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeflag="身份证有效期止";
                showDate();
            }
        });
        //驾驶证有效期开始时间
        zj_yxq_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeflag="驾驶证有效期起";
                showDate();
            }
        });
        zj_yxq_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeflag="驾驶证有效期止";
                showDate();
            }
        });
        //从业资格证书开始时间
        congye_zg_time_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                timeflag="从业资格证有效期起";
                showDate();
            }
        });
        congye_zg_time_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeflag="从业资格证有效期止";
                showDate();
            }
        });

        // Detail mode retitles the screen, hides the add submit layout, shows delete and loads the
        // record. The enable and disable buttons stay hidden until the response says which one
        // applies.
        if(uuid_get!=null){
            HttpParams params=new HttpParams();
            // This reset is overwritten once the detail response arrives, which sets isnoflag from
            // the stored sfwt value.
            isnoflag="1";
            TextView tingyong_siji=findViewById(R.id.tingyong_siji);
            TextView siji_delete_but=findViewById(R.id.siji_delete_but);
            TextView qiyong_siji=findViewById(R.id.qiyong_siji);
            //如果修改司机信息就显示司机的删除和停用、启用
            siji_delete_but.setVisibility(View.VISIBLE);
            title_biaoti.setText("司机详情");//改变标题名字
            tijiao_buju.setVisibility(View.GONE);
            params.put("succez_sso_code", token);
            // The detail lookup passes the id as yhbh, while delete below passes the same id as
            // sjbh.
            params.put("yhbh", uuid_get);
            HttpTool.getInstance()
                .setActivity(AddDriverActivity.this)
                .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjxq",
                        params, DriverDetilsBean.class, false,
                        new RequestResultCallBackListener<DriverDetilsBean>() {
                    @Override
                    public void requestResultCallBackSuccess(DriverDetilsBean baseEntity) {
                        // Only code "ok" fills the form. Any other code shows the no-detail toast
                        // and leaves the fields empty.
                        if(baseEntity.getCode().equals("ok")){
                            // An enabled value of "0" shows the enable button and "1" shows the
                            // disable button. Any other value shows neither.
                            if(baseEntity.getResult().getEnabled().equals("0")){
                                qiyong_siji.setVisibility(View.VISIBLE);
                            }
                            if(baseEntity.getResult().getEnabled().equals("1")){
                                tingyong_siji.setVisibility(View.VISIBLE);
                            }
                            driver_name.setText(baseEntity.getResult().getUserName());//司机姓名
                            driver_phone.setText(baseEntity.getResult().getPhone());//手机号码
                            id_card.setText(baseEntity.getResult().getYhsfzh());//用户身份证号
                            // Server dates pass through DateUtils.getTime before display. Those
                            // display strings are what a later edit sends back.
                            id_card_yxq.setText(DateUtils.getTime(baseEntity.getResult().getYhsfzyxqz()));//身份证有效期限、起
                            id_card_yxq_end.setText(DateUtils.getTime(baseEntity.getResult().getYhsfzyxrq()));//身份证有效期限、止
                            // Appending "" converts the value with String.valueOf semantics, so a
                            // null from the server displays as the text null.
                            jiashi_bh.setText(baseEntity.getResult().getJszbh()+"");//驾驶证本号
                            zuojia_chex.setText(baseEntity.getResult().getZjcx()+"");//准驾车型
                            fa_zheng_jg.setText(baseEntity.getResult().getFzjg()+"");//发证机关
                            zj_yxq_start.setText(DateUtils.getTime(baseEntity.getResult().getJszyxrq()));//驾驶证有效期限、起
                            zj_yxq_end.setText(DateUtils.getTime(baseEntity.getResult().getJszyxqz()));//驾驶证有效期限、止
                            congye_zg_number.setText(baseEntity.getResult().getCyzgzh()+"");//从业资格证编号
                            // A null or empty sfwt counts as not entrusted ("2"). Any other value
                            // is kept verbatim, but only "1" or "2" restyles the buttons and
                            // toggles the section.
                            isnoflag=TextUtils.isEmpty(baseEntity.getResult().getSfwt())?"2":
                                    baseEntity.getResult().getSfwt();//是否委托
                            if("1".equals(isnoflag)){
                                Drawable selectedBackground = MyApplication.getContext().getResources().getDrawable(
                                        R.drawable.lvse_bian_rounded_corners_12);//绿色背景框
                                sf_weituo_but_true.setBackground(selectedBackground);//true是否委托
                                sf_weituo_but_true.setTextColor(Color.parseColor("#1a9684"));
                                Drawable unselectedBackground = MyApplication.getContext().getResources().getDrawable(
                                        R.drawable.huise_bian_rounded_corners_12);//灰色背景框
                                sf_weitup_but_false.setBackground(unselectedBackground);
                                sf_weitup_but_false.setTextColor(Color.parseColor("#999999"));
                                weutuo_buju.setVisibility(View.VISIBLE);

                            }else if("2".equals(isnoflag)){
                                Drawable selectedBackground = MyApplication.getContext().getResources().getDrawable(
                                        R.drawable.lvse_bian_rounded_corners_12);//绿色背景框
                                sf_weitup_but_false.setBackground(selectedBackground);
                                sf_weitup_but_false.setTextColor(Color.parseColor("#1a9684"));
                                Drawable unselectedBackground = MyApplication.getContext().getResources().getDrawable(
                                        R.drawable.huise_bian_rounded_corners_12);//灰色背景框
                                sf_weituo_but_true.setBackground(unselectedBackground);
                                sf_weituo_but_true.setTextColor(Color.parseColor("#999999"));
                                weutuo_buju.setVisibility(View.GONE);
                            }
                            congye_zg_time_start.setText(DateUtils.getTime(baseEntity.getResult().getCyzgzyxqq()));//从业资格证有效期限、起
                            congye_zg_time_end.setText(DateUtils.getTime(baseEntity.getResult().getCyzgzyxqz()));//从业资格证有效期限、止
                            bank_numb.setText(baseEntity.getResult().getWtyhkh());//委托银行卡号
                            bankUserName.setText(baseEntity.getResult().getWtyhhm());//委托银行卡用户名
                            kai_huhang.setText(baseEntity.getResult().getWtkhh());//委托银行开户行
                            // Each stored photo value is kept in its *_url field so an unchanged
                            // photo is resent on edit. It is also decoded with
                            // BitmapUtils.stringToBitmap for the preview. The delete badges are
                            // not shown after loading.
                            idcard_zm_url=baseEntity.getResult().getYhsfzhFaceFile();//身份证正面照片
                            Bitmap idcard_zm_bitmap = BitmapUtils.stringToBitmap(idcard_zm_url);
                            id_card_zm_photo.setImageBitmap(idcard_zm_bitmap);
                            idcard_fm_url=baseEntity.getResult().getYhsfzhBackFile();//身份证反面照片
                            Bitmap idcard_fm_bitmap = BitmapUtils.stringToBitmap(idcard_fm_url);
                            id_card_fm_photo.setImageBitmap(idcard_fm_bitmap);
                            sc_idcard_url=baseEntity.getResult().getScsfzhFile();//手持身份证照片
                            Bitmap sc_idcard_bitmap = BitmapUtils.stringToBitmap(sc_idcard_url);
                            sc_id_card.setImageBitmap(sc_idcard_bitmap);
                            jiashi_z_url=baseEntity.getResult().getJszFile();//司机驾驶证图片
                            Bitmap jiashi_z_bitmap = BitmapUtils.stringToBitmap(jiashi_z_url);
                            jia_sh_card.setImageBitmap(jiashi_z_bitmap);
                            congey_zg_url=baseEntity.getResult().getCtzgzFile();//从业资格证图片
                            Bitmap congye_zg_bitmap = BitmapUtils.stringToBitmap(congey_zg_url);
                            congye_zg_photo.setImageBitmap(congye_zg_bitmap);
                            wt_shu_url=baseEntity.getResult().getWtsFile();//委托书图片路径
                            Bitmap wt_shu_bitmap = BitmapUtils.stringToBitmap(wt_shu_url);
                            weituo_shu_photo.setImageBitmap(wt_shu_bitmap);
                            bank_url=baseEntity.getResult().getBankFile();//委托书银行卡照片
                            Bitmap bank_bitmap = BitmapUtils.stringToBitmap(bank_url);
                            bank_photo.setImageBitmap(bank_bitmap);
                        }else{
                            Toast.makeText(AddDriverActivity.this,"暂无详情",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void requestResultCallBackError(String error) {
                        // A transport or parse failure is shown as the raw error text from
                        // HttpTool.
                        Toast.makeText(AddDriverActivity.this,error,Toast.LENGTH_SHORT).show();
                    }
                });
            //删除  司机
            siji_delete_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpParams params =new HttpParams();
                    params.put("succez_sso_code",token);
                    params.put("sjbh",uuid_get);
                    HttpTool.getInstance()
                            .setActivity(AddDriverActivity.this)
                            .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=delsj",
                                    params,JsonObject.class,false, new RequestResultCallBackListener<JsonObject>() {
                                @Override
                                public void requestResultCallBackSuccess(JsonObject baseEntity) {
                                    // This reads the code member of the raw JsonObject directly,
                                    // since no bean class is used for this reply.
                                    if ("ok".equals(baseEntity.get("code").getAsString())) {
                                        Intent intent =new Intent();
                                        intent.setClass(AddDriverActivity.this,GkCompanyActivity.class);
                                        startActivity(intent);
                                        finish();
                                        Toast.makeText(AddDriverActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                                    } else if ("err".equals(baseEntity.get("code").getAsString())) {
                                        Toast.makeText(AddDriverActivity.this,"失败",Toast.LENGTH_SHORT).show();

                                    }


                                }

                                @Override
                                public void requestResultCallBackError(String error) {
                                    Toast.makeText(AddDriverActivity.this,"绑定失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
            //启用司机
            qiyong_siji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpParams params=new HttpParams();
                    params.put("succez_sso_code",token);
                    params.put("enabled","1");
                    params.put("yhbh",uuid_get);
                    HttpTool.getInstance()
                            .setActivity(AddDriverActivity.this)
                            .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=isuseable",
                                    params,JsonObject.class,false, new RequestResultCallBackListener<JsonObject>() {
                                @Override
                                public void requestResultCallBackSuccess(JsonObject baseEntity) {
                                    if ("ok".equals(baseEntity.get("code").getAsString())) {
                                        tingyong_siji.setVisibility(View.VISIBLE);
                                        qiyong_siji.setVisibility(View.GONE);
                                        Toast.makeText(AddDriverActivity.this,"启用成功",Toast.LENGTH_SHORT).show();
                                    } else if ("err".equals(baseEntity.get("code").getAsString())) {
                                        Toast.makeText(AddDriverActivity.this,"失败",Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void requestResultCallBackError(String error) {
                                    Toast.makeText(AddDriverActivity.this,"启用失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
            //停用司机
            tingyong_siji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpParams params=new HttpParams();
                    params.put("succez_sso_code",token);
                    params.put("enabled","0");
                    params.put("yhbh",uuid_get);
                    HttpTool.getInstance()
                            .setActivity(AddDriverActivity.this)
                            .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=isuseable",
                                    params,JsonObject.class,false, new RequestResultCallBackListener<JsonObject>() {
                                @Override
                                public void requestResultCallBackSuccess(JsonObject baseEntity) {
                                    if ("ok".equals(baseEntity.get("code").getAsString())) {
                                        qiyong_siji.setVisibility(View.VISIBLE);
                                        tingyong_siji.setVisibility(View.GONE);
                                        Toast.makeText(AddDriverActivity.this,"停用成功",Toast.LENGTH_SHORT).show();
                                    } else if ("err".equals(baseEntity.get("code").getAsString())) {
                                        Toast.makeText(AddDriverActivity.this,"失败",Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void requestResultCallBackError(String error) {
                                    Toast.makeText(AddDriverActivity.this,"停用失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
            //修改司机
            LinearLayout xiugai_but=findViewById(R.id.xiugai_but);
            xiugai_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddandXiugai(uuid_get);
                }
            });
       }
        //司机身份证正面照
        id_card_zm_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="身份证正面";
                showPopWindow();
            }
        });
        //司机身份证反面照
        id_card_fm_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="身份证反面";
                showPopWindow();
            }
        });
        //手持身份证
        sc_id_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="手持身份证";
                showPopWindow();
            }
        });
        //驾驶证
        jia_sh_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="驾驶证图";
                showPopWindow();
            }
        });
        //从业资格证
        congye_zg_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="从业资格照片";
                showPopWindow();
            }
        });
        //委托书照片
        weituo_shu_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="委托书照片";
                showPopWindow();
            }
        });
        //银行卡照片
        bank_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageflag="银行卡照片";
                showPopWindow();
            }
        });
        //添加/修改  提交
        TextView add_driver_submit=findViewById(R.id.add_driver_submit);
        add_driver_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add passes an empty id. AddandXiugai skips sjbh only when it is null, so the add
                // request still carries sjbh as an empty string.
                AddandXiugai("");

            }
        });
        //跳转返回
        LinearLayout xiugai_return=findViewById(R.id.return_one_layer);
        // Back simply finishes the activity, discarding anything entered and any payloads held in
        // fields.
        xiugai_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    //弹出底部菜单拍照还是相册选择
    private void showPopWindow() {
        // Re-checks camera permission every time the chooser opens, so a user who declined the
        // explanation dialog earlier is asked again.
        applyWritePermission();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_window_layout, null);
        // The popup is full width and as tall as its content. Being focusable, with a transparent
        // background and outside touch enabled, lets a tap outside it or Back dismiss it.
        final PopupWindow popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 取得焦点
        //点击外部消失
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        //设置pop_item透明度
        setBackgroundAlpha(0.3f);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.myPopWindow_anim_style);
        // The popup is shown at the bottom of the window. The submit button serves only as the
        // view whose window hosts it. The 0.3 dim set above is undone by the dismiss listener,
        // which runs however the popup closes.
        popupWindow.showAtLocation((View) findViewById(R.id.add_driver_submit), Gravity.BOTTOM, 0, 0);
        /*设置PopuWindow消失*/
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
//      拍照
        Button take_photo = view.findViewById(R.id.btn_take_photo);
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CameraPermissions reports the camera unusable, the popup stays open and
                // only a toast appears.
                boolean canUse = CameraPermissions.cameraIsCanUse();
                if (canUse) {
                    // initCamera starts the capture. The resulting file is read back through
                    // picturePicker.getFilePath() when the result returns.
                    picturePicker.initCamera();
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(AddDriverActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }

            }
        });
//        相册选择
        Button pick_photo = view.findViewById(R.id.btn_pick_photo);
        pick_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery selection needs no camera check. Its result arrives through the second
                // branch of onActivityResult.
                picturePicker.selectImage();
                popupWindow.dismiss();
            }
        });
//        取消
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Sets the alpha of the whole activity window: 0.3 while the chooser popup is up and 1 to
     * restore it on dismiss.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Handles picture results. Code 124 with RESULT_OK reads the camera file from picturePicker.
     * Code 135 reads the gallery Uri from data. Other codes and cancelled results change nothing.
     * In both branches imageflag picks the slot, then that slot's *_url, preview and delete badge
     * are updated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照回调
        if (requestCode == 124 && resultCode == RESULT_OK) {
            // The path logged here is the file that ImageCompress.start reads and that the gallery
            // insert below uses.
            Log.e("TAG", "拍照---------" + picturePicker.getFilePath());
            if(imageflag.equals("身份证正面")){
                // The uploaded payload is built from the compressed file returned by
                // ImageCompress.start. The preview below decodes the original camera file, so the
                // two images can differ in size.
                idcard_zm_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                // Recognition is posted immediately. Its reply fills the ID number and validity
                // dates asynchronously and overwrites anything typed there meanwhile.
                GetIdCardImageInfor(imageflag,idcard_zm_url);
                id_card_zm_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                id_card_zm_photo_del.setVisibility(View.VISIBLE);
            }else if(imageflag.equals("身份证反面")){
                idcard_fm_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                GetIdCardImageInfor(imageflag,idcard_fm_url);
                id_card_fm_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
               id_card_fm_photo_del.setVisibility(View.VISIBLE);
            }else if(imageflag.equals("手持身份证")){
                // The handheld ID, qualification certificate and entrust letter have no
                // recognition call. Only their payload and preview are set.
                sc_idcard_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                sc_id_card.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                sc_id_card_del.setVisibility(View.VISIBLE);
            }else if(imageflag.equals("驾驶证图")){
                jiashi_z_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                // Licence recognition receives the same data URI that will be submitted, so its
                // reply reflects the compressed image.
                GetJiaShiInfor(jiashi_z_url);
                jia_sh_card.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                jia_sh_card_del.setVisibility(View.VISIBLE);
            }else if(imageflag.equals("从业资格照片")){
                congey_zg_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                congye_zg_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                congye_zg_photo_del.setVisibility(View.VISIBLE);
            }else if(imageflag.equals("委托书照片")){
                wt_shu_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                weituo_shu_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                weituo_shu_photo_del.setVisibility(View.VISIBLE);
            }else if(imageflag.equals("银行卡照片")){
                bank_url="data:image/jpg;base64,"+BitmapUtils.
                        bitmapToBase64(BitmapFactory.
                                decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                // The bank card payload is sent for recognition, which fills only the card number.
                getBankImageInfor(bank_url);
                bank_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                bank_photo_del.setVisibility(View.VISIBLE);
            }
            // 把文件插入到系统图库
            try {
                // The gallery title is the file name after the last slash of the camera path. Any
                // failure here is only logged and does not touch the payload already stored above.
                MediaStore.Images.Media.insertImage(getContentResolver(), picturePicker.getFilePath(),
                        picturePicker.getFilePath().substring(picturePicker.getFilePath().lastIndexOf("/") + 1), null);
                // 通知图库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(picturePicker.getFilePath())));
            } catch (Exception e) {
                LogUtil.e("insertImage", "在手机相册中显示刚拍摄的图片异常");
            }
        }
//        相册回调
        if (requestCode == 135 && resultCode == RESULT_OK) {
            Log.e("TAG", "选择---------com.teldevia.NanYangLogistics.fileprovider" + data.getData());
            Bitmap bm;
            try {
                // UriUtils.getPath resolves the content Uri to a file path, kept in paths. The
                // compressed file is decoded once, and that single bitmap serves as both payload
                // source and preview.
                paths = UriUtils.getPath(this, data.getData());
                bm = BitmapFactory.decodeFile(ImageCompress.start(this,paths));
                if(imageflag.equals("身份证正面")){
                    idcard_zm_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    GetIdCardImageInfor(imageflag,idcard_zm_url);
                    id_card_zm_photo.setImageBitmap(bm);
                    id_card_zm_photo_del.setVisibility(View.VISIBLE);
                }else if(imageflag.equals("身份证反面")){
                    idcard_fm_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    GetIdCardImageInfor(imageflag,idcard_fm_url);
                    id_card_fm_photo.setImageBitmap(bm);
                  id_card_fm_photo_del.setVisibility(View.VISIBLE);
                }else if(imageflag.equals("手持身份证")){
                    sc_idcard_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    sc_id_card.setImageBitmap(bm);
                    sc_id_card_del.setVisibility(View.VISIBLE);
                }else if(imageflag.equals("驾驶证图")){
                    jiashi_z_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    GetJiaShiInfor(jiashi_z_url);
                    jia_sh_card.setImageBitmap(bm);
                    jia_sh_card_del.setVisibility(View.VISIBLE);
                }else if(imageflag.equals("从业资格照片")){
                    congey_zg_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    congye_zg_photo.setImageBitmap(bm);
                    congye_zg_photo_del.setVisibility(View.VISIBLE);
                }else if(imageflag.equals("委托书照片")){
                    wt_shu_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    weituo_shu_photo.setImageBitmap(bm);
                    weituo_shu_photo_del.setVisibility(View.VISIBLE);
                }else if(imageflag.equals("银行卡照片")){
                    bank_url="data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bm);
                    getBankImageInfor(bank_url);//银行卡识别
                    bank_photo.setImageBitmap(bm);
                    bank_photo_del.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
//                未获取到图片
                ToastUtil.showToast(this, "未获取到图片，请重试");
            }
        }
    }

    //动态申请相机相册权限
    public void applyWritePermission() {
        // CAMERA must stay first in this array, because onRequestPermissionsResult inspects only
        // grantResults[0].
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Below Android 6.0 permissions are granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // Only CAMERA is checked. When it is missing, an explanation dialog appears first, and
            // all three permissions are requested with code 1 only if the user confirms.
            // Cancelling requests nothing.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {//没有相机权限，先弹出说明对话框，确认后再申请
                PersimmionsUtil.getInstance().showRemindDialog3(this,
                        "为了拍摄个人资料照片，我们将申请您的相机和存储权限",
                        new PersimmionsUtil.CommonDialogUtils.ClickListener() {
                            @Override
                            public void okClick() {
                        ActivityCompat.requestPermissions(AddDriverActivity.this, permissions, 1);
                            }

                            @Override
                            public void cancleClick() {

                            }
                        });
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A toast appears unless request 1 returned a grant for its first entry. An empty result
        // array, which Android delivers when the request is interrupted, also triggers it.
        if (requestCode != 1 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }
    /*--------------------------------------以下是身份证、驾驶证、填写信息请求的部分--------------------------------*/
    //银行卡识别
    private void getBankImageInfor(String bat64_image){
        // Posts the bank card payload for recognition. The reply is parsed into IdCardInforBean,
        // and only its card number is used. The holder name and bank branch stay for the user to
        // type.
        HttpParams params =new HttpParams();
        params.put("succez_sso_code", token);
        params.put("image", bat64_image);
        HttpTool.getInstance()
                .setActivity(AddDriverActivity.this)
                .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getbank",
                        params, IdCardInforBean.class,false,
                        new RequestResultCallBackListener<IdCardInforBean>() {
                            @Override
                            public void requestResultCallBackSuccess(IdCardInforBean baseEntity) {
                                if(baseEntity.getCode().equals("ok")){
                                  // The card number replaces the field only when the reply
                                  // contains one, so an empty reply keeps whatever was typed.
                                  if(!TextUtils.isEmpty(baseEntity.getResult().getCardNum())){
                                      bank_numb.setText(baseEntity.getResult().getCardNum());//银行卡号
                                  }
                                    Toast.makeText(AddDriverActivity.this,"成功",Toast.LENGTH_SHORT).show();
                                }else if(baseEntity.getCode().equals("err")){
                                    // On "err" the server's own message is shown. Codes other than
                                    // "ok" and "err" produce no feedback.
                                    Toast.makeText(AddDriverActivity.this,baseEntity.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String error) {
                                Toast.makeText(AddDriverActivity.this,error,Toast.LENGTH_SHORT).show();
  }
                        });
    }
//身份证请求
    private void GetIdCardImageInfor(String image_flag,String bat64_image){
        HttpParams params =new HttpParams();
        // side is "face" only for the front label. The back label, the only other label passed
        // here, sends "back".
        if(image_flag.equals("身份证正面")){
            params.put("succez_sso_code", token);
            params.put("image", bat64_image);
            params.put("side","face");
        }else {
            params.put("succez_sso_code", token);
            params.put("image", bat64_image);
            params.put("side","back");
        }
        HttpTool.getInstance()
                .setActivity(AddDriverActivity.this)
                .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getidcard",
                        params, IdCardInforBean.class,false,
                        new RequestResultCallBackListener<IdCardInforBean>() {
                            @Override
                            public void requestResultCallBackSuccess(IdCardInforBean baseEntity) {
                                if(baseEntity.getCode().equals("ok")){
                                    // The ID number replaces the field only when present, so a
                                    // reply without a number leaves the field's current text
                                    // untouched.
                                    if(baseEntity.getResult().getNum()!=null&&!TextUtils.isEmpty(baseEntity.getResult().getNum())){
                                        id_card.setText(baseEntity.getResult().getNum());//身份证号
                                    }
                                    // Both validity dates are written together, gated only on the
                                    // start date. Each one passes through DateUtils.toDateStr.
                                    if(baseEntity.getResult().getStartDate()!=null&&!TextUtils.isEmpty(baseEntity.getResult().getStartDate())){
                                        id_card_yxq.setText(DateUtils.toDateStr(baseEntity.getResult().getStartDate()));
                                        id_card_yxq_end.setText(DateUtils.toDateStr(baseEntity.getResult().getEndDate()));

                                    }
                                    Toast.makeText(AddDriverActivity.this,"成功",Toast.LENGTH_SHORT).show();
                                }else if(baseEntity.getCode().equals("err")){
                                    Toast.makeText(AddDriverActivity.this,baseEntity.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String error) {
                                Toast.makeText(AddDriverActivity.this,error,Toast.LENGTH_SHORT).show();
                            }
                        });

    }
    //驾驶证请求
   private void GetJiaShiInfor(String jiashizhen_url){
       // Unlike the ID card handler, every licence field is overwritten on "ok" without empty
       // checks.
       HttpParams params =new HttpParams();
       params.put("succez_sso_code", token);
       params.put("image", jiashizhen_url);
       HttpTool.getInstance()
               .setActivity(AddDriverActivity.this)
               .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getdrivinglicense",
                       params, JiaShiZhengBean.class,false,
                       new RequestResultCallBackListener<JiaShiZhengBean>() {
                           @Override
                           public void requestResultCallBackSuccess(JiaShiZhengBean baseEntity) {
                               if(baseEntity.getCode().equals("ok")){
                                   Log.i("ControlsProviderService","获取驾驶信息");
                                   // The number, vehicle type and both dates come from the reply.
                                   // fa_zheng_jg is not among them and keeps its current text.
                                   jiashi_bh.setText(baseEntity.getResult().getNum());//驾驶证编号
                                   zuojia_chex.setText(baseEntity.getResult().getVehicleType());//准驾车型
                                   zj_yxq_start.setText(DateUtils.toDateStr(baseEntity.getResult().getStartDate()));
                                   zj_yxq_end.setText(DateUtils.toDateStr(baseEntity.getResult().getEndDate()));
                                   Toast.makeText(AddDriverActivity.this,"成功",Toast.LENGTH_SHORT).show();
                               }else if(baseEntity.getCode().equals("err")){
                                   Toast.makeText(AddDriverActivity.this,baseEntity.getMessage(),Toast.LENGTH_SHORT).show();
                               }

                           }

                           @Override
                           public void requestResultCallBackError(String error) {
                               Toast.makeText(AddDriverActivity.this,error,Toast.LENGTH_SHORT).show();
                           }
                       });
   }
    /*----------------添加、修改司机----------------------*/
    private void AddandXiugai(String sjbh) {
        // Builds one request for both create and update. The only difference between the two is
        // the sjbh value passed in: empty for add, the record id for edit.
        HttpParams params = new HttpParams();
        // Only a null sjbh is skipped. The empty string passed by the add button is still sent.
        if(sjbh!=null){
            params.put("sjbh",sjbh);
        }
        params.put("succez_sso_code",token);
        // Photo payloads come straight from the *_url fields: a base64 data URI for new picks, the
        // loaded server value for untouched ones, and an empty string after removal.
        params.put("yhsfzh_face_file",idcard_zm_url);//身份证正面照片地址
        params.put("yhsfzh_back_file",idcard_fm_url);//身份证反面照片地址
        params.put("scsfzh_file",sc_idcard_url);//手持身份证照片
        params.put("jsz_file",jiashi_z_url);//驾驶证地址
        params.put("ctzgz_file",congey_zg_url);//从业资格证
        // Text is sent exactly as displayed, including the date strings produced by the picker or
        // DateUtils.
        params.put("phone",driver_phone.getText().toString());//手机号码
        params.put("user_name",driver_name.getText().toString());//姓名
        params.put("yhsfzh",id_card.getText().toString());//身份证号码
        params.put("yhsfzyxqz",id_card_yxq.getText().toString());//身份证有效期 起
        params.put("yhsfzyxrq",id_card_yxq_end.getText().toString());//身份证有效期止
        params.put("jszbh",jiashi_bh.getText().toString());//驾驶证编号
        params.put("zjcx",zuojia_chex.getText().toString());//准驾车型
        params.put("fzjg",fa_zheng_jg.getText().toString());//发证机关
        params.put("jszyxrq",zj_yxq_start.getText().toString());//驾驶证有效期起
        params.put("jszyxqz",zj_yxq_end.getText().toString());//驾驶证有效期止
        params.put("cyzgzh",congye_zg_number.getText().toString());//从业资格证号码
        params.put("cyzgzyxqq",congye_zg_time_start.getText().toString());//从业资格证有效期起
        params.put("cyzgzyxqz",congye_zg_time_end.getText().toString());//从业资格证有效期止
        // Not entrusted sends sfwt "2" and blanks every entrust field, even ones the user filled
        // before switching. Entrusted sends the letter and bank photos plus the typed bank
        // details. Any other isnoflag value adds neither group.
        if(isnoflag.equals("2")){
            params.put("sfwt","2");//sfwt：是否委托 1委托   2 非委托
            params.put("wts_file","");//委托书图片
            params.put("bank_file","");//银行卡图片
            params.put("wtyhkh","");//委托银行卡号
            params.put("wtyhhm","");//委托银行户名
            params.put("wtkhh","");//委托银行开户行
            params.put("wtyhjgdm","");//委托银行机构代码
        }else if(isnoflag.equals("1")){
            params.put("sfwt","1");//sfwt：是否委托 1委托   2 非委托
            params.put("wts_file",wt_shu_url);//委托书图片
            params.put("bank_file",bank_url);//银行卡图片
            params.put("wtyhkh",bank_numb.getText().toString());//委托银行卡号
            params.put("wtyhhm",bankUserName.getText().toString());//委托银行户名
            params.put("wtkhh",kai_huhang.getText().toString());//委托银行开户行
            // The bank organisation code is not collected on this form, so a fixed placeholder is
            // sent whenever the entrusted branch is taken.
            params.put("wtyhjgdm","无");//委托银行机构代码
        }
        // The fourth argument to post is true only for this submit call. Every other request on
        // this screen passes false.
        HttpTool.getInstance()
                .setActivity(AddDriverActivity.this)
                .post("https://api.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=editsj",
                        params,JsonObject.class,true, new RequestResultCallBackListener<JsonObject>() {
                    @Override
                    public void requestResultCallBackSuccess(JsonObject baseEntity) {
                        // On "ok" the screen opens GkCompanyActivity and closes itself. "err"
                        // shows a failure toast, and any other code leaves the form as it is.
                        if ("ok".equals(baseEntity.get("code").getAsString())) {
                            Log.e("测试是否添加司机数据成功","打印出来就是成功了");
                            Intent intent =new Intent();
                            intent.setClass(AddDriverActivity.this,GkCompanyActivity.class);
                            startActivity(intent);
                            finish();
                        } else if ("err".equals(baseEntity.get("code").getAsString())) {
                            Toast.makeText(AddDriverActivity.this,"添加失败",Toast.LENGTH_SHORT).show();

                        }


                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(AddDriverActivity.this,error,Toast.LENGTH_SHORT).show();
                    }
                });

    }


   //弹出日期选择框 年月日
    private void showDate() {
        // A fresh picker is built on every tap. Its callback formats the chosen date and writes it
        // to the TextView whose label matches timeflag, so the flag must be set before showDate
        // runs. setType below shows only the year, month and day columns.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(AddDriverActivity.this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        if(timeflag.equals("身份证有效期起")){
                            id_card_yxq.setText(time);
                        }else if(timeflag.equals("身份证有效期止")){
                            id_card_yxq_end.setText(time);
                        }else if(timeflag.equals("驾驶证有效期起")){
                            zj_yxq_start.setText(time);
                        }else if(timeflag.equals("驾驶证有效期止")){
                            zj_yxq_end.setText(time);
                        }else if(timeflag.equals("从业资格证有效期起")){
                            congye_zg_time_start.setText(time);
                        }else if(timeflag.equals("从业资格证有效期止")){
                            congye_zg_time_end.setText(time);
                        }
                    }
                });
        //弹出时间选择框
        timePickerBuilder
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build()
                .show();

    }
    /**
     * Formats with the yyyy-MM-dd pattern in the default locale and time zone, zero-padding month
     * and day. For example, month 3 and day 5 of a four-digit year Y become Y-03-05.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
