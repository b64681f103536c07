/*
 * Lets a user add a vehicle record, or view and edit an existing one. The record covers plate,
 * type, weights, transport-permit and licence dates, insurance, optional trailer data and up to
 * eight document photos. onCreate reads the session token and an optional car id, binds the views,
 * and starts a chain of lookup requests (car types, plate colours, energy types). Each request
 * starts the next whether it succeeds or fails, and the chain ends in getDataMsg, which switches
 * to detail mode and loads the stored car when an id was passed. Photos pass through the shared
 * imageflag: a tap sets it, the popup opens camera or gallery, and onActivityResult uses it to
 * pick which URL field and image view receive the base64 data URI. AddandXiugai posts every form
 * value and those URI fields in one request.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.Manifest;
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
import android.view.ViewGroup;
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
import com.teldevia.NanYangLogistics.entity.CarBean;
import com.teldevia.NanYangLogistics.entity.CarNyTypeBean;
import com.teldevia.NanYangLogistics.entity.CarTypeBeab;
import com.teldevia.NanYangLogistics.entity.CpColorBean;
import com.teldevia.NanYangLogistics.entity.XingShiZhengBackBean;
import com.teldevia.NanYangLogistics.entity.XingShiZhengBean;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.CameraPermissions;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.utils.DialogUtils;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.PersimmionsUtil;
import com.teldevia.NanYangLogistics.utils.PicturePicker;
import com.teldevia.NanYangLogistics.utils.ToastUtil;
import com.teldevia.NanYangLogistics.utils.UriUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Screen for adding or editing one vehicle. showWaitDialog and dismissWaitDialog, used around the
 * detail fetch, are not defined here and come from BaseActivity or its ancestors.
 */
public class AddCarActivity extends BaseActivity {

    /**
     * Session token read from the "data" preferences in onCreate, defaulting to an empty string
     * when absent. It is sent as succez_sso_code with every request this screen makes.
     */
    private String token;
    /**
     * Status passed in the launching intent. syncHttp shows the bind button only when this is
     * empty or anything other than "00".
     */
    private String zt;

    /**
     * Caption lists for the three selection fields, filled by carType, CpColor and CarNyType in
     * that order. They start empty on each creation and are only appended to, so the colour and
     * energy popups do nothing until their request has added entries.
     */
    private ArrayList<String> carTypeList = new ArrayList<>();
    private ArrayList<String> carPaiColorList = new ArrayList<>();
    private ArrayList<String> carNengYuanList = new ArrayList<>();

    private EditText car_pz_numb;
    private TextView carType;
    private EditText car_zong_ziliang;
    private EditText hezai_shu;
    private EditText fadong_ji;
    private TextView carYanse;
    private TextView nengYuanType;

    private LinearLayout guache_buju;
    private ImageView yunshu_photo;
    private EditText yunshu_z_numb;
    private TextView youxiao_qi_star;
    private TextView youxiao_qi_end;

    private LinearLayout xs_card_zm;
    private LinearLayout xs_card_fy_zm;
    private ImageView xs_card_photo;
    private ImageView xs_card_fy_zm_photo;
    private ImageView xs_card_fy_bm_photo;

    private EditText suo_you_ren;
    private EditText shi_yong_xz;
    private TextView zhu_ce_rq;
    private TextView fa_z_rq;
    private EditText fa_z_jg;
    private EditText cheliang_sb_numb;
    private EditText baoxian_gongsi;
    private EditText baoxian_danhao;
    private EditText beizhu;

    private ImageView cl_djzs_photo;
    private ImageView cl_gkxyzs_photo;

    private EditText guace_paizhao_numb;
    private ImageView guache_yunshu_z;
    private EditText gua_che_yunshuzhao;
    private TextView guazhe_yunshu_time;
    private TextView guache_yunshu_time_end;
    private ImageView xingshi_z_tu;
    private EditText xingshi_z_numb;
    private TextView xingshi_z_time;
    private TextView xingshi_z_time_end;

    /**
     * File path of the last gallery image, resolved from its content URI in onActivityResult.
     */
    private String paths;
    /**
     * Car key from the launching intent. When it is null or empty the screen stays in add mode;
     * otherwise getDataMsg turns on detail mode and sends it as zj (fetch, edit) or clzj (enable,
     * disable).
     */
    private String id;

    /**
     * Each of these eight fields holds the image for one document slot. The value is either a
     * "data:image/jpg;base64," string built from a picked photo, the value loaded from the server
     * in syncHttp, "" after the slot's delete button is pressed, or null if never set.
     * AddandXiugai sends whichever value is current.
     */
    private String xingshi_z_url;
    private String car_z_url;
    private String gua_che_url;
    private String gua_che_xs_url;
    private String xingshi_f_z_url;
    private String xingshi_f_b_url;
    private String cl_djzs_url;
    private String cl_gkxyzs_url;

    /**
     * Car type sent as cllx. It is set by the type popup, by front-licence recognition in
     * GetXingShiInfor, or by the loaded record, and stays null if none of these ran.
     */
    private String xz_car_type;

    private TextView sf_guache_but_true;
    private TextView sf_guache_but_false;

    private LinearLayout tijiao_buju;

    private TextView title_biaoti;

    //有拖车和无拖车标识
    private String isnoflag;
    /**
     * Holds the loaded record's Yhid value; it is only assigned, in syncHttp.
     */
    private String sjflag;

    /**
     * Set by each date field's click handler just before showDate. The picker callback compares it
     * against the same eight labels to decide which TextView receives the chosen date.
     */
    private String timeflag;

    /**
     * Length, width and height sent as cz, ck and cg. They start at "10" and change only when
     * back-page licence recognition returns an overall dimension; see GetXingShiBackInfor for the
     * parsing.
     */
    private String car_h = "10";
    private String car_w = "10";
    private String car_l = "10";

    private ImageView yunshu_photo_del;
    private ImageView xs_card_photo_del;
    private ImageView xs_card_fy_zm_photo_del;
    private ImageView xs_card_fy_bm_photo_del;
    private ImageView guache_yunshu_z_del;
    private ImageView xingshi_z_tu_del;
    private ImageView cl_djzs_photo_del;
    private ImageView cl_gkxyzs_photo_del;

    /**
     * Created in onCreate. It launches the camera or the gallery and keeps the camera file path
     * that onActivityResult reads back.
     */
    private PicturePicker picturePicker;
    /**
     * Label of the document slot the next photo fills, set by the slot's tap handler. It is null
     * until the first tap, which is why the capture branch of onActivityResult checks it.
     */
    private String imageflag;

    private LinearLayout id_card_fm;
    private ImageView id_card_fm_photo;
    private ImageView id_card_fm_photo_del;

    private LinearLayout cl_djzs;
    private LinearLayout cl_gkxyzs;

    private boolean isSpinnerFirstC = true;
    private boolean isSpinnerFirstT = true;
    private View selectedViewC = null;
    private View selectedViewT = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_car_activity);
        // The token must be read before carType() below, because every lookup request in the chain
        // includes it.
        SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        token = sp.getString("token", "");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        zt = intent.getStringExtra("zt");

        // Starts the lookup chain carType → CpColor → CarNyType → getDataMsg. getDataMsg reads
        // views such as title_biaoti and tijiao_buju that are assigned further down in this
        // method.
        carType();

        picturePicker = PicturePicker.init(this);

        title_biaoti = findViewById(R.id.title_biaoti);
        tijiao_buju = findViewById(R.id.tijiao_buju);
        car_pz_numb = findViewById(R.id.car_pz_numb);
        carType = findViewById(R.id.car_type);
        car_zong_ziliang = findViewById(R.id.car_zong_ziliang);
        hezai_shu = findViewById(R.id.hezai_shu);
        fadong_ji = findViewById(R.id.fadong_ji);
        carYanse = findViewById(R.id.car_yanse);
        nengYuanType = findViewById(R.id.neng_yuan_type);

        guache_buju = findViewById(R.id.guache_buju);
        yunshu_photo = findViewById(R.id.yunshu_photo);
        yunshu_photo_del = findViewById(R.id.iv_yunshu_photo);
        // Each delete button follows the same pattern. It hides itself, puts the placeholder image
        // back, and sets the slot's URL field to "". A later submit then sends an empty value for
        // that document instead of the old image.
        yunshu_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yunshu_photo_del.setVisibility(View.GONE);
                yunshu_photo.setImageResource(R.mipmap.zhaopian_img);
                car_z_url = "";
            }
        });

        yunshu_z_numb = findViewById(R.id.yunshu_z_numb);
        youxiao_qi_star = findViewById(R.id.youxiao_qi_star);
        youxiao_qi_end = findViewById(R.id.youxiao_qi_end);

        xs_card_zm = findViewById(R.id.xs_card_zm);
        xs_card_fy_zm = findViewById(R.id.xs_card_fy_zm);

        //行驶正面
        xs_card_photo = (ImageView) findViewById(R.id.xs_card_photo);
        // Delete for the main licence page clears xingshi_z_url. Fields already filled by
        // recognition keep their text.
        xs_card_photo_del = findViewById(R.id.iv_xs_card_photo);
        xs_card_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xs_card_photo_del.setVisibility(View.GONE);
                xs_card_photo.setImageResource(R.mipmap.zhaopian_img);
                xingshi_z_url = "";
            }
        });

        //行驶副页正面
        xs_card_fy_zm_photo = findViewById(R.id.xs_card_fy_zm_photo);
        // Delete for the licence back page front side clears xingshi_f_z_url. The dimensions and
        // masses taken from it stay as they were.
        xs_card_fy_zm_photo_del = findViewById(R.id.iv_xs_card_fy_zm_photo);
        xs_card_fy_zm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xs_card_fy_zm_photo_del.setVisibility(View.GONE);
                xs_card_fy_zm_photo.setImageResource(R.mipmap.zhaopian_img);
                xingshi_f_z_url = "";
            }
        });

        //行驶副页背面
        xs_card_fy_bm_photo = findViewById(R.id.xs_card_fy_bm_photo);
        // Delete for the licence back page reverse side clears xingshi_f_b_url.
        xs_card_fy_bm_photo_del = findViewById(R.id.iv_xs_card_fy_bm_photo);
        xs_card_fy_bm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xs_card_fy_bm_photo_del.setVisibility(View.GONE);
                xs_card_fy_bm_photo.setImageResource(R.mipmap.zhaopian_img);
                xingshi_f_b_url = "";
            }
        });

        suo_you_ren = findViewById(R.id.suo_you_ren);
        shi_yong_xz = findViewById(R.id.shi_yong_xz);
        zhu_ce_rq = findViewById(R.id.zhu_ce_rq);
        fa_z_rq = findViewById(R.id.fa_z_rq);
        fa_z_jg = findViewById(R.id.fa_z_jg);
        cheliang_sb_numb = findViewById(R.id.cheliang_sb_numb);
        baoxian_gongsi = findViewById(R.id.baoxian_gongsi);
        baoxian_danhao = findViewById(R.id.baoxian_danhao);
        beizhu = findViewById(R.id.beizhu);

        //车辆登记证书
        cl_djzs = findViewById(R.id.cl_djzs);
        cl_djzs_photo = (ImageView) findViewById(R.id.cl_djzs_photo);
        // Delete for the registration certificate photo clears cl_djzs_url.
        cl_djzs_photo_del = findViewById(R.id.iv_cl_djzs_photo);
        cl_djzs_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_djzs_photo_del.setVisibility(View.GONE);
                cl_djzs_photo.setImageResource(R.mipmap.zhaopian_img);
                cl_djzs_url = "";
            }
        });

        //车辆挂靠协议书
        cl_gkxyzs = findViewById(R.id.cl_gkxys);
        cl_gkxyzs_photo = (ImageView) findViewById(R.id.cl_gkxys_photo);
        // Delete for the affiliation agreement photo clears cl_gkxyzs_url.
        cl_gkxyzs_photo_del = findViewById(R.id.iv_cl_gkxys_photo);
        cl_gkxyzs_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_gkxyzs_photo_del.setVisibility(View.GONE);
                cl_gkxyzs_photo.setImageResource(R.mipmap.zhaopian_img);
                cl_gkxyzs_url = "";
            }
        });

        guace_paizhao_numb = findViewById(R.id.guace_paizhao_numb);
        guache_yunshu_z = findViewById(R.id.guache_yunshu_z);
        // Delete for the trailer transport permit photo clears gua_che_url.
        guache_yunshu_z_del = findViewById(R.id.iv_guache_yunshu_z);
        guache_yunshu_z_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guache_yunshu_z_del.setVisibility(View.GONE);
                guache_yunshu_z.setImageResource(R.mipmap.zhaopian_img);
                gua_che_url = "";
            }
        });

        gua_che_yunshuzhao = findViewById(R.id.gua_che_yunshuzhao);
        guazhe_yunshu_time = findViewById(R.id.guazhe_yunshu_time);
        guache_yunshu_time_end = findViewById(R.id.guache_yunshu_time_end);
        xingshi_z_tu = findViewById(R.id.xingshi_z_tu);
        // Delete for the trailer licence photo clears gua_che_xs_url.
        xingshi_z_tu_del = findViewById(R.id.iv_xingshi_z_tu);
        xingshi_z_tu_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xingshi_z_tu_del.setVisibility(View.GONE);
                xingshi_z_tu.setImageResource(R.mipmap.zhaopian_img);
                gua_che_xs_url = "";
            }
        });

        xingshi_z_numb = findViewById(R.id.xingshi_z_numb);
        xingshi_z_time = findViewById(R.id.xingshi_z_time);
        xingshi_z_time_end = findViewById(R.id.xingshi_z_time_end);

        sf_guache_but_true = findViewById(R.id.sf_guache_but_true);
        // Starts at "1", the same value the "yes" button sets, so a submit that touches neither
        // button reports trailer information as filled in.
        isnoflag = "1";
        // The "yes" button sets the flag to "1", gives itself the selected border and text colour,
        // greys out the "no" button, and shows the trailer section. It refers to
        // sf_guache_but_false, which is assigned a few lines below; this works because clicks can
        // only arrive after onCreate has finished.
        sf_guache_but_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isnoflag = "1";
                Drawable selectedBackground = MyApplication.getContext().getResources().getDrawable(R.drawable.lvse_bian_rounded_corners_12);
                sf_guache_but_true.setBackground(selectedBackground);
                sf_guache_but_true.setTextColor(Color.parseColor("#1a9684"));

                Drawable unselectedBackground = MyApplication.getContext().getResources().getDrawable(R.drawable.huise_bian_rounded_corners_12);
                sf_guache_but_false.setBackground(unselectedBackground);
                sf_guache_but_false.setTextColor(Color.parseColor("#999999"));

                guache_buju.setVisibility(View.VISIBLE);

            }
        });

        sf_guache_but_false = findViewById(R.id.sf_guache_but_false);
        // Mirror of the "yes" handler: it sets the flag to "0", swaps the two styles, and hides
        // the trailer section. The trailer fields keep their contents and are still sent on
        // submit.
        sf_guache_but_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isnoflag = "0";
                Drawable selectedBackground = MyApplication.getContext().getResources().getDrawable(R.drawable.lvse_bian_rounded_corners_12);
                sf_guache_but_false.setBackground(selectedBackground);
                sf_guache_but_false.setTextColor(Color.parseColor("#1a9684"));

                Drawable unselectedBackground = MyApplication.getContext().getResources().getDrawable(R.drawable.huise_bian_rounded_corners_12);
                sf_guache_but_true.setBackground(unselectedBackground);
                sf_guache_but_true.setTextColor(Color.parseColor("#999999"));

                guache_buju.setVisibility(View.GONE);
            }
        });

        //返回一层
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        // Back opens BdCraActivity explicitly and finishes this screen, instead of only returning
        // to whatever started it.
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AddCarActivity.this, BdCraActivity.class);
                startActivity(intent);
                finish();
            }
        });


        //搜索车型
        carType.setOnClickListener(view -> {
            // The popup reports the chosen caption. Because the lambda parameter shadows the field
            // of the same name, the field is written through this.
            DialogUtil.createSelectCarTypePopWindow(this, carType, carTypeList, xz_car_type -> {
                carType.setText(xz_car_type);
                this.xz_car_type = xz_car_type;
            });
        });


        //行驶主页正面
        xs_card_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main-page slot listens on its container layout, while some other slots
                // listen on the ImageView itself.
                imageflag = "行驶证照片";
                showPopWindow();
            }
        });

        //行驶主页负页
        xs_card_fy_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "行驶证副页正面";
                showPopWindow();
            }
        });

        //行驶主页背页
        xs_card_fy_bm_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "行驶证副页背面";
                showPopWindow();
            }
        });

        //道路运输证照片
        yunshu_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "道路运输证照片";
                showPopWindow();
            }
        });

        //挂车运输证照片
        guache_yunshu_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "挂车运输证";
                showPopWindow();
            }
        });

        //挂车行驶证
        xingshi_z_tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "挂车行驶证";
                showPopWindow();
            }
        });

        //提交
        TextView add_car_submit = findViewById(R.id.add_car_submit);
        // Submit passes an empty id. AddandXiugai leaves zj out only for null, so this request
        // still carries zj with an empty value; detail mode's edit button passes the real id
        // instead.
        add_car_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加车辆信息
                AddandXiugai("");
            }
        });

        //有效期起始时间选择（道路运输证起始时间）
        youxiao_qi_star.setOnClickListener(view -> {
            // Each date field records which field it is in timeflag and then opens the shared date
            // picker.
            timeflag = "道路运输证有效期起";
            showDate();
        });

        //有效期终止时间选择（道路运输证结束时间）
        youxiao_qi_end.setOnClickListener(view -> {
            timeflag = "道路运输证有效期止";
            showDate();
        });

        //注册日期
        zhu_ce_rq.setOnClickListener(view -> {
            timeflag = "注册日期";
            showDate();
        });

        //发证日期
        fa_z_rq.setOnClickListener(view -> {
            timeflag = "发证日期";
            showDate();
        });

        //挂车道路运输证有效起
        guazhe_yunshu_time.setOnClickListener(view -> {
            timeflag = "挂车道路运输证有效期起";
            showDate();
        });

        //挂车道路运输证有效止
        guache_yunshu_time_end.setOnClickListener(view -> {
            timeflag = "挂车道路运输证有效期止";
            showDate();
        });

        //挂车行驶证有效起
        xingshi_z_time.setOnClickListener(view -> {
            timeflag = "挂车行驶证有效期起";
            showDate();
        });

        //挂车行驶证有效止
        xingshi_z_time_end.setOnClickListener(view -> {
            timeflag = "挂车行驶证有效期止";
            showDate();
        });

        //车辆登记证书
        cl_djzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "车辆登记证书";
                showPopWindow();
            }
        });

        //车辆挂靠协议书
        cl_gkxyzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "车辆挂靠协议书";
                showPopWindow();
            }
        });


        // Opens the plate-colour popup only after CpColor has added entries; until then a tap has
        // no effect. The popup returns a position, which indexes the same list to get the text.
        carYanse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carPaiColorList != null && carPaiColorList.size() > 0) {
                    DialogUtils.INSTANCE.createScreenHomePopWindow(AddCarActivity.this, carYanse, carPaiColorList, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClickListener(int position) {
                            carYanse.setText(carPaiColorList.get(position));
                        }
                    });
                }
            }
        });

        // Same pattern as the colour field, using the energy-type captions added by CarNyType.
        nengYuanType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carNengYuanList != null && carNengYuanList.size() > 0) {
                    DialogUtils.INSTANCE.createScreenHomePopWindow(AddCarActivity.this, nengYuanType, carNengYuanList, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClickListener(int position) {
                            nengYuanType.setText(carNengYuanList.get(position));
                        }
                    });
                }
            }
        });

    }

    /***
     * 弹出图片选择PopWindow
     */
    private void showPopWindow() {
        // Shows the camera rationale dialog if the CAMERA permission is missing. The popup opens
        // either way; the camera button checks again before launching.
        applyWritePermission();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.pop_window_layout, null);//绑定布局
        // Full-width popup whose height fits its content. Focusable plus outside-touchable lets a
        // tap outside or the back key dismiss it.
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // Dims the activity window to 30% while the popup is showing. The dismiss listener below
        // sets it back to fully opaque, however the popup is closed.
        setBackgroundAlpha(0.3f);// 设置屏幕透明度
        window.setBackgroundDrawable(dw);
        window.setOutsideTouchable(true); // 使能点击PopupWindow外部消失
        window.setTouchable(true); //设置PopupWindow可触摸
        window.setAnimationStyle(R.style.myPopWindow_anim_style); //添加动画
        // Anchored at the bottom of the window; the submit view serves only as the anchor that
        // supplies the window token.
        window.showAtLocation((View) findViewById(R.id.add_car_submit), Gravity.BOTTOM, 0, 0); // 在底部显示
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);// 设置屏幕透明度
            }
        });
        //选择图片的三个按钮
        Button btnTakePhoto = (Button) popView.findViewById(R.id.btn_take_photo);
        Button btnPickPhoto = (Button) popView.findViewById(R.id.btn_pick_photo);
        Button btnCancel = (Button) popView.findViewById(R.id.btn_cancel);
        //"拍照"按钮的处理
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If CameraPermissions reports the camera unusable, a toast appears and the popup
                // stays open. Otherwise the camera starts and the popup closes.
                if (CameraPermissions.cameraIsCanUse() == true) {
                    picturePicker.initCamera();
                    window.dismiss();
                } else {
                    Toast.makeText(AddCarActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //"图库按钮"的处理
        btnPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery button runs no permission check of its own before launching the
                // picker.
                picturePicker.selectImage();
                window.dismiss();
            }
        });
        //"取消"按钮的处理
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 (invisible) to 1.0 (opaque).
     * showPopWindow uses 0.3 and 1.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //拍摄
        if (requestCode == 124 && resultCode == RESULT_OK && imageflag != null) {
            Log.e("TAG", "拍照---------" + picturePicker.getFilePath());
            if (imageflag.equals("行驶证照片")) {
                // The main licence page also sends the image to GetXingShiInfor, which fills
                // owner, dates, type, engine, plate and VIN from the recognised text.
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                xingshi_z_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                GetXingShiInfor(xingshi_z_url);
                xs_card_photo.setImageBitmap(bitmap);
                xs_card_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("道路运输证照片")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                car_z_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                yunshu_photo.setImageBitmap(bitmap);
                yunshu_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("挂车运输证")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                gua_che_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                guache_yunshu_z.setImageBitmap(bitmap);
                guache_yunshu_z_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("挂车行驶证")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                gua_che_xs_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                xingshi_z_tu.setImageBitmap(bitmap);
                xingshi_z_tu_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("行驶证副页正面")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                xingshi_f_z_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                // The back page front side also sends the image to GetXingShiBackInfor, which
                // updates the dimensions, gross mass and approved load.
                GetXingShiBackInfor(xingshi_f_z_url);
                xs_card_fy_zm_photo.setImageBitmap(bitmap);
                xs_card_fy_zm_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("行驶证副页背面")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                xingshi_f_b_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                xs_card_fy_bm_photo.setImageBitmap(bitmap);
                xs_card_fy_bm_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("车辆登记证书")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                cl_djzs_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                cl_djzs_photo.setImageBitmap(bitmap);
                cl_djzs_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("车辆挂靠协议书")) {
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, picturePicker.getFilePath()));
                cl_gkxyzs_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                cl_gkxyzs_photo.setImageBitmap(bitmap);
                cl_gkxyzs_photo_del.setVisibility(View.VISIBLE);
            }

            // Copies the captured file into the system gallery and asks the media scanner to index
            // it. Any exception is only logged, so a gallery failure never undoes the slot update
            // above.
            try {
                //保存图片到系统相册中显示
                MediaStore.Images.Media.insertImage(getContentResolver(), picturePicker.getFilePath(), picturePicker.getFilePath().substring(picturePicker.getFilePath().lastIndexOf("/") + 1), null);

                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(picturePicker.getFilePath())));
            } catch (Exception e) {
                LogUtil.e("insertImage", "在手机相册中显示刚拍摄的图片异常");
            }
        }
        //选择
        if (requestCode == 135 && resultCode == RESULT_OK) {
            Log.e("TAG", "选择---------com.teldevia.NanYangLogistics.fileprovider" + data.getData());
            // Any exception while resolving, compressing, decoding or encoding becomes one "retry"
            // toast, and the slot is left as it was.
            try {
                paths = UriUtils.getPath(this, data.getData());
                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, paths));

                if (imageflag.equals("行驶证照片")) {
                    xingshi_z_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    GetXingShiInfor(xingshi_z_url);
                    xs_card_photo.setImageBitmap(bitmap);
                    xs_card_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("道路运输证照片")) {
                    car_z_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    yunshu_photo.setImageBitmap(bitmap);
                    yunshu_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("挂车运输证")) {
                    gua_che_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    guache_yunshu_z.setImageBitmap(bitmap);
                    guache_yunshu_z_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("挂车行驶证")) {
                    gua_che_xs_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    xingshi_z_tu.setImageBitmap(bitmap);
                    xingshi_z_tu_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("行驶证副页正面")) {
                    xingshi_f_z_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    GetXingShiBackInfor(xingshi_f_z_url);
                    xs_card_fy_zm_photo.setImageBitmap(bitmap);
                    xs_card_fy_zm_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("行驶证副页背面")) {
                    xingshi_f_b_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    xs_card_fy_bm_photo.setImageBitmap(bitmap);
                    xs_card_fy_bm_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("车辆登记证书")) {
                    cl_djzs_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    cl_djzs_photo.setImageBitmap(bitmap);
                    cl_djzs_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("车辆挂靠协议书")) {
                    cl_gkxyzs_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                    cl_gkxyzs_photo.setImageBitmap(bitmap);
                    cl_gkxyzs_photo_del.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                ToastUtil.showToast(this, "未获取到图片，请重试");
            }
        }
    }

    //检查写入权限和调用相机权限
    public void applyWritePermission() {
        // Requests camera and both storage permissions together, but only a missing CAMERA
        // permission triggers the rationale dialog. Request code 1 is the value
        // onRequestPermissionsResult checks for.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The request is made only after the user accepts the rationale; cancelling does
            // nothing, so the popup still opens without the permissions.
            PersimmionsUtil.getInstance().showRemindDialog3(AddCarActivity.this, "为了拍摄车辆照片，我们将申请您的相机和存储权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {
                @Override
                public void okClick() {
                    //请求权限
                    ActivityCompat.requestPermissions(AddCarActivity.this, permissions, 1);
                }

                @Override
                public void cancleClick() {
                }
            });

        }
    }

    /**
     * 权限申请返回结果
     *
     * @param requestCode  权限码
     * @param permissions  权限数组
     * @param grantResults 申请结果数组，里面都是int类型的数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Shows the storage-permission toast unless this is request 1 and its first result, CAMERA
        // in applyWritePermission's array, was granted. Results for the storage permissions are
        // not looked at.
        if (requestCode != 1 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the main licence page image for recognition. On "ok" it overwrites the owner, use,
     * register and issue dates (converted by DateUtils.toDateStr), type text and xz_car_type,
     * engine number, plate and VIN, replacing anything the user had typed.
     */
    private void GetXingShiInfor(final String image) {
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("image", image);

        HttpTool.getInstance()
                .setActivity(this)
                .post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getvehiclelicense", params, XingShiZhengBean.class, false, new RequestResultCallBackListener<XingShiZhengBean>() {
                    @Override
                    public void requestResultCallBackSuccess(XingShiZhengBean data) {
                        // Only "ok" and "err" are handled. For "err" the server message is shown;
                        // any other code produces no feedback.
                        if (data.getCode().equals("ok")) {
                            Log.i("ControlsProviderService", "获取行驶证信息");

                            //所有人
                            suo_you_ren.setText(data.getResult().getHszsyr());
                            //使用性质
                            shi_yong_xz.setText(data.getResult().getUseCharacter());
                            //注册日期
                            zhu_ce_rq.setText(DateUtils.toDateStr(data.getResult().getRegisterDate()));
                            //发证日期
                            fa_z_rq.setText(DateUtils.toDateStr(data.getResult().getIssueDate()));
                            //车辆类型
                            carType.setText(data.getResult().getVehicleType());
                            //车辆类型
                            xz_car_type = data.getResult().getVehicleType();
                            //发动机号
                            fadong_ji.setText(data.getResult().getEngineNum());
                            //车牌号
                            car_pz_numb.setText(data.getResult().getPlateNum());
                            //车辆识别代号（车架号）
                            cheliang_sb_numb.setText(data.getResult().getVin());

                            Toast.makeText(AddCarActivity.this, "成功", Toast.LENGTH_SHORT).show();

                        } else if (data.getCode().equals("err")) {
                            Toast.makeText(AddCarActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(AddCarActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the back-page image for recognition, with side set to "back". A successful result
     * updates the three dimension fields and the gross mass and approved load views.
     */
    private void GetXingShiBackInfor(final String image) {
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("image", image);
        params.put("side", "back");

        HttpTool.getInstance()
                .setActivity(this)
                .post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getvehiclelicenseback", params, XingShiZhengBackBean.class, false, new RequestResultCallBackListener<XingShiZhengBackBean>() {
                    @Override
                    public void requestResultCallBackSuccess(XingShiZhengBackBean data) {
                        if (data.getCode().equals("ok")) {
                            Log.i("ControlsProviderService", "获取行驶证反面信息");


                            // The overall dimension is read as length, width and height in
                            // millimetres. For example, "4200X1800X2000mm" becomes car_l "4200",
                            // car_w "1800", car_h "2000". With only two parts the height keeps its
                            // previous value ("10" by default). The split uses an uppercase X
                            // only, so "4200x1800x2000" stays one part and all of it goes into
                            // car_l.
                            if (!TextUtils.isEmpty(data.getResult().getOverallDimension())) {
                                String overallDimension = data.getResult().getOverallDimension();
                                String dimensionText = overallDimension.replace("mm", "");
                                String[] dimension = dimensionText.split("X");
                                if (dimension.length > 0) {
                                    car_l = dimension[0];
                                }
                                if (dimension.length > 1) {
                                    car_w = dimension[1];
                                }
                                if (dimension.length > 2) {
                                    car_h = dimension[2];
                                }
                            }
                            //总质量
                            car_zong_ziliang.setText(data.getResult().getGrossMass());
                            //核定载质量
                            hezai_shu.setText(data.getResult().getApprovedLoad());

                            Toast.makeText(AddCarActivity.this, "成功", Toast.LENGTH_SHORT).show();

                        } else if (data.getCode().equals("err")) {
                            Toast.makeText(AddCarActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(AddCarActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 添加和修改车辆信息
     */
    private void AddandXiugai(String carId) {
        // Builds one request for both adding and editing; the server tells them apart only by the
        // zj value.
        HttpParams params = new HttpParams();
        // Only null skips zj; the empty string passed by the submit button is still sent.
        if (carId != null) {
            params.put("zj", carId);
        }
        // Everything below is read at call time straight from the views and fields. URL fields or
        // xz_car_type that were never set go in as null.
        params.put("succez_sso_code", token);

        //道路运输证照片
        params.put("dlyszh_file", car_z_url);
        //行驶证照片（主页）
        params.put("xszzp_file", xingshi_z_url);
        //车宽
        params.put("ck", car_w);
        //车高
        params.put("cg", car_h);
        //车长
        params.put("cz", car_l);
        //核定载重量
        params.put("hdzzl", hezai_shu.getText().toString());
        //发动机号
        params.put("fdjh", fadong_ji.getText().toString());
        // The overall-dimension key always goes out empty; the dimensions travel separately as ck,
        // cg and cz.
        params.put("wkcc", "");

        //车牌照
        params.put("clpzh", car_pz_numb.getText().toString());
        //车牌颜色
        params.put("cpys", carYanse.getText().toString());
        //所有人
        params.put("syr", suo_you_ren.getText().toString());
        //使用性质
        params.put("syxz", shi_yong_xz.getText().toString());
        //发证机关
        params.put("fzjg", fa_z_jg.getText().toString());
        //注册日期（行驶证）
        params.put("hszzcrq", zhu_ce_rq.getText().toString());
        //发证日期
        params.put("hszfzrq", fa_z_rq.getText().toString());
        //车辆能源类型
        params.put("clnylx", nengYuanType.getText().toString());
        //车辆整质量
        params.put("clzzl", car_zong_ziliang.getText().toString());
        //道路运输证号
        params.put("dlyszh", yunshu_z_numb.getText().toString());
        //道路运输证有效期起
        params.put("dlyszhyxqq", youxiao_qi_star.getText().toString());
        //道路运输证有效期止
        params.put("dlyszhyxqz", youxiao_qi_end.getText().toString());

        //车辆识别代号
        params.put("clsbdh", cheliang_sb_numb.getText().toString());
        //挂车信息 ：车牌照
        params.put("gcxx", guace_paizhao_numb.getText().toString());
        //车辆类型
        params.put("cllx", xz_car_type);
        //发动机号
        params.put("hszh", fadong_ji.getText().toString());

        //行驶证有效期起始时间
        params.put("hszyxqs", DateUtils.getTime(DateUtils.timeStamp()));
        //行驶证有效期至
        params.put("hszyxqz", DateUtils.getTime(DateUtils.timeStamp()));

        //保险
        //承保公司名称
        params.put("tbgsmc", baoxian_gongsi.getText().toString());
        //保单号
        params.put("bxdh", baoxian_danhao.getText().toString());
        //备注
        params.put("bz", beizhu.getText().toString());

        //挂车道路运输证照片
        params.put("gcdlysxkzh_file", gua_che_url);
        //挂车道路运输许可证号
        params.put("gcdlysxkzh", gua_che_yunshuzhao.getText().toString());
        //挂车道路运输证有效期起
        params.put("gcdlyszyxqq", guazhe_yunshu_time.getText().toString());
        //挂车道路运输证有效期至
        params.put("gcdlyszyxqz", guache_yunshu_time_end.getText().toString());
        //挂车行驶证照片
        params.put("gchszbh_file", gua_che_xs_url);
        //挂车行驶证档案编号
        params.put("gchszdabhh", xingshi_z_numb.getText().toString());
        //挂车行驶证有效期起始时间
        params.put("gchszyxqqssj", xingshi_z_time.getText().toString());
        //挂车行驶证有效期截止时间
        params.put("gchszyxqjzsj", xingshi_z_time_end.getText().toString());


        //行驶证副页正面
        params.put("xszfyzm_file", xingshi_f_z_url);
        //行驶证副页背面
        params.put("xszfybm_file", xingshi_f_b_url);
        //车辆登记证书
        params.put("cldjzs_file", cl_djzs_url);
        //车辆挂靠证书
        params.put("kkxy_file", cl_gkxyzs_url);

        //是否填写挂车
        params.put("SFTJGCXX", isnoflag);

        // On "ok" it returns to BdCraActivity and finishes this screen. On "err" it shows a
        // generic failure toast; other codes do nothing, and transport errors show the error text.
        HttpTool.getInstance().setActivity(this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=editcar", params, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
            @Override
            public void requestResultCallBackSuccess(JsonObject data) {

                if ("ok".equals(data.get("code").getAsString())) {
                    Intent intent = new Intent();
                    intent.setClass(AddCarActivity.this, BdCraActivity.class);
                    startActivity(intent);
                    finish();
                } else if ("err".equals(data.get("code").getAsString())) {

                    Toast.makeText(AddCarActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(AddCarActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /*时间选择*/
    private void showDate() { //年月日
        // Date-only picker. The selection is formatted by getTime and routed to the view named by
        // timeflag. A timeflag matching none of the eight labels makes the selection go nowhere.
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = getTime(date);
                if (timeflag.equals("道路运输证有效期起")) {
                    youxiao_qi_star.setText(dateStr);
                } else if (timeflag.equals("道路运输证有效期止")) {
                    youxiao_qi_end.setText(dateStr);
                } else if (timeflag.equals("注册日期")) {
                    zhu_ce_rq.setText(dateStr);
                } else if (timeflag.equals("发证日期")) {
                    fa_z_rq.setText(dateStr);
                } else if (timeflag.equals("挂车道路运输证有效期起")) {
                    guazhe_yunshu_time.setText(dateStr);
                } else if (timeflag.equals("挂车道路运输证有效期止")) {
                    guache_yunshu_time_end.setText(dateStr);
                } else if (timeflag.equals("挂车行驶证有效期起")) {
                    xingshi_z_time.setText(dateStr);
                } else if (timeflag.equals("挂车行驶证有效期止")) {
                    xingshi_z_time_end.setText(dateStr);
                }


            }
        });
        //初始化并显示
        builder.
                setType(new boolean[]{true, true, true, false, false, false}).
                setCancelText("取消").
                setSubmitText("确定").
                isCenterLabel(false).
                build().
                show();
    }

    /*获取时间*/
    private String getTime(Date date) {
        // Formats with zero padding and the default locale, so a date on the second of March comes
        // out with "03" as the month and "02" as the day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /*车型*/
    private void carType() {
        // First lookup in the chain. On "ok" it appends each result's caption to carTypeList.
        // Success and failure both call CpColor, so a failed lookup only leaves its list empty and
        // never stops the chain.
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);

        HttpTool.getInstance().setActivity(this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/wb.action?method=clwb", params, CarTypeBeab.class, false, new RequestResultCallBackListener<CarTypeBeab>() {
            @Override
            public void requestResultCallBackSuccess(CarTypeBeab data) {
                if (data.getCode().equals("ok")) {
                    if (data.getResult().size() > 0) {
                        for (int i = 0; i < data.getResult().size(); i++) {
                            carTypeList.add(data.getResult().get(i).getCaption());
                        }
                    }
                }
                CpColor();
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(AddCarActivity.this, error, Toast.LENGTH_SHORT).show();
                CpColor();
            }
        });
    }

    /*车牌颜色*/
    private void CpColor() {
        // Second lookup; it fills carPaiColorList for the colour popup and then always moves on to
        // CarNyType.
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);

        HttpTool.getInstance().setActivity(this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/wb.action?method=dim_plat_colors", params, CpColorBean.class, false, new RequestResultCallBackListener<CpColorBean>() {
            @Override
            public void requestResultCallBackSuccess(CpColorBean data) {
                if (data.getCode().equals("ok")) {
                    if (data.getResult().size() > 0) {
                        for (int i = 0; i < data.getResult().size(); i++) {
                            carPaiColorList.add(data.getResult().get(i).getCaption());
                        }
                    }
                }

                CarNyType();
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(AddCarActivity.this, error, Toast.LENGTH_SHORT).show();
                CarNyType();
            }
        });
    }

    /*车辆能源类型*/
    private void CarNyType() {
        // Last lookup; it fills carNengYuanList and then always calls getDataMsg. Because detail
        // loading happens only after this, carTypeList is already populated when syncHttp matches
        // the stored type.
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);

        HttpTool.getInstance().setActivity(this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/wb.action?method=dim_vehicleenergytype", params, CarNyTypeBean.class, false, new RequestResultCallBackListener<CarNyTypeBean>() {
            @Override
            public void requestResultCallBackSuccess(CarNyTypeBean data) {
                if (data.getCode().equals("ok")) {
                    if (data.getResult().size() > 0) {
                        for (int i = 0; i < data.getResult().size(); i++) {
                            carNengYuanList.add(data.getResult().get(i).getCaption());
                        }
                    }
                }

                getDataMsg();
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(AddCarActivity.this, error, Toast.LENGTH_SHORT).show();

                getDataMsg();
            }
        });
    }

    /**
     * Does nothing in add mode. With an id it retitles the screen as details, hides the submit
     * area, wires the driver and status buttons plus the edit button, and loads the record behind
     * a wait dialog.
     */
    private void getDataMsg() {
        if (!TextUtils.isEmpty(id)) {
            TextView jiebang_siji = findViewById(R.id.jiebang_siji);
            TextView tingyong_siji = findViewById(R.id.tingyong_siji);
            TextView bangding_siji = findViewById(R.id.bangding_siji);
            TextView qiyong_siji = findViewById(R.id.qiyong_siji);
            title_biaoti.setText("车辆详情");
            tijiao_buju.setVisibility(View.GONE);
            // Bind and unbind open their driver screens with the token and car id, and finish this
            // one.
            bangding_siji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();

                    intent.putExtra("token", token);
                    intent.putExtra("id", id);
                    intent.setClass(AddCarActivity.this, BdDriverActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            jiebang_siji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();

                    intent.putExtra("token", token);
                    intent.putExtra("id", id);
                    intent.setClass(AddCarActivity.this, UnBdDriverActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            //启用
            qiyong_siji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpParams params = new HttpParams();
                    params.put("succez_sso_code", token);

                    params.put("type", "1");
                    params.put("clzj", id);

                    HttpTool.getInstance().setActivity(AddCarActivity.this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=isusable", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            if ("ok".equals(data.get("code").getAsString())) {
                                tingyong_siji.setVisibility(View.VISIBLE);
                                qiyong_siji.setVisibility(View.GONE);
                                Toast.makeText(AddCarActivity.this, "启用成功", Toast.LENGTH_SHORT).show();
                            } else if ("err".equals(data.get("code").getAsString())) {
                                Toast.makeText(AddCarActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void requestResultCallBackError(String error) {
                            Toast.makeText(AddCarActivity.this, "启用失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

            //停用
            tingyong_siji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpParams params = new HttpParams();
                    params.put("succez_sso_code", token);

                    params.put("type", "0");
                    params.put("clzj", id);

                    HttpTool.getInstance().setActivity(AddCarActivity.this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=isusable", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject data) {
                            if ("ok".equals(data.get("code").getAsString())) {
                                qiyong_siji.setVisibility(View.VISIBLE);
                                tingyong_siji.setVisibility(View.GONE);
                                Toast.makeText(AddCarActivity.this, "停用成功", Toast.LENGTH_SHORT).show();
                            } else if ("err".equals(data.get("code").getAsString())) {
                                Toast.makeText(AddCarActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void requestResultCallBackError(String error) {
                            Toast.makeText(AddCarActivity.this, "停用失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

            LinearLayout xiugai_but = findViewById(R.id.xiugai_but);
            xiugai_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit sends the same payload as add, but with zj set to this car's id.
                    AddandXiugai(id);
                }
            });

            // The dialog is dismissed at the end of syncHttp's onNext, which runs for both the
            // success and the error path of the fetch.
            showWaitDialog();
            syncHttp();
        }
    }

    private void syncHttp() {
        // Wraps the callback-style fetch in an Observable. The error callback emits a fresh
        // CarBean holding only the error text, so onNext handles both outcomes and onError is
        // never reached from here. subscribeOn(io) runs the emitter body off the main thread;
        // observeOn(mainThread) brings the view updates back onto it.
        Observable.create((ObservableOnSubscribe<CarBean>) emitter -> {
            HttpParams params = new HttpParams();
            params.put("succez_sso_code", token);
            params.put("zj", id);

            HttpTool.getInstance().setActivity(AddCarActivity.this).post("https://api.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcar", params, CarBean.class, false, new RequestResultCallBackListener<CarBean>() {
                @Override
                public void requestResultCallBackSuccess(CarBean data) {
                    emitter.onNext(data);
                    emitter.onComplete();
                }

                @Override
                public void requestResultCallBackError(String error) {
                    CarBean carBean = new CarBean();
                    carBean.setMessage(error);
                    emitter.onNext(carBean);
                    emitter.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarBean data) {
                        // A bean without a result list shows its message. The error path's bean,
                        // which sets only the message, comes through here.
                        if (data.getResult() == null) {
                            Toast.makeText(AddCarActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (data.getCode().equals("ok")) {
                            TextView jiebang_siji = findViewById(R.id.jiebang_siji);
                            TextView tingyong_siji = findViewById(R.id.tingyong_siji);
                            TextView bangding_siji = findViewById(R.id.bangding_siji);
                            TextView qiyong_siji = findViewById(R.id.qiyong_siji);
                            // Bind is offered unless the status is "00". Unbind also needs a
                            // non-empty Yhid on the first record.
                            if (TextUtils.isEmpty(zt) || !TextUtils.equals("00", zt)) {
                                bangding_siji.setVisibility(View.VISIBLE);
                                if (!data.getResult().get(0).getYhid().isEmpty()) {
                                    jiebang_siji.setVisibility(View.VISIBLE);
                                }
                            }
                            // An Sfqy of "0" shows enable and "1" shows disable; any other value
                            // shows neither button.
                            if (data.getResult().get(0).getSfqy().equals("0")) {
                                qiyong_siji.setVisibility(View.VISIBLE);
                            }
                            if (data.getResult().get(0).getSfqy().equals("1")) {
                                tingyong_siji.setVisibility(View.VISIBLE);
                            }

                            // Only the first record in the result list is used, here and for every
                            // field below.
                            sjflag = data.getResult().get(0).getYhid();

                            //车牌号
                            car_pz_numb.setText(data.getResult().get(0).getClpzh());
                            //车型
                            if (carTypeList != null && carTypeList.size() > 0) {
                                if (!TextUtils.isEmpty(data.getResult().get(0).getCllx())) {
                                    int position = -1;
                                    for (int i = 0; i < carTypeList.size(); i++) {
                                        if (data.getResult().get(0).getCllx().equals(carTypeList.get(i))) {
                                            position = i;
                                            break;
                                        }
                                    }

                                    carType.setText(position < 0 ? data.getResult().get(0).getCllx() : carTypeList.get(position));
                                    xz_car_type = position < 0 ? data.getResult().get(0).getCllx() : carTypeList.get(position);
                                }
                            }

                            //车辆总重量
                            car_zong_ziliang.setText(data.getResult().get(0).getClzzl());
                            //核载数
                            hezai_shu.setText("" + data.getResult().get(0).getHdzzl());
                            //发动机号
                            fadong_ji.setText("" + data.getResult().get(0).getFdjh());
                            //车牌颜色
                            carYanse.setText(data.getResult().get(0).getCpys());
                            //车辆能源类型
                            nengYuanType.setText(data.getResult().get(0).getClnylx());
                            //道路运输证号
                            yunshu_z_numb.setText("" + data.getResult().get(0).getDlyszh());
                            //道路运输证有效期起
                            youxiao_qi_star.setText(DateUtils.getTime(data.getResult().get(0).getDlyszhyxqq()));
                            //道路运输证有效期止
                            youxiao_qi_end.setText(DateUtils.getTime(data.getResult().get(0).getDlyszhyxqz()));
                            //所有人
                            suo_you_ren.setText("" + data.getResult().get(0).getSyr());
                            //使用性质
                            shi_yong_xz.setText("" + data.getResult().get(0).getSyxz());
                            //注册日期
                            zhu_ce_rq.setText(DateUtils.getTime(data.getResult().get(0).getHszzcrq()));
                            //发证日期
                            fa_z_rq.setText(DateUtils.getTime(data.getResult().get(0).getHszfzrq()));
                            //发证机关
                            fa_z_jg.setText("" + data.getResult().get(0).getFzjg());

                            //车辆识别代码
                            cheliang_sb_numb.setText("" + data.getResult().get(0).getClsbdh());
                            //保险
                            //承保公司名称
                            baoxian_gongsi.setText("" + data.getResult().get(0).getTbgsmc());
                            //保单号
                            baoxian_danhao.setText("" + data.getResult().get(0).getBxdh());
                            //备注
                            beizhu.setText("" + data.getResult().get(0).getBz());

                            //挂车车牌照
                            guace_paizhao_numb.setText("" + data.getResult().get(0).getGcxx());
                            //挂车道路运输许可证
                            gua_che_yunshuzhao.setText("" + data.getResult().get(0).getGcdlysxkzh());
                            //挂车道路运输证有效期起
                            guazhe_yunshu_time.setText(DateUtils.getTime(data.getResult().get(0).getGcdlyszyxqq()));
                            //挂车道路运输证有效期止
                            guache_yunshu_time_end.setText(DateUtils.getTime(data.getResult().get(0).getGcdlyszyxqz()));
                            //挂车行驶证档案编号
                            xingshi_z_numb.setText(data.getResult().get(0).getGchszdabhh());
                            //挂车行驶证有效起始时间
                            xingshi_z_time.setText(DateUtils.getTime(data.getResult().get(0).getGchszyxqqssj()));
                            //挂车行驶证有效终止时间
                            xingshi_z_time_end.setText(DateUtils.getTime(data.getResult().get(0).getGchszyxqjzsj()));

                            //道路运输证照片
                            car_z_url = data.getResult().get(0).getDlyszhFile();
                            Bitmap yunshuBitmap = BitmapUtils.stringToBitmap(car_z_url);
                            yunshu_photo.setImageBitmap(yunshuBitmap);
                            //行驶证照片（主页正面）
                            xingshi_z_url = data.getResult().get(0).getXszzpFile();
                            Bitmap xingshiBitmap = BitmapUtils.stringToBitmap(xingshi_z_url);
                            xs_card_photo.setImageBitmap(xingshiBitmap);
                            //挂车道路运输证照片
                            gua_che_url = data.getResult().get(0).getGcdlysxkzhFile();
                            Bitmap guacheYunshuBitmap = BitmapUtils.stringToBitmap(gua_che_url);
                            guache_yunshu_z.setImageBitmap(guacheYunshuBitmap);
                            //挂车行驶证照片
                            gua_che_xs_url = data.getResult().get(0).getGchszbhFile();
                            Bitmap guacheXingshiBitmap = BitmapUtils.stringToBitmap(gua_che_xs_url);
                            xingshi_z_tu.setImageBitmap(guacheXingshiBitmap);
                            //行驶证副页正面
                            xingshi_f_z_url = data.getResult().get(0).getXszfyzmFile();
                            Bitmap xingshiFyzmBitmap = BitmapUtils.stringToBitmap(xingshi_f_z_url);
                            xs_card_fy_zm_photo.setImageBitmap(xingshiFyzmBitmap);
                            //行驶证副页背面
                            xingshi_f_b_url = data.getResult().get(0).getXszfybmFile();
                            Bitmap xingshiFybmBitmap = BitmapUtils.stringToBitmap(xingshi_f_b_url);
                            xs_card_fy_bm_photo.setImageBitmap(xingshiFybmBitmap);

                            //车辆登记证书
                            cl_djzs_url = data.getResult().get(0).getCldjzsFile();
                            Bitmap djzsBitmap = BitmapUtils.stringToBitmap(cl_djzs_url);
                            cl_djzs_photo.setImageBitmap(djzsBitmap);
                            //挂靠协议书
                            cl_gkxyzs_url = data.getResult().get(0).getKkxyFile();
                            Bitmap gkxyzsBitmap = BitmapUtils.stringToBitmap(cl_gkxyzs_url);
                            cl_gkxyzs_photo.setImageBitmap(gkxyzsBitmap);
                        } else {
                            Toast.makeText(AddCarActivity.this, "暂无详情", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after every branch above, so the wait dialog from getDataMsg closes
                        // whether the load succeeded, failed or returned nothing.
                        dismissWaitDialog();
                    }

                    // Left empty because request failures reach onNext as a message-only bean
                    // instead.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
