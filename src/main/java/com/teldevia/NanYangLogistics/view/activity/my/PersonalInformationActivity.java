/*
 * Personal-information screen that shows the user's avatar, name, ID number, phone and rating, and
 * lets the user replace the avatar. onCreate posts the stored token to two endpoints and fills the
 * views from the responses. It also links rows to the edit, password, rating and logout flows.
 * Tapping the avatar row runs showPopWindow, which first checks permissions, then offers camera or
 * gallery through PicturePicker. Each result reaches onActivityResult, where the image is
 * compressed, decoded, Base64-encoded into a data URI and passed to ScTouXiang for upload while
 * the new bitmap is shown locally.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.dialog.TuiChuDialog;
import com.teldevia.NanYangLogistics.entity.TouXiangBean;
import com.teldevia.NanYangLogistics.entity.UserInforBean;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.CameraPermissions;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.utils.PersimmionsUtil;
import com.teldevia.NanYangLogistics.utils.PicturePicker;
import com.teldevia.NanYangLogistics.utils.ToastUtil;
import com.teldevia.NanYangLogistics.utils.UriUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.PingJiaDetilsActivity;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouyou.http.model.HttpParams;

public class PersonalInformationActivity extends BaseActivity {
    private RelativeLayout gh_touxiang;
    private TextView pi_idcard;
    private TextView pi_name;
    private TextView pi_phone;
    private TextView xinbgji_name;
    private TextView exit_login;
    private RoundedImageView pi_touxiang;

    private SharedPreferences preferences;
    /**
     * Read once in onCreate and reused for every request here, including the avatar upload in
     * ScTouXiang.
     */
    private String token;
    private PicturePicker picturePicker;
    /**
     * Holds the file path resolved from the last gallery pick; it is only written in
     * onActivityResult.
     */
    private String paths;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.persona_informationl_activity);
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        token = preferences.getString("token", "");
        preferences.getString("phone", "");
        preferences.getString("user_type", "");
        preferences.getString("user_name", "");
        preferences.getString("usre_idcard", "");
        preferences.getString("gongsi_name", "");

        picturePicker = PicturePicker.init(this);

        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // This single params object, carrying only the token, is posted to both getheadphoto and
        // getpersondata.
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        HttpTool.getInstance().setActivity(this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getheadphoto", httpParams, TouXiangBean.class, false, new RequestResultCallBackListener<TouXiangBean>() {
            @Override
            public void requestResultCallBackSuccess(TouXiangBean touXiangBean) {

                // Only an "ok" code updates the avatar. An empty headphoto string falls back to
                // the bundled default image, and any other value is handed to
                // BitmapUtils.stringToBitmap.
                if (touXiangBean.getCode().equals("ok")) {

                    String headphoto = touXiangBean.getResult().getHeadphoto();
                    if (TextUtils.isEmpty(headphoto)) {
                        pi_touxiang.setImageResource(R.mipmap.toxiang);

                    } else {
                        Bitmap bitmap = BitmapUtils.stringToBitmap(headphoto);
                        pi_touxiang.setImageBitmap(bitmap);

                    }
                }

            }

            @Override
            public void requestResultCallBackError(String msg) {
                Toast.makeText(PersonalInformationActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });
        pi_touxiang = ((RoundedImageView) findViewById(R.id.pi_touxiang));
        pi_name = ((TextView) findViewById(R.id.pi_name));
        pi_idcard = (TextView) findViewById(R.id.pi_idcard);
        pi_phone = (TextView) findViewById(R.id.pi_phone);
        xinbgji_name = (TextView) findViewById(R.id.xinbgji_name);
        exit_login = (TextView) findViewById(R.id.exit_login);
        gh_touxiang = ((RelativeLayout) findViewById(R.id.gh_touxiang));

        HttpTool.getInstance().setActivity(PersonalInformationActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getpersondata", httpParams, UserInforBean.class, false, new RequestResultCallBackListener<UserInforBean>() {
            @Override
            public void requestResultCallBackSuccess(UserInforBean userInforBean) {
                // On "ok" the four text rows are filled from the result. On any other code they
                // keep their layout defaults.
                if (userInforBean.getCode().equals("ok")) {
                    pi_name.setText(userInforBean.getResult().getUserName());
                    pi_idcard.setText(userInforBean.getResult().getYhsfzh());
                    pi_phone.setText(userInforBean.getResult().getPhone());
                    xinbgji_name.setText(userInforBean.getResult().getPj());
                }
            }

            @Override
            public void requestResultCallBackError(String msg) {
                Toast.makeText(PersonalInformationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });


        exit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out is handled entirely by TuiChuDialog; this screen does nothing after
                // showing it.
                TuiChuDialog dialog = new TuiChuDialog(PersonalInformationActivity.this, "");
                dialog.show();


            }
        });

        RelativeLayout xiugai_infor = (RelativeLayout) findViewById(R.id.xiugai_infor);
        xiugai_infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The phone shown on screen, which is empty if getpersondata has not answered yet,
                // is passed to the edit screen. This screen then finishes.
                intent.putExtra("phone", pi_phone.getText().toString());
                intent.setClass(PersonalInformationActivity.this, UpdatePersonalInforActivity.class);
                startActivity(intent);
                finish();
            }
        });
        RelativeLayout xiugai_password = (RelativeLayout) findViewById(R.id.xiugai_password);
        xiugai_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PersonalInformationActivity.this, XiuGaiPasswordActivity.class);
                startActivity(intent);
                finish();
            }
        });
        gh_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow();
            }
        });
        RelativeLayout pj_qk = (RelativeLayout) findViewById(R.id.pingji_qk);
        pj_qk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PersonalInformationActivity.this, PingJiaDetilsActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout back = findViewById(R.id.return_one_layer);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showPopWindow() {
        // The permission check runs before the popup is built. When CAMERA is not granted, the
        // explanation dialog may show at the same time as the popup.
        applyWritePermission();
        View contentView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_window_layout, null);
        final PopupWindow window = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置弹框可获取焦点
        window.setFocusable(true);
        //创建一个透明的背景
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#00000000"));
        //设置背景变暗
        setBackgroundAlpha(0.3f);
        // A background drawable is set, even a fully transparent one, so that together with
        // outside-touchable a tap outside the popup dismisses it.
        window.setBackgroundDrawable(drawable);
        window.setOutsideTouchable(true);
        //设置弹框可点击
        window.setTouchable(true);
        // 给window添加入场动画
        window.setAnimationStyle(R.style.myPopWindow_anim_style);
        //从底部弹出
        window.showAtLocation((View) findViewById(R.id.exit_login), Gravity.BOTTOM, 0, 0);
        // The whole window is dimmed to 0.3 before the popup shows. This listener restores 1.0 on
        // every dismissal, whether by button, outside tap or back.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

        Button btn_take_photo = contentView.findViewById(R.id.btn_take_photo);
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is started only when CameraPermissions.cameraIsCanUse reports true.
                // Otherwise the popup stays open and a toast asks the user to enable the
                // permission.
                if (CameraPermissions.cameraIsCanUse()) {
                    picturePicker.initCamera();
                    window.dismiss();
                } else {
                    Toast.makeText(PersonalInformationActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btn_pick_photo = contentView.findViewById(R.id.btn_pick_photo);
        btn_pick_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking from the gallery is gated by the same camera check as taking a photo.
                if (!CameraPermissions.cameraIsCanUse()) {
                    Toast.makeText(PersonalInformationActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                } else {
                    picturePicker.selectImage();
                    window.dismiss();
                }
            }
        });
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /*
     * @param bgAla
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAla) {
        // Alpha applies to the whole activity window: 0.3 makes it mostly transparent over what
        // lies behind, and 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAla;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 124 works from the file path that picturePicker holds, not from the returned
        // Intent. The upload starts before the bitmap is shown.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            Log.e("TAG", "拍照---------" + picturePicker.getFilePath());
            // The compressed copy is what gets uploaded and displayed. The original file at
            // getFilePath is what goes into MediaStore below.
            String filePath = ImageCompress.start(this, picturePicker.getFilePath());
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            String base64 = BitmapUtils.bitmapToBase64(bitmap);

            // The server receives a data URI, for example "data:image/jpg;base64,/9j/…", with the
            // Base64 text appended after the comma.
            String s = "data:image/jpg;base64," + base64;

            ScTouXiang(s);

            pi_touxiang.setImageBitmap(bitmap);
            try {
                // The display name is the text after the last slash, so "/x/y/IMG_1.jpg" becomes
                // "IMG_1.jpg". The scan broadcast then asks the media scanner to index the same
                // path.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        picturePicker.getFilePath(),
                        picturePicker.getFilePath().substring(picturePicker.getFilePath().lastIndexOf("/") + 1), null);
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(picturePicker.getFilePath()));

                sendBroadcast(scanIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Request 135 takes the URI from the result Intent and turns it into a file path with
        // UriUtils before compressing. It then follows the same encode, upload and display steps
        // as the 124 branch.
        if (requestCode == 135 && resultCode == Activity.RESULT_OK) {
            Log.e("TAG", "选择---------com.teldevia.NanYangLogistics.fileprovider" + intent.getData());
            try {
                Uri uri = intent.getData();
                paths = UriUtils.getPath(this, uri);
                String compressedPath = ImageCompress.start(this, paths);
                Bitmap bitmap = BitmapFactory.decodeFile(compressedPath);

                String base64 = BitmapUtils.bitmapToBase64(bitmap);
                String s = "data:image/jpg;base64," + base64;
                ScTouXiang(s);
                pi_touxiang.setImageBitmap(bitmap);

            } catch (Exception e) {
                ToastUtil.showToast(this, "未获取到图片，请重试");
            }

        }


    }

    //读写权限
// 正常流程：检测权限来执行方法
    public void applyWritePermission() {
        // CAMERA is first in this array, so its result is grantResults[0] in
        // onRequestPermissionsResult. Below API 23 nothing is requested at runtime.
        String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        //判断权限是否申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查该权限是否已经获取
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                PersimmionsUtil.getInstance().showRemindDialog3(this, "为了设置您的头像，我们将申请您的相机和存储权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {//通过点击事件得到监听
                    @Override
                    public void okClick() {
                        // Request code 1 is the value onRequestPermissionsResult matches.
                        // Cancelling the explanation dialog requests nothing.
                        ActivityCompat.requestPermissions(PersonalInformationActivity.this, mPermissionList, 1);
                    }

                    @Override
                    public void cancleClick() {
                    }
                });


            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 请求被中断时 grantResults 为空
        if (requestCode != 1 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(PersonalInformationActivity.this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void ScTouXiang(String s) {

        // The flag is raised before the request is sent, so it is set whether or not the upload
        // succeeds.
        MyApplication.refreshMyMsg = true;
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        httpParams.put("file", s);

        // The token and the data URI are posted as the "file" field. A non-"ok" code in a
        // successful response shows nothing, and only transport errors reach the error toast.
        HttpTool.getInstance().setActivity(PersonalInformationActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=modifyheadphoto", httpParams, JsonObject.class, true, new RequestResultCallBackListener<JsonObject>() {
            @Override
            public void requestResultCallBackSuccess(JsonObject jsonObject) {
                String code = jsonObject.get("code").getAsString();
                if ("ok".equals(code)) {
                    Toast.makeText(PersonalInformationActivity.this, "上传成功", Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void requestResultCallBackError(String msg) {
                Toast.makeText(PersonalInformationActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });


    }

}
