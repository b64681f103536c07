/*
 * Shows a driver-certification form that is prefilled from a server detail request, lets the user
 * attach four photos (ID front, ID back, hand-held ID, bank card), and sends everything back as
 * one registration post. The String field imageflag records which photo slot was tapped before the
 * picker popup opens, and onActivityResult reads it to decide which preview, delete button and
 * image field to fill. ID-front, ID-back and bank-card images are also posted to recognition
 * requests whose replies fill the ID number, validity dates or card number. The submit button
 * calls DialogUtil.getVerifyContract, and the upload itself runs in doSubmit, which is reached
 * only when an EventBus event with code "EVENT_VERIFY" arrives. For that reason the register in
 * onCreate and the unregister in onDestroy must stay paired.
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
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.CameraPermissions;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.PersimmionsUtil;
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

//司机认证
public class DriverCertificationActivity extends BaseActivity {


    /**
     * Account-holder name: prefilled from the detail reply's getYhhm and sent back as "yhhm".
     */
    private EditText bankUserName;
    private EditText car_name;
    /**
     * Delete buttons for the four photo slots. Each is made visible after an image is picked, and
     * tapping it restores the placeholder and empties the matching image field.
     */
    private ImageView id_card_zm_photo_del;
    private ImageView id_card_fm_photo_del;
    private ImageView sc_id_card_del;
    private ImageView yinhang_ka_photo_del;
    //车主姓名
    private EditText che_zhu_name;
    //挂靠公司
    private EditText gua_kao_gongsi_name;
    //营运证
    private EditText yunshu_numb;
    //司机身份证正面
    private LinearLayout id_card_zm;
    //先要上传的照片
    private ImageView id_card_zm_photo;
    //身份证反面
    private LinearLayout id_card_fm;
    //先要上传的照片
    private ImageView id_card_fm_photo;
    //上传手持身份证照片
    private ImageView sc_id_card;
    //身份证号
    private TextView id_card;
    //身份证有效期起
    private TextView id_card_yxq_star;
    //身份证有效器至
    private TextView id_card_yxq_end;
    private ImageView jia_sh_card;
    //驾驶证驾驶人号
    private EditText jia_sh_numb;
    //从业资格证
    private ImageView cy_zg_photo;
    //到期
    private EditText you_xiao_qi;
    //上传营运驾照正面
    private ImageView dl_ys_photo;
    //道路运输营运证
    private EditText dl_ys_numb;
    private EditText zj_che_x;
    //发照机关
    private EditText fa_z_jiguan;
    //银行卡
    private ImageView yinhang_ka_photo;
    //银行卡卡号
    private TextView bank_numb;
    //开户行
    private EditText kaihu_hang;
    //提交
    private TextView submit;
    /**
     * Login token read from the "data" preferences in onCreate. Every request in this screen sends
     * it as "succez_sso_code", and it is an empty string when nothing was saved.
     */
    private String token;
    /**
     * Set to "有效期起" or "有效期止" just before showDate, so the picker callback knows whether to write
     * the start or the end TextView.
     */
    private String timeflag;
    //照片来源
    private String imageflag;
    //获取url
    private String idcard_zm_url;
    /**
     * Bank-card image as sent on submit. It holds the detail reply's string, a
     * "data:image/jpg;base64," string after a pick, or "" after delete.
     */
    private String bank_url;
    /**
     * File system path resolved from the picked content Uri in the result-code-135 branch.
     */
    private String paths;
    //司机反面照
    private String idcard_fm_url;
    /**
     * Hand-held ID image, kept the same way as bank_url but never sent to a recognition request.
     */
    private String sc_idcard_url;
    /**
     * Created once in onCreate. onActivityResult reads getFilePath from this same instance, so it
     * must not be replaced between launching the picker and receiving the result.
     */
    private PicturePicker picturePicker;

    /**
     * Binds every view, wires the delete, date, back, submit and photo-slot listeners, and starts
     * the prefill request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request starts, so a verify event can reach onMessageEvent while
        // the screen is alive.
        EventBusUtils.register(this);
        setContentView(R.layout.driver_certification_activity);
        //沉浸式状态栏
        StatusBarUtil.fullScreen(this, true);
        SharedPreferences userSettings = getSharedPreferences("data", Context.MODE_PRIVATE);
        token = userSettings.getString("token", "");
        getIntent().getStringExtra("id");

        // Keeps the picker tied to this activity so its results come back through
        // onActivityResult.
        picturePicker = PicturePicker.init(this);
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        che_zhu_name = this.findViewById(R.id.che_zhu_name);
        gua_kao_gongsi_name = this.findViewById(R.id.gua_kao_gongsi_name);
        yunshu_numb = this.findViewById(R.id.yunshu_numb);
        id_card_zm = this.findViewById(R.id.id_card_zm);
        id_card_zm_photo = this.findViewById(R.id.id_card_zm_photo);
        id_card_zm_photo_del = this.findViewById(R.id.iv_id_card_zm_photo);

        // Clearing the field to "" means a later submit sends an empty string for this image, not
        // the previously loaded one.
        id_card_zm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_card_zm_photo_del.setVisibility(View.GONE);
                id_card_zm_photo.setImageResource(R.mipmap.zhaopian_img);
                idcard_zm_url = "";
            }
        });


        id_card_fm = this.findViewById(R.id.id_card_fm);
        id_card_fm_photo = this.findViewById(R.id.id_card_fm_photo);
        id_card_fm_photo_del = this.findViewById(R.id.iv_id_card_fm_photo);

        id_card_fm_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_card_fm_photo_del.setVisibility(View.GONE);
                id_card_fm_photo.setImageResource(R.mipmap.zhaopian_img);
                idcard_fm_url = "";
            }
        });
        sc_id_card = this.findViewById(R.id.sc_id_card);
        sc_id_card_del = this.findViewById(R.id.iv_sc_id_card);
        sc_id_card_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sc_id_card_del.setVisibility(View.GONE);
                sc_id_card.setImageResource(R.mipmap.zhaopian_img);
                sc_idcard_url = "";
            }
        });
        id_card = this.findViewById(R.id.id_card);
        id_card_yxq_star = this.findViewById(R.id.id_card_yxq_star);
        id_card_yxq_end = this.findViewById(R.id.id_card_yxq_end);
        yinhang_ka_photo = this.findViewById(R.id.yinhang_ka_photo);
        yinhang_ka_photo_del = this.findViewById(R.id.iv_yinhang_ka_photo);
        yinhang_ka_photo_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinhang_ka_photo_del.setVisibility(View.GONE);
                yinhang_ka_photo.setImageResource(R.mipmap.zhaopian_img);
                bank_url = "";
            }
        });
        bank_numb = this.findViewById(R.id.bank_numb);
        bankUserName = this.findViewById(R.id.bank_user_name);
        kaihu_hang = this.findViewById(R.id.kaihu_hang);
        // Both date fields share one picker. timeflag is set first so that showDate's callback
        // writes to the tapped field.
        id_card_yxq_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "有效期起";
                showDate();
            }
        });
        id_card_yxq_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeflag = "有效期止";
                showDate();
            }
        });
        //接口
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        HttpTool.getInstance().setActivity(this).
                post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjxq",
                        params, CarInforBean.class, false, new RequestResultCallBackListener<CarInforBean>() {
                            @Override
                            public void requestResultCallBackSuccess(CarInforBean result) {
                                if (result.getCode().equals("ok")) {
                                    che_zhu_name.setText("" + result.getResult().getCzxm());
                                    gua_kao_gongsi_name.setText("" + result.getResult().getSsgkysgs());
                                    yunshu_numb.setText(result.getResult().getDlysxkzbh());
                                    //身份证正面图
                                    idcard_zm_url = result.getResult().getYhsfzhFaceFile();
                                    Bitmap idcard_zm_bitmap = BitmapUtils.stringToBitmap(idcard_zm_url);
                                    id_card_zm_photo.setImageBitmap(idcard_zm_bitmap);
                                    idcard_fm_url = result.getResult().getYhsfzhBackFile();
                                    Bitmap idcard_fm_bitmap = BitmapUtils.stringToBitmap(idcard_fm_url);
                                    id_card_fm_photo.setImageBitmap(idcard_fm_bitmap);
                                    sc_idcard_url = result.getResult().getScsfzhFile();
                                    Bitmap sc_idcard_bitmap = BitmapUtils.stringToBitmap(sc_idcard_url);
                                    sc_id_card.setImageBitmap(sc_idcard_bitmap);
                                    id_card.setText(result.getResult().getYhsfzh());
                                    // Server dates go through DateUtils.getTime before display.
                                    // Submit later sends whatever text the TextView holds at that
                                    // moment.
                                    id_card_yxq_star.setText(DateUtils.getTime(result.getResult().getYhsfzyxqz()));
                                    id_card_yxq_end.setText(DateUtils.getTime(result.getResult().getYhsfzyxrq()));
                                    //银行卡照片
                                    bank_url = result.getResult().getBankFile();
                                    Bitmap bankBitmap = BitmapUtils.stringToBitmap(bank_url);
                                    yinhang_ka_photo.setImageBitmap(bankBitmap);
                                    // The bank card number, holder name and opening bank are
                                    // copied straight into their fields. The card number may later
                                    // be overwritten by the bank-card recognition reply.
                                    bank_numb.setText(result.getResult().getYhkh());
                                    bankUserName.setText(result.getResult().getYhhm());
                                    kaihu_hang.setText(result.getResult().getKhh());
                                } else {
                                    Toast.makeText(DriverCertificationActivity.this, "暂无详情", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String error) {
                                Toast.makeText(DriverCertificationActivity.this, error, Toast.LENGTH_SHORT).show();
                            }
                        });
        // The back arrow layout just closes the activity without saving.
        LinearLayout linearLayout = this.findViewById(R.id.return_one_layer);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submit = this.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not post anything itself. The form is sent from doSubmit once the
                // "EVENT_VERIFY" event is delivered.
                DialogUtil.getVerifyContract(DriverCertificationActivity.this);
            }
        });
        //点击选择身份证正面
        id_card_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag text must match exactly the strings compared in onActivityResult and
                // GetIdCardImageInfor, otherwise the picked image is dropped or treated as the
                // back side.
                imageflag="身份证正面图";
                showPopWindow();

            }
        });


        //点击选择身份证反面
        id_card_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag="身份证反面图";
                showPopWindow();

            }
        });
        //点击选择手持身份证
        sc_id_card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageflag="手持身份证";
                showPopWindow();
            }
        });
        // The bank-card slot follows the same flag-then-popup pattern as the three ID slots.
        yinhang_ka_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageflag="银行卡照片";
                showPopWindow();
            }
        });
    }

    /**
     * Requests permissions if needed, then shows a bottom popup with take-photo, pick-photo and
     * cancel buttons. Closing it by any path, including outside touches, goes through onDismiss
     * and undims the window.
     */
    private void showPopWindow() {
        applyWritePermission();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_layout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 取得焦点
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#00000000"));
        // Dims the whole activity window to 30% opacity while the popup is shown. The dismiss
        // listener below restores it to 1.
        setBackgroundAlpha(0.3f);
        //注意    要是点击外部空白处弹框消息那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setBackgroundDrawable(cd);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置可以点击
        popupWindow.setTouchable(true);
        //进入退出的动画
        popupWindow.setAnimationStyle(R.style.myPopWindow_anim_style);
        // The submit view is only used to reach the activity window. The popup is placed at the
        // bottom edge of the window.
        popupWindow.showAtLocation((View) findViewById(R.id.submit), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        Button btnTakePhoto = (Button) contentView.findViewById(R.id.btn_take_photo);
        Button btnPickPhoto = (Button) contentView.findViewById(R.id.btn_pick_photo);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the take-photo and pick-photo buttons are gated by
                // CameraPermissions.cameraIsCanUse. When it returns false, a toast is shown and
                // the popup stays open.
                if (CameraPermissions.cameraIsCanUse()) {
                    // The picker starts its own activity, and the image returns through
                    // onActivityResult with request code 124.
                    picturePicker.initCamera();//初始化摄像头并且获取照片
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(DriverCertificationActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnPickPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CameraPermissions.cameraIsCanUse()) {
                    // The selected image returns through onActivityResult with request code 135
                    // and a content Uri in data.
                    picturePicker.selectImage();
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(DriverCertificationActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // Cancel dismisses the popup, which triggers the alpha restore in onDismiss.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the opacity of the whole activity window, from 0 (transparent) to 1 (opaque), by
     * rewriting its layout attributes.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Handles the two picker results. Nothing happens unless resultCode is RESULT_OK, and
     * imageflag (set when a slot was tapped) chooses which slot is updated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here the image file is the path from picturePicker.getFilePath. A compressed copy from
        // ImageCompress.start is decoded and Base64-encoded behind a "data:image/jpg;base64,"
        // prefix for upload, while the preview decodes the original file.
        if (requestCode == 124 && resultCode == RESULT_OK) {

            Log.e("TAG", "拍照---------" + picturePicker.getFilePath());
            // ID front and back go to GetIdCardImageInfor and the bank card goes to
            // getBankImageInfor. The hand-held ID image is only stored and shown.
            if (imageflag.equals("身份证正面图")){
                idcard_zm_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                GetIdCardImageInfor(imageflag,idcard_zm_url);
                id_card_zm_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));//显示在下方
                id_card_zm_photo_del.setVisibility(View.VISIBLE);
            }else if (imageflag.equals("身份证反面图")){
                idcard_fm_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                GetIdCardImageInfor(imageflag,idcard_fm_url);
                id_card_fm_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));//显示在下方
                id_card_fm_photo_del.setVisibility(View.VISIBLE);
            }else if (imageflag.equals("手持身份证")){
                sc_idcard_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                sc_id_card.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));//显示在下方
                sc_id_card_del.setVisibility(View.VISIBLE);
            }else if (imageflag.equals("银行卡照片")){
                bank_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(ImageCompress.start(this,picturePicker.getFilePath())));
                getBankImageInfor(bank_url);
                yinhang_ka_photo.setImageBitmap(BitmapFactory.decodeFile(picturePicker.getFilePath()));//显示在下方
                yinhang_ka_photo_del.setVisibility(View.VISIBLE);
            }

            // Adds the file to the media store, using the text after the last "/" as its title
            // (for example ".../pic/a.jpg" gives "a.jpg"), then asks the media scanner to index
            // it. Any failure here is only logged, and the slot already filled above is kept.
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), picturePicker.getFilePath(), picturePicker.getFilePath().substring(picturePicker.getFilePath().lastIndexOf("/") + 1), null);

                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(picturePicker.getFilePath())));
            } catch (Exception e) {
                LogUtil.e("insertImage", "在手机相册中显示刚拍摄的图片异常");
            }


        }
        // Here the content Uri is converted to a path with UriUtils.getPath, compressed, and
        // decoded once. The same bitmap is used for both the Base64 upload string and the preview.
        if (requestCode == 135 && resultCode == RESULT_OK) {
            Log.e("TAG", "选择---------com.teldevia.NanYangLogistics.fileprovider" + data.getData());
            try {

                paths = UriUtils.getPath(this, data.getData());

                Bitmap bitmap = BitmapFactory.decodeFile(ImageCompress.start(this, paths));




                // Same per-flag dispatch as the branch above, including which slots trigger
                // recognition requests.
                if (imageflag.equals("身份证正面图")){
                    idcard_zm_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(bitmap);
                    GetIdCardImageInfor(imageflag,idcard_zm_url);
                    id_card_zm_photo.setImageBitmap(bitmap);
                    id_card_zm_photo_del.setVisibility(View.VISIBLE);
                }else if (imageflag.equals("身份证反面图")){
                    idcard_fm_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(bitmap);
                    GetIdCardImageInfor(imageflag,idcard_fm_url);
                    id_card_fm_photo.setImageBitmap(bitmap);
                    id_card_fm_photo_del.setVisibility(View.VISIBLE);
                }else if (imageflag.equals("手持身份证")){
                    sc_idcard_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(bitmap);
                    sc_id_card.setImageBitmap(bitmap);
                    sc_id_card_del.setVisibility(View.VISIBLE);
                }else if (imageflag.equals("银行卡照片")){
                    bank_url="data:image/jpg;base64,"+ BitmapUtils.bitmapToBase64(bitmap);
                    getBankImageInfor(bank_url);
                    yinhang_ka_photo.setImageBitmap(bitmap);
                    yinhang_ka_photo_del.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                ToastUtil.showToast(this, "未获取到图片，请重试");
            }

        }
    }

    //动态获取存储权限
    public void applyWritePermission() {
        // All three permissions are requested together, but the check below looks at CAMERA alone.
        // When the camera is already granted, no storage request is made.
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        //判断一下当前Android版本是否大于等于Android6.0，Android 6.0(API 23)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Shows an explanation dialog first. On confirm it requests the permissions with code
            // 1, which onRequestPermissionsResult checks. On cancel nothing is requested, and the
            // popup still opens afterwards.
            PersimmionsUtil.getInstance().showRemindDialog3(this, "为了拍摄个人资料照片，我们将申请您的相机和存储权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {
                @Override
                public void okClick() {
                    // 申请权限
                    ActivityCompat.requestPermissions(DriverCertificationActivity.this, permissions, 1);
                }

                @Override
                public void cancleClick() {
                }
            });
        }
    }


    /**
     * Only grantResults[0] is inspected. Given the array order in applyWritePermission, that entry
     * is CAMERA, so a denied storage permission alone shows no toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the bank-card data URL for recognition. On "ok" it fills the card number only when the
     * reply has a non-empty one, so a failed read keeps what the user typed. On "err" it shows the
     * server message, and any other code shows nothing.
     */
    private void getBankImageInfor(String bank_url) {
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("image", bank_url);
        HttpTool.getInstance().setActivity(this).
                post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getbank",
                        params, IdCardInforBean.class, false, new RequestResultCallBackListener<IdCardInforBean>() {
                            @Override
                            public void requestResultCallBackSuccess(IdCardInforBean result) {
                                if (result.getCode().equals("ok")) {

                                    if (!TextUtils.isEmpty(result.getResult().getCardNum())) {

                                        bank_numb.setText(result.getResult().getCardNum());
                                    }
                                    Toast.makeText(DriverCertificationActivity.this, "成功", Toast.LENGTH_SHORT).show();
                                } else if (result.getCode().equals("err")) {
                                    Toast.makeText(DriverCertificationActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String error) {
                                Toast.makeText(DriverCertificationActivity.this, error, Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * Sends an ID image for recognition. Only the exact string "身份证正面图" is sent as side "face",
     * and every other value is sent as "back". Token and image are put in both branches.
     */
    private void GetIdCardImageInfor(String side, String image) {
        HttpParams params = new HttpParams();
        if (side.equals("身份证正面图")) {
            params.put("succez_sso_code", token);
            params.put("image", image);
            params.put("side", "face");
        } else {
            params.put("succez_sso_code", token);
            params.put("image", image);
            params.put("side", "back");

        }

        HttpTool.getInstance().setActivity(this).
                post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getidcard",
                        params, IdCardInforBean.class, false, new RequestResultCallBackListener<IdCardInforBean>() {
                            @Override
                            public void requestResultCallBackSuccess(IdCardInforBean result) {
                                if (result.getCode().equals("ok")) {
                                    // The number is written only when non-empty, so the back-side
                                    // reply (or a failed read) does not wipe a number already read
                                    // from the front.
                                    if (result.getResult().getNum() != null && !TextUtils.isEmpty(result.getResult().getNum())) {

                                        id_card.setText(result.getResult().getNum());
                                    }
                                    // The end date is written only together with a non-empty start
                                    // date. This keeps the pair consistent and leaves both fields
                                    // untouched when no start date is returned.
                                    if (result.getResult().getStartDate() != null && !TextUtils.isEmpty(result.getResult().getStartDate())) {

                                        id_card_yxq_star.setText(result.getResult().getStartDate());
                                        id_card_yxq_end.setText(result.getResult().getEndDate());
                                    }
                                    Toast.makeText(DriverCertificationActivity.this, "成功", Toast.LENGTH_SHORT).show();
                                } else if (result.getCode().equals("err")) {
                                    Toast.makeText(DriverCertificationActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String error) {
                                Toast.makeText(DriverCertificationActivity.this, error, Toast.LENGTH_SHORT).show();
                            }
                        });
    }


    //弹出时间选择器
    private void showDate() {
        // Builds a new picker on each call. setType enables only year, month and day, and the
        // chosen date is written to the field named by timeflag.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                if (timeflag.equals("有效期起")) {

                    id_card_yxq_star.setText(time);
                } else if (timeflag.equals("有效期止")) {
                    id_card_yxq_end.setText(time);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * Formats with a four-digit year, two-digit month and two-digit day joined by hyphens, in the
     * default time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Unregisters after super.onDestroy so no verify event can call doSubmit on a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 接收事件
     *
     * @param busEvent
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> busEvent) {
        // Calling equals on the constant means a null event code is ignored instead of throwing.
        if ("EVENT_VERIFY".equals(busEvent.getEventCode())) {
            doSubmit();
        }
    }

    /**
     * 认证提交
     */
    private void doSubmit() {
        // Builds the registration post from the current image fields and the text of each form
        // view. Images are sent as they currently stand: the loaded string, a new data URL, or ""
        // after delete.
        HttpParams params = new HttpParams();
        params.put("succez_sso_code",token);
        params.put("yhsfzh_face_file",idcard_zm_url);
        params.put("yhsfzh_back_file",idcard_fm_url);
        params.put("scsfzh_file",sc_idcard_url);
        params.put("bank_file",bank_url);
        params.put("czxm",che_zhu_name.getText().toString());
        params.put("yhsfzh",id_card.getText().toString());
        params.put("yhkh",bank_numb.getText().toString());
        params.put("yhhm",bankUserName.getText().toString());
        params.put("khh",kaihu_hang.getText().toString());
        // "yhjgdm" has no input on this screen and is sent as the fixed text "无".
        params.put("yhjgdm","无");
        // Dates are sent as the displayed text, in whichever format last wrote it: the prefill,
        // the date picker or the recognition reply.
        params.put("yhsfzyxqz",id_card_yxq_star.getText().toString());
        params.put("yhsfzyxrq",id_card_yxq_end.getText().toString());
        params.put("dlysxkzbh",yunshu_numb.getText().toString());
        params.put("ssgkysgs",gua_kao_gongsi_name.getText().toString());


        HttpTool.getInstance().setActivity(this)
                .post("https://freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=jsyinformationregister",
                        params, JsonObject.class, false,
                        new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject result) {
                                // The code is read from the JSON reply. "ok" shows a success toast
                                // and closes the screen, "err" shows the server's "message", and
                                // any other code leaves the form open with no feedback.
                                if ("ok".equals(result.get("code").getAsString())) {
                                    Toast.makeText(DriverCertificationActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if ("err".equals(result.get("code").getAsString())) {
                                    Toast.makeText(DriverCertificationActivity.this, result.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String error) {
                                Toast.makeText(DriverCertificationActivity.this, error, Toast.LENGTH_SHORT).show();
                            }
                        });
    }
}
