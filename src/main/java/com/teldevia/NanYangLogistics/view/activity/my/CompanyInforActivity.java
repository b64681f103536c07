/*
 * Shows an editable company profile form, and submits it to the server. onCreate reads the stored
 * token, fetches the saved profile, fills the text fields, and decodes five image strings into
 * five picture slots. Tapping a slot records which slot was tapped in imageflag and opens a bottom
 * popup to take or pick a photo. onActivityResult then compresses the photo and stores it as a
 * base64 data URI in that slot's string field. For both ID card sides and the business licence, it
 * also sends the photo to a recognition endpoint that fills the matching fields. Date fields work
 * the same way through timeflag and a date picker. The submit button opens a verify dialog, and
 * only an EventBus event with code EVENT_VERIFY runs doSubmit, which posts every field.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.CarInforBean;
import com.teldevia.NanYangLogistics.entity.IdCardInforBean;
import com.teldevia.NanYangLogistics.entity.YyZzBean;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.CameraPermissions;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.PicturePicker;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.utils.ToastUtil;
import com.teldevia.NanYangLogistics.utils.UriUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * 企业信息
 */
public class CompanyInforActivity extends BaseActivity {

    /**
     * Read once in onCreate from the "data" preferences, with an empty string when no token is
     * saved; every request in this activity sends it as succez_sso_code.
     */
    private String token;
    private LinearLayout id_card_zm;
    private LinearLayout id_card_fm;
    private ImageView yingye_zhizaho;
    private ImageView daolu_jingying_photo;
    private ImageView yingye_zhizaho_del;
    private ImageView daolu_jingying_photo_del;
    private ImageView id_card_zm_photo_del;
    private ImageView id_card_fm_photo_del;
    private ImageView sc_id_card_del;
    /**
     * Shared between the popup buttons, which start the camera or gallery, and onActivityResult,
     * which reads getFilePath() for the camera shot.
     */
    private PicturePicker picturePicker;
    private ImageView id_card_zm_photo;
    private ImageView id_card_fm_photo;
    private ImageView sc_id_card;
    private TextView id_card_yxq_star;//到期时间

    /**
     * Set by each date field's click handler just before showDate; the picker callback compares it
     * against the same literal strings to choose the target TextView, so a new date field needs a
     * matching string in both places.
     */
    private String timeflag;//入口标志
    private TextView id_card_yxq_end;//到期时间
    private TextView dao_lu_start;
    private TextView dao_lu_end;
    private TextView zhizhao_start_time;
    private TextView zhizhao_end_time;

    /**
     * Set by each picture slot's click handler; onActivityResult compares it against the same
     * literals to decide which string field, preview and delete icon receive the photo.
     */
    private String imageflag;//图片标志

    //保存上传图片的路径
    private String idcard_zm_url;
    /**
     * Like idcard_zm_url, each of these five fields holds image data rather than a path: either
     * the string returned by the server at load time, or a "data:image/jpg;base64," URI built
     * after a photo. The delete icons reset it to an empty string, and doSubmit sends whatever
     * value is held.
     */
    private String idcard_fm_url;
    private String sc_idcard_url;
    private String yingye_zl_url;
    private String dl_yunshu_url;
    private EditText bankUserName;
    private EditText yehu_name;
    private EditText shehui_tongyi_daima;
    private EditText jingying_zhe_name;
    private EditText id_card;
    private EditText bank_number;
    private EditText bank_kaihu_hang;
    private EditText dao_lu_jingying_number;
    /**
     * Holds the file path resolved from the last gallery pick; the camera branch of
     * onActivityResult uses local variables of the same name, which shadow this field.
     */
    private String paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives the
        // verify event that triggers submission.
        EventBusUtils.register(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_infor_activity);
        StatusBarUtil.fullScreen(this, true);
        // The token is read before any view listener or request is set up, because the load
        // request further down and every later request use it.
        SharedPreferences sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        picturePicker = PicturePicker.init(this);
        // The result of this check is not used; the permission request itself is made by
        // applyWritePermission each time the photo popup opens.
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        yingye_zhizaho = findViewById(R.id.yingye_zhizaho);
        yingye_zhizaho_del = findViewById(R.id.iv_yingye_zhizaho);
        // Clearing a slot hides its delete icon, restores the placeholder image and empties the
        // stored string, so doSubmit then sends an empty string for that image; the four handlers
        // below follow the same pattern.
        yingye_zhizaho_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yingye_zhizaho_del.setVisibility(View.GONE);
                yingye_zhizaho.setImageResource(R.mipmap.zhaopian_img);
                yingye_zl_url = "";
            }
        });
        daolu_jingying_photo = findViewById(R.id.daolu_jingying_photo);
        daolu_jingying_photo_del = findViewById(R.id.iv_daolu_jingying_photo);
        daolu_jingying_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daolu_jingying_photo_del.setVisibility(View.GONE);
                daolu_jingying_photo.setImageResource(R.mipmap.zhaopian_img);
                dl_yunshu_url = "";
            }
        });
        // For the ID card sides, the click target is the layout id_card_zm or id_card_fm, while
        // the picture is drawn into id_card_zm_photo or id_card_fm_photo.
        id_card_zm = findViewById(R.id.id_card_zm);
        id_card_zm_photo = findViewById(R.id.id_card_zm_photo);
        id_card_zm_photo_del = findViewById(R.id.iv_id_card_zm_photo);
        id_card_zm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_card_zm_photo_del.setVisibility(View.GONE);
                id_card_zm_photo.setImageResource(R.mipmap.zhaopian_img);
                idcard_zm_url = "";
            }
        });
        id_card_fm = findViewById(R.id.id_card_fm);
        id_card_fm_photo = findViewById(R.id.id_card_fm_photo);
        id_card_fm_photo_del = findViewById(R.id.iv_id_card_fm_photo);
        id_card_fm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_card_fm_photo_del.setVisibility(View.GONE);
                id_card_fm_photo.setImageResource(R.mipmap.zhaopian_img);
                idcard_fm_url = "";
            }
        });
        sc_id_card = findViewById(R.id.sc_id_card);
        sc_id_card_del = findViewById(R.id.iv_sc_id_card);
        sc_id_card_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sc_id_card_del.setVisibility(View.GONE);
                sc_id_card.setImageResource(R.mipmap.zhaopian_img);
                sc_idcard_url = "";
            }
        });

        // The field named dao_lu_start is bound to the view id dao_lu_star.
        dao_lu_start = findViewById(R.id.dao_lu_star);
        dao_lu_end = findViewById(R.id.dao_lu_end);

        yehu_name = findViewById(R.id.yehu_name);
        shehui_tongyi_daima = findViewById(R.id.shehui_tongyi_daima);
        jingying_zhe_name = findViewById(R.id.jingying_zhe_name);
        zhizhao_start_time = findViewById(R.id.zhizhao_start_time);
        zhizhao_end_time = findViewById(R.id.zhizhao_end_time);
        bank_number = findViewById(R.id.bank_number);
        bankUserName = findViewById(R.id.bank_user_name);
        bank_kaihu_hang = findViewById(R.id.bank_kaihu_hang);
        dao_lu_jingying_number = findViewById(R.id.dao_lu_jingying_number);
        id_card = findViewById(R.id.id_card);
        id_card_yxq_star = findViewById(R.id.id_card_yxq_star);
        id_card_yxq_end = findViewById(R.id.id_card_yxq_end);


        // imageflag is assigned after showPopWindow returns, but the photo only arrives later
        // through onActivityResult, so the flag is set before it is read.
        yingye_zhizaho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
                imageflag = "营业执照图";
            }
        });
        daolu_jingying_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
                imageflag = "道路运输经营许可证照片";
            }
        });
        id_card_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
                imageflag = "身份证正面图";
            }
        });
        id_card_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
                imageflag = "身份证反面图";
            }
        });
        sc_id_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
                imageflag = "手持身份证";
            }
        });

        // Each date field sets its own timeflag string and then opens the shared picker; the
        // picker writes the chosen day back into whichever field the flag names.
        id_card_yxq_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "身份证有效期起";
                showDate();
            }
        });

        id_card_yxq_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "身份证有效期止";
                showDate();
            }
        });


        zhizhao_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "营业执照有效期起";
                showDate();
            }
        });


        zhizhao_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "营业执照有效期止";
                showDate();
            }
        });

        dao_lu_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "道路有效证有效期起";
                showDate();
            }
        });

        dao_lu_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "道路有效证有效期止";
                showDate();
            }
        });

        // Loads the saved profile once per creation of the activity, so it fills the form with the
        // server's current values.
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        String url = "https://pc.app-backend.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjxq";
        HttpTool.getInstance().setActivity(this)
                .post(url, httpParams, CarInforBean.class, false, new RequestResultCallBackListener<CarInforBean>() {
                    @Override
                    public void requestResultCallBackSuccess(CarInforBean object) {
                        // Only a code of "ok" fills the form; any other code leaves the fields as
                        // laid out and shows a toast.
                        if (object.getCode().equals("ok")) {
                            //营业许可证
                            Bitmap yBitmap = BitmapUtils.stringToBitmap(object.getResult().getYyzzFile());
                            yingye_zhizaho.setImageBitmap(yBitmap);
                            yingye_zl_url = object.getResult().getYyzzFile();
                            yehu_name.setText(object.getResult().getYhmc() + "");
                            shehui_tongyi_daima.setText(object.getResult().getTyshxydm());
                            jingying_zhe_name.setText(object.getResult().getJyzxm());
                            // Stored dates pass through DateUtils.getTime for display, while dates
                            // chosen in the picker are written by getTime in this class as
                            // yyyy-MM-dd.
                            zhizhao_start_time.setText(DateUtils.getTime(object.getResult().getYyzzqsrq()));
                            zhizhao_end_time.setText(DateUtils.getTime(object.getResult().getYyzzjsrq()));
                            bank_number.setText(object.getResult().getYhkh());
                            bankUserName.setText(object.getResult().getYhhm());
                            bank_kaihu_hang.setText(object.getResult().getKhh());

                            //道路运输
                            dl_yunshu_url = object.getResult().getDlysxkzbhFile();
                            // Same decode-and-keep pattern as the licence image: the raw string
                            // stays in the field and a decoded bitmap is shown.
                            Bitmap dlysxkBitmap = BitmapUtils.stringToBitmap(dl_yunshu_url);
                            daolu_jingying_photo.setImageBitmap(dlysxkBitmap);

                            dao_lu_jingying_number.setText(object.getResult().getDlysxkzbh());
                            //身份证正面
                            idcard_zm_url = object.getResult().getYhsfzhFaceFile();
                            Bitmap ZBitmap = BitmapUtils.stringToBitmap(idcard_zm_url);
                            id_card_zm_photo.setImageBitmap(ZBitmap);
                            //身份证反面
                            idcard_fm_url = object.getResult().getYhsfzhBackFile();
                            Bitmap fBitmap = BitmapUtils.stringToBitmap(idcard_fm_url);
                            id_card_fm_photo.setImageBitmap(fBitmap);

                            sc_idcard_url = object.getResult().getScsfzhFile();
                            Bitmap sczBitmap = BitmapUtils.stringToBitmap(sc_idcard_url);
                            sc_id_card.setImageBitmap(sczBitmap);
                            // The ID card number and both validity dates are filled from the same
                            // result object as the images above.
                            id_card.setText(object.getResult().getYhsfzh());
                            id_card_yxq_star.setText(DateUtils.getTime(object.getResult().getYhsfzyxrq()));
                            id_card_yxq_end.setText(DateUtils.getTime(object.getResult().getYhsfzyxqz()));
                            dao_lu_start.setText(DateUtils.getTime(object.getResult().getXkzyxrq()));
                            dao_lu_end.setText(DateUtils.getTime(object.getResult().getDlysjyxkzyxq()));


                        } else {

                            // Reached for any code other than "ok"; the form then stays empty
                            // apart from the layout defaults.
                            Toast.makeText(CompanyInforActivity.this, "暂无详情", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        // Transport or parsing failures reported by HttpTool are shown as given.
                        Toast.makeText(CompanyInforActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                });
        // The button does not post anything itself. DialogUtil.getVerifyContract opens a dialog,
        // and submission happens only when an EVENT_VERIFY event reaches onMessageEvent.
        TextView sumbit = findViewById(R.id.submit);
        sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getVerifyContract(CompanyInforActivity.this);
            }
        });

        // The back area simply finishes the activity; nothing entered is kept.
        LinearLayout llOneLayer = findViewById(R.id.return_one_layer);
        llOneLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each call asks for permissions if needed and builds a new bottom popup with camera, gallery
     * and cancel buttons. It dims the activity window while the popup is open.
     */
    private void showPopWindow() {
        applyWritePermission();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_window_layout, null);
        // Full screen width and content height, so the popup appears as a sheet along the bottom
        // edge.
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popWindow弹出窗体可点击
        window.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // Dims the whole activity window to 30% opacity; the dismiss listener below restores it to
        // 1, whether the popup closes by a button or by an outside touch.
        setBackgroundAlpha(0.3f);
        // 设置SelectPicPopupWindow弹出窗体的背景
        window.setBackgroundDrawable(dw);
        //设置点击窗口外边窗口消失
        window.setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        window.setTouchable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        window.setAnimationStyle(R.style.myPopWindow_anim_style);
        //设置SelectPicPopup在屏幕中显示位置
        window.showAtLocation((View) findViewById(R.id.submit), Gravity.BOTTOM, 0, 0);

        // Without this listener the activity would stay dimmed after the popup closes.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        Button btnTakePhoto = view.findViewById(R.id.btn_take_photo);
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the camera and gallery buttons are gated on the camera check. On refusal
                // the popup stays open and only a toast is shown.
                if (CameraPermissions.cameraIsCanUse()) {
                    picturePicker.initCamera();
                    // The popup closes only after the picker has been started.
                    window.dismiss();
                } else {
                    Toast.makeText(CompanyInforActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The gallery result comes back to onActivityResult under request code 135.
        Button btnPickPhoto = view.findViewById(R.id.btn_pick_photo);
        btnPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CameraPermissions.cameraIsCanUse()) {
                    picturePicker.selectImage();
                    window.dismiss();
                } else {
                    Toast.makeText(CompanyInforActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the entire activity window, from 0 (invisible) to 1 (opaque);
     * showPopWindow uses 0.3 while the popup is open and 1 when it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera shots come back under request code 124 and gallery picks under 135; either branch
        // runs only on RESULT_OK, so a cancelled capture or pick changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 124: 拍照返回
        if (requestCode == 124 && resultCode == RESULT_OK) {
            // In the camera branch, each slot compresses the captured file with
            // ImageCompress.start, decodes the smaller file and base64-encodes it behind a data
            // URI prefix. The preview, however, is decoded from the full-size original file.
            Log.e("TAG", "拍照---------" + picturePicker.getFilePath());


            if (imageflag.equals("身份证正面图")) {

                String paths = ImageCompress.start(this, picturePicker.getFilePath());
                Bitmap smallBitmap = BitmapFactory.decodeFile(paths); //原图是大图，没必要加载大图，获取小
                idcard_zm_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(smallBitmap);
                // The front side is sent for recognition with side "face"; the result fills the ID
                // number and validity dates.
                GetIdCardImageInfor(imageflag, idcard_zm_url);
                id_card_zm_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                id_card_zm_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("身份证反面图")) {


                String paths = ImageCompress.start(this, picturePicker.getFilePath());
                Bitmap smallBitmap = BitmapFactory.decodeFile(paths); //原图是大图，没必要加载大图，获取小
                idcard_fm_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(smallBitmap);
                // The back side goes through the same recognition call, which sends side "back"
                // for any flag other than the front one.
                GetIdCardImageInfor(imageflag, idcard_fm_url);
                id_card_fm_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                id_card_fm_photo_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("手持身份证")) {

                // The hand-held ID photo and the road transport permit are only stored and
                // previewed; no recognition request is sent for them.
                String paths = ImageCompress.start(this, picturePicker.getFilePath());
                Bitmap smallBitmap = BitmapFactory.decodeFile(paths); //原图是大图，没必要加载大图，获取小
                sc_idcard_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(smallBitmap);
                sc_id_card.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                sc_id_card_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("营业执照图")) {

                String paths = ImageCompress.start(this, picturePicker.getFilePath());
                Bitmap smallBitmap = BitmapFactory.decodeFile(paths); //原图是大图，没必要加载大图，获取小
                yingye_zl_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(smallBitmap);
                // The licence photo is sent for recognition, which overwrites the name, credit
                // code, operator and validity fields with the recognised values.
                GetYingYeZZ(yingye_zl_url);
                yingye_zhizaho.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                yingye_zhizaho_del.setVisibility(View.VISIBLE);
            } else if (imageflag.equals("道路运输经营许可证照片")) {

                String paths = ImageCompress.start(this, picturePicker.getFilePath());
                Bitmap smallBitmap = BitmapFactory.decodeFile(paths); //原图是大图，没必要加载大图，获取小
                dl_yunshu_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(smallBitmap);
                daolu_jingying_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));
                daolu_jingying_photo_del.setVisibility(View.VISIBLE);
            }
            // Runs for every successful camera result, whichever slot was chosen: the original
            // photo is added to the system gallery and a media scan is broadcast. Any failure is
            // logged and the stored image string is unaffected.
            try {
                // 其次把文件插入到系统图库
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        picturePicker.getFilePath(), picturePicker.getFilePath().substring(picturePicker.getFilePath().lastIndexOf("/") + 1), null);
                // 最后通知图库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse(picturePicker.getFilePath())));
            } catch (Exception e) {
                // A failure here only affects gallery visibility, so it is logged rather than
                // shown to the user.
                LogUtil.e("insertImage", "在手机相册中显示刚拍摄的图片异常");
            }


        }
        // 135: 相册选择返回
        if (requestCode == 135 && resultCode == Activity.RESULT_OK) {

            // In the gallery branch, the picked content URI is resolved to a file path, compressed
            // and decoded once. The same smaller bitmap is used for both the base64 string and the
            // preview.
            Log.e("TAG", "选择---------" + "com.teldevia.NanYangLogistics.fileprovider"+data.getData());
            Bitmap bm;
            try {
                // The resolved path is kept in the paths field rather than a local variable.
                paths =
                        UriUtils.getPath(this, data.getData());
                String picturePath = ImageCompress.start(this, paths);
                bm = BitmapFactory.decodeFile(picturePath);
                // Slot selection uses the same flag strings as the camera branch, with the same
                // recognition calls for the ID card sides and the licence.
                if (imageflag.equals("身份证正面图")) {
                    idcard_zm_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bm);
                    GetIdCardImageInfor(imageflag, idcard_zm_url);
                    id_card_zm_photo.setImageBitmap(bm);
                    id_card_zm_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("身份证反面图")) {
                    idcard_fm_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bm);
                    GetIdCardImageInfor(imageflag, idcard_fm_url);
                    id_card_fm_photo.setImageBitmap(bm);
                    id_card_fm_photo_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("手持身份证")) {
                    sc_idcard_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bm);
                    sc_id_card.setImageBitmap(bm);
                    sc_id_card_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("营业执照图")) {
                    yingye_zl_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bm);
                    GetYingYeZZ(yingye_zl_url);
                    yingye_zhizaho.setImageBitmap(bm);
                    yingye_zhizaho_del.setVisibility(View.VISIBLE);
                } else if (imageflag.equals("道路运输经营许可证照片")) {
                    dl_yunshu_url = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bm);
                    daolu_jingying_photo.setImageBitmap(bm);
                    daolu_jingying_photo_del.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                // Any exception while resolving, compressing, decoding or encoding the picked
                // image ends up here with a retry prompt.
                ToastUtil.showToast(this, "未获取到图片，请重试");

            }

        }


    }

    //获取写的权限
    public void applyWritePermission() {
        //创建String数组，内容是我们需要的权限
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Runtime permissions exist only from Android 6.0 (API 23). Below that this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only CAMERA is checked, but all three permissions in the array are requested
            // together when it is missing.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)!=
                    PackageManager.PERMISSION_GRANTED){
                // Request code 1 is the code that onRequestPermissionsResult tests for.
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The toast appears when the request code is not 1, when the result array is empty (as
        // when the request is interrupted), or when the first entry, CAMERA, is denied. The
        // storage results at indices 1 and 2 are not examined.
        if (requestCode != 1 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(CompanyInforActivity.this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }


    //根据返回值获取身份证具体信息
    private void GetIdCardImageInfor(String type, String image) {

        // Any type other than the front-side flag is sent as side "back".
        HttpParams httpParams = new HttpParams();
        if (type.equals("身份证正面图")) {
            httpParams.put("succez_sso_code", token);
            httpParams.put("image", image);
            httpParams.put("side", "face");
        } else {

            httpParams.put("succez_sso_code", token);
            httpParams.put("image", image);
            httpParams.put("side", "back");
        }

        String url = "https://pc.app-backend.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getidcard";
        HttpTool.getInstance().setActivity(this)
                .post(url, httpParams, IdCardInforBean.class, false, new RequestResultCallBackListener<IdCardInforBean>() {
                    @Override
                    public void requestResultCallBackSuccess(IdCardInforBean object) {
                        if (object.getCode().equals("ok")) {

                            // Each recognised value is written only when present, so an empty
                            // result keeps what the user or the load request already put in the
                            // field.
                            if (object.getResult().getNum() != null && !TextUtils.isEmpty(object.getResult().getNum())) {
                                id_card.setText(object.getResult().getNum());
                            }
                            // The end date is written whenever a start date is present, without
                            // its own emptiness check; both pass through DateUtils.toDateStr.
                            if (object.getResult().getStartDate() != null && !TextUtils.isEmpty(object.getResult().getStartDate())) {
                                id_card_yxq_star.setText(DateUtils.toDateStr(object.getResult().getStartDate()));
                                id_card_yxq_end.setText(DateUtils.toDateStr(object.getResult().getEndDate()));
                            }
                            Toast.makeText(CompanyInforActivity.this, "成功", Toast.LENGTH_SHORT).show();

                        } else if (object.getCode().equals("err")) {

                            // Codes other than "ok" and "err" produce no feedback.
                            Toast.makeText(CompanyInforActivity.this, object.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(CompanyInforActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                });
    }


    //识别营业执照信息
    private void GetYingYeZZ(String image) {

        // Recognition runs on the same compressed data URI that is later submitted as yyzz_file.
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        httpParams.put("image", image);
        String url = "https://pc.app-backend.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getbusinesslicense";
        HttpTool.getInstance().setActivity(this)
                .post(url, httpParams, YyZzBean.class, false, new RequestResultCallBackListener<YyZzBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YyZzBean object) {
                        if (object.getCode().equals("ok")) {

                            // The recognised person fills both the user name and the operator name
                            // fields.
                            yehu_name.setText(object.getResult().getPerson());
                            shehui_tongyi_daima.setText(object.getResult().getRegNum());
                            jingying_zhe_name.setText(object.getResult().getPerson());
                            // Unlike the load path, these dates are written exactly as the
                            // recognition service returns them, without DateUtils conversion.
                            zhizhao_start_time.setText(object.getResult().getEstablishDate());
                            zhizhao_end_time.setText(object.getResult().getValidPeriod());

                            Toast.makeText(CompanyInforActivity.this, "成功", Toast.LENGTH_SHORT).show();

                        } else if (object.getCode().equals("err")) {

                            Toast.makeText(CompanyInforActivity.this, object.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        Toast.makeText(CompanyInforActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    //Time选择器
    private void showDate() {

        // A new picker is built on every call. The chosen day is formatted by getTime and routed
        // by timeflag; a flag matching none of the six strings changes nothing.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                // The picker shows only year, month and day columns, so the time part of the Date
                // does not appear in the text.
                String time = getTime(date);

                if (timeflag.equals("身份证有效期起")) {
                    id_card_yxq_star.setText(time);
                } else if (timeflag.equals("身份证有效期止")) {
                    id_card_yxq_end.setText(time);
                } else if (timeflag.equals("营业执照有效期起")) {
                    zhizhao_start_time.setText(time);
                } else if (timeflag.equals("营业执照有效期止")) {
                    zhizhao_end_time.setText(time);
                } else if (timeflag.equals("道路有效证有效期起")) {
                    dao_lu_start.setText(time);
                } else if (timeflag.equals("道路有效证有效期止")) {
                    dao_lu_end.setText(time);
                }

            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();

        // The picker is shown right away; cancelling it leaves the target field unchanged.
        pvCustomTime.show();

    }

    //时间处理
    private String getTime(Date date) {

        // A new formatter per call, giving a zero-padded pattern: a four-digit year, a two-digit
        // month and a two-digit day joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering verify events to a destroyed activity.
        EventBusUtils.unregister(this);
    }

    /**
     * With no threadMode given, EventBus delivers the event on the thread that posts it.
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        // Putting the constant first means a null event code is simply ignored; any other code is
        // ignored too.
        if ("EVENT_VERIFY".equals(event.getEventCode())) {
            doSubmit();
        }
    }

    /**
     * 提交
     */
    private void doSubmit() {
        // Sends every image string and the current text of every field in one request, including
        // empty strings for cleared images and untouched fields.
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        //身份证正面物理
        httpParams.put("yhsfzh_face_file", idcard_zm_url);
        //身份证反面物理
        httpParams.put("yhsfzh_back_file", idcard_fm_url);
        //手持身份证
        httpParams.put("scsfzh_file", sc_idcard_url);
        //营业执照
        httpParams.put("yyzz_file", yingye_zl_url);
        //道路运输
        httpParams.put("dlysxkzbh_file", dl_yunshu_url);
        //户名
        httpParams.put("yhmc", yehu_name.getText().toString());
        //社会统一信用代码
        httpParams.put("tyshxydm", shehui_tongyi_daima.getText().toString());
        //经营者姓名
        httpParams.put("jyzxm", jingying_zhe_name.getText().toString());
        //营业执照有效期起
        httpParams.put("yyzzqsrq", zhizhao_start_time.getText().toString());
        //营业执照有效期止
        httpParams.put("yyzzjsrq", zhizhao_end_time.getText().toString());
        //银行卡号
        httpParams.put("yhkh", bank_number.getText().toString());
        //银行户名
        httpParams.put("yhhm", bankUserName.getText().toString());

        //开户行
        httpParams.put("khh", bank_kaihu_hang.getText().toString());

        // This parameter is always sent as a fixed placeholder value, not read from any field.
        httpParams.put("yhjgdm", "无");
        //道路许可证编号
        httpParams.put("dlysxkzbh", dao_lu_jingying_number.getText().toString());
        //银行卡身份证号
        httpParams.put("yhsfzh", id_card.getText().toString());
        // The validity dates are sent as their displayed text. That text may come from the load
        // request, the picker or recognition, so its format depends on which one wrote it last.
        httpParams.put("yhsfzyxqz", id_card_yxq_end.getText().toString());
        httpParams.put("yhsfzyxrq", id_card_yxq_star.getText().toString());
        httpParams.put("xkzyxrq", dao_lu_start.getText().toString());
        //道路运输经营许可证有效期
        httpParams.put("dlysjyxkzyxq", dao_lu_end.getText().toString());
        // The registration endpoint receives the whole profile in one post.
        String url = "https://pc.app-backend.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=gsinformationregister";
        HttpTool.getInstance().setActivity(this)
                .post(url, httpParams, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {

                    @Override
                    public void requestResultCallBackSuccess(JsonObject object) {
                        // On "ok" the activity closes after a success toast. The code is read from
                        // the raw JSON object, so the response must contain a "code" member.
                        if ("ok".equals(object.get("code").getAsString())) {
                            Toast.makeText(CompanyInforActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else if ("err".equals(object.get("code").getAsString())) {
                            // On "err" the server's message is shown and the form stays open for
                            // correction; any other code gives no feedback.
                            Toast.makeText(CompanyInforActivity.this, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        // Network or parsing failures leave the form intact, so the user can
                        // submit again.
                        Toast.makeText(CompanyInforActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
