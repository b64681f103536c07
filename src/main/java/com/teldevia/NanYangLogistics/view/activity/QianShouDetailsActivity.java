/*
 * Shows one order's details, records two watermarked unloading photos and submits the driver's
 * unload sign-off. onCreate loads the order into resultBean. Tapping a thumbnail opens the camera
 * popup; the camera result starts a one-shot AMap fix, and onLocationChanged fetches the user's
 * name, watermarks the photo and stores it as a base64 string in xiehuodan_photo or xiehuo_photo.
 * The submit button goes through sendLocationSDK, which picks either xieHuo or postQianShou;
 * postQianShou then geocodes both addresses and stops LocationOpenApi tracking. The pause/restart
 * label runs the same geocode chain into LocationOpenApi.pause or restart. The continuously
 * running Baidu client keeps mBDLocation current for the MDP reporting in mdpSdkUnload.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.dialog.UseDialog;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.UserInforBean;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.teldevia.NanYangLogistics.entity.YunDanDetilsBean;
import com.teldevia.NanYangLogistics.service.LocationService;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.CameraPermissions;
import com.teldevia.NanYangLogistics.utils.Constant;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.GpsUtil;
import com.teldevia.NanYangLogistics.utils.ImageCompress;
import com.teldevia.NanYangLogistics.utils.ImageUtil;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.LogUtils;
import com.teldevia.NanYangLogistics.utils.PersimmionsUtil;
import com.teldevia.NanYangLogistics.utils.PicturePicker;
import com.teldevia.NanYangLogistics.utils.SpUtil;
import com.teldevia.NanYangLogistics.utils.ToastUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity itself is the AMap listener: it is registered on aMapLocationClient for each photo
 * and unregisters itself on the first callback.
 */
public class QianShouDetailsActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Created in onCreate; its getFilePath is both the camera output file and the target that the
     * watermarked bitmap is saved back over.
     */
    private PicturePicker picturePicker;
    private ImageView zhao_pian1, zhao_pian2;
    private SharedPreferences preferences;
    private String token;
    /**
     * Null until the detail request succeeds; the pause/restart click checks for null, and the
     * submit and geocode paths read it directly.
     */
    private YunDanDetilsBean.ResultBean resultBean;
    private TextView zhuanghuo_but;
    private AMapLocationClient aMapLocationClient = null;
    /**
     * These hold "data:image/jpg;base64," prefixed strings, are reset to "" by the delete icons,
     * stay null until a photo is taken, and are sent unchanged by both submit requests.
     */
    private String xiehuodan_photo, xiehuo_photo;//卸货单、卸货现场照片添加水印之后的图片，转化为字符串
    /**
     * Set in onActivityResult and read later in the asynchronous onLocationChanged; any value
     * other than 1 stores the photo in the second slot.
     */
    private int imageType = 0;//1：卸货单，2：卸货现场照片
    private EditText etHwzlqs;
    private EditText etHwtjqs;
    private EditText etHwslqs;
    /**
     * Keeps the compressed camera image between onActivityResult and the location callback that
     * watermarks it, so a second photo taken before that callback replaces it.
     */
    private Bitmap imageBitmap;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set by the thumbnail click before the popup opens; onActivityResult calls equals on it, so
     * it must be non-null by the time a camera result arrives.
     */
    private String imageflag;//上传照片的标志：卸货单或卸货现场照片
    private ImageView zhao_pian1_del;
    private ImageView zhao_pian2_del;
    /**
     * Filled from getYsdh once details load; it is the order key passed to every
     * MDPLocationCollectionManager call.
     */
    private String yundanhao;//运单号
    /**
     * Filled from getZj once details load and sent as "zj" by both sign requests.
     */
    private String yundanid;
    /**
     * Its text mirrors the SpUtil boolean stored under the order's getYsdh: true shows 暂停, false
     * shows 重启.
     */
    private TextView tvRestartStop;//暂停重启

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qian_shou_detils_activity);
        // The "data" preferences supply the "token" here; onLocationChanged reads it again from
        // the same file.
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        picturePicker = PicturePicker.init(this);
        //权限申请
        PersimmionsUtil.getInstance().showRemindDialog3(this, "为了拍摄签收照片及确认签收定位，我们将申请您的相机、存储和定位权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {
            @Override
            public void okClick() {
                initPermissions();
            }

            @Override
            public void cancleClick() {

            }
        });
        // Baidu is started here so that mBDLocation can already hold a fix when the user submits;
        // AMap is only configured and is started per photo.
        initBaidu();
        initGaoDe();
        Intent intent = getIntent();
        String orderid = intent.getStringExtra("orderid");
        // The returned value is not kept.
        intent.getStringExtra("zhzt");
        token = preferences.getString("token", "");
        zhuanghuo_but = findViewById(R.id.zhuanghuo_but);
        tvRestartStop = findViewById(R.id.tv_restart_stop);
        etHwzlqs = findViewById(R.id.et_hwzlqs);
        etHwtjqs = findViewById(R.id.et_hwtjqs);
        etHwslqs = findViewById(R.id.et_hwslqs);
        HttpParams httpParams = new HttpParams();
        httpParams.put("zj", orderid);
        httpParams.put("succez_sso_code", token);
        // Loads the order by the "orderid" extra; views are filled only when the code is "ok" and
        // the list is non-empty, an empty list shows a toast, and any other code leaves the screen
        // unfilled.
        HttpTool.getInstance().setActivity(this).post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderdetails", httpParams, YunDanDetilsBean.class, false, new RequestResultCallBackListener<YunDanDetilsBean>() {
            @Override
            public void requestResultCallBackSuccess(YunDanDetilsBean result) {
                if (result.getCode().equals("ok")) {
                    if (result.getResult().size() > 0) {
                        resultBean = result.getResult().get(0);
                        // The default true means an order that was never paused shows 暂停, so the
                        // first tap goes to setPauseLocationSDK.
                        boolean locating = SpUtil.getBoolean(resultBean.getYsdh(), true);
                        tvRestartStop.setText(locating ? "暂停" : "重启");
                        yundanhao = resultBean.getYsdh();
                        yundanid = resultBean.getZj();
                        TextView yun_danhao = findViewById(R.id.yundan_number);
                        yun_danhao.setText(resultBean.getYsdh());
                        TextView yundanzt = findViewById(R.id.yundan_zt);
                        yundanzt.setText(resultBean.getHyzt());
                        TextView jine = findViewById(R.id.jin_e);
                        jine.setText(("¥" + resultBean.getYgyf()));
                        TextView startaddress = findViewById(R.id.start_address_name);
                        startaddress.setText(resultBean.getFhdz());
                        TextView endaddress = findViewById(R.id.end_address_name);
                        endaddress.setText(resultBean.getShdz());
                        TextView start_time = findViewById(R.id.start_address_time);
                        start_time.setText(("截止发货：" + DateUtils.getTime(resultBean.getFhjzsj())));
                        TextView endt_time = findViewById(R.id.endt_address_time);
                        // isEmpty is called directly on getDhsj; an empty time leaves the field
                        // blank instead of showing the prefix with an empty date.
                        if (resultBean.getDhsj().isEmpty()) {
                            endt_time.setText("");
                        } else {
                            endt_time.setText(("预计到达：" + DateUtils.getTime(resultBean.getDhsj())));
                        }
                        TextView send_people = findViewById(R.id.sender_people);
                        send_people.setText(resultBean.getFhr());
                        TextView sendpeople_phime = findViewById(R.id.sender_people_phone);
                        sendpeople_phime.setText(resultBean.getFhrdh());
                        TextView shouhuore = findViewById(R.id.recipient_people);
                        shouhuore.setText(resultBean.getShr());
                        TextView shouhuore_phone = findViewById(R.id.recipient_people_phone);
                        shouhuore_phone.setText(resultBean.getShrdh());
                        TextView huowu_name = findViewById(R.id.huowu_name);
                        huowu_name.setText(resultBean.getHwmc1());
                        TextView huowu_type = findViewById(R.id.huowu_type);
                        huowu_type.setText(resultBean.getHwdl());
                        TextView huowu_zl = findViewById(R.id.huowu_zl);
                        huowu_zl.setText((resultBean.getHwzld() + "Kg"));
                        TextView huowu_js = findViewById(R.id.huowu_js);
                        // Null and empty counts both give a blank field; for example "12" is shown
                        // as "12件".
                        if (!(result.getResult().get(0).getHwslj() == null) && !TextUtils.isEmpty(result.getResult().get(0).getHwslj())) {
                            huowu_js.setText((result.getResult().get(0).getHwslj() + "件"));
                        } else {
                            huowu_js.setText("");
                        }
                        TextView huowu_tj = findViewById(R.id.huowu_tj);
                        // Same rule for volume: "3.5" becomes "3.5m³", null or "" stays blank.
                        if (!(result.getResult().get(0).getHwtjf() == null) && !TextUtils.isEmpty(result.getResult().get(0).getHwtjf())) {
                            huowu_tj.setText(((String.valueOf(result.getResult().get(0).getHwtjf())) + "m³"));
                        } else {
                            huowu_tj.setText("");
                        }
                        TextView youfei = findViewById(R.id.you_fei);
                        youfei.setText("¥" + resultBean.getYfpd());
                        TextView tuoyunfei = findViewById(R.id.tuoyun_fei);
                        tuoyunfei.setText("¥" + resultBean.getTyfpt());
                        TextView xianjin = findViewById(R.id.xian_jin);
                        xianjin.setText("¥" + resultBean.getXjpd());
                    } else {
                        Toast.makeText(QianShouDetailsActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(QianShouDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        zhao_pian1 = findViewById(R.id.zhao_pian1);
        zhao_pian1_del = findViewById(R.id.iv_zhaopian1);
        zhao_pian1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label chooses which slot the photo fills once the location callback
                // completes.
                imageflag = "卸货单";
                showPopWindow();
            }
        });
        zhao_pian1_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets the string to "" rather than null, so a later submit sends an
                // empty file field for this slot.
                zhao_pian1_del.setVisibility(View.GONE);
                zhao_pian1.setImageResource(R.color.transParent);
                xiehuodan_photo = "";
            }
        });
        zhao_pian2 = findViewById(R.id.zhao_pian2);
        zhao_pian2_del = findViewById(R.id.iv_zhaopian2);
        zhao_pian2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageflag = "卸货现场照片";
                showPopWindow();
            }
        });
        zhao_pian2_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhao_pian2_del.setVisibility(View.GONE);
                zhao_pian2.setImageResource(R.color.transParent);
                xiehuo_photo = "";
            }
        });
        //卸货签收
        zhuanghuo_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed on the failure branches of the sign requests; on success
                // the activity finishes instead.
                showWaitDialog();
                sendLocationSDK();
            }
        });
        LinearLayout returnOneLayer = findViewById(R.id.return_one_layer);
        returnOneLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRestartStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before the details response arrive are ignored, because the order
                // key comes from resultBean.
                if (resultBean == null) {
                    return;
                }
                // Reads the stored flag rather than the label, so the choice matches what the last
                // successful pause or restart saved.
                boolean locating = SpUtil.getBoolean(resultBean.getYsdh(), true);
                if (locating) {
                    setPauseLocationSDK();
                } else {
                    setRestartLocationSDK();
                }
            }
        });
    }

    //卸货
    private void xieHuo() {
        // Used when sendLocationSDK does not take the tracking path: no SDK auth, a failed or
        // non-"ok" order list, or an empty one. The three quantity fields are sent as the raw
        // EditText text, which may be empty.
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        httpParams.put("zj", yundanid);
        httpParams.put("xhdzp_file", xiehuodan_photo);
        httpParams.put("xhxczp_file", xiehuo_photo);
        httpParams.put("hwzlqs", etHwzlqs.getText().toString());
        httpParams.put("hwtjqs", etHwtjqs.getText().toString());
        httpParams.put("hwslqs", etHwslqs.getText().toString());
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=staysign", httpParams, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
            @Override
            public void requestResultCallBackSuccess(JsonObject result) {
                // Only "ok" and "err" codes are acted on; "ok" reports to MDP before the event,
                // the toast and finish.
                if ("ok".equals(result.get("code").getAsString())) {
                    if (Constant.USE_MDP_SDK) {
                        mdpSdkUnload();
                    }
                    //接口调用成功 刷新运单列表。
                    EventBusUtils.post(new BusEvent<>("EVENT_XIEHUO"));
                    Toast.makeText(QianShouDetailsActivity.this, "卸货成功", Toast.LENGTH_SHORT).show();
                    QianShouDetailsActivity.this.finish();
                } else if ("err".equals(result.get("code").getAsString())) {
                    dismissWaitDialog();
                    Toast.makeText(QianShouDetailsActivity.this, "卸货失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                dismissWaitDialog();
                Toast.makeText(QianShouDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports unload, unload image, sign with one goods line, POD and POD image to
     * MDPLocationCollectionManager, all under yundanhao and the latest Baidu fix. Nothing is sent
     * if no Baidu fix has arrived yet. The calls are fired one after another without waiting, and
     * their results are ignored.
     */
    private void mdpSdkUnload() {
        if (mBDLocation != null) {
            Location location = new Location();
            location.setLocation(mBDLocation.getLocationDescribe());
            location.setBaiduLatitude(mBDLocation.getLatitude());
            location.setBaiduLongitude(mBDLocation.getLongitude());
            // One timestamp is formatted once and reused for the location and both image fields,
            // so every report carries the same "yyyy-MM-dd HH:mm:ss" time.
            Date nowDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            location.setTime(sdf.format(nowDate));
            MDPLocationCollectionManager.unload(QianShouDetailsActivity.this, yundanhao, location, new OnResultListener() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String errorNo, String msg) {

                }
            });
            // This single Image wraps xiehuo_photo (the scene photo) and is reused for both
            // uploadUnloadImage and uploadPODImage.
            Image image = new Image();
            image.setFileName("xiehuo_photo");
            image.setFileExt("jpg");
            image.setFileData(xiehuo_photo);
            image.setImageTakenDate(sdf.format(nowDate));
            image.setTime(sdf.format(nowDate));
            image.setLocation(mBDLocation.getLocationDescribe());
            image.setBaiduLatitude(mBDLocation.getLatitude());
            image.setBaiduLongitude(mBDLocation.getLongitude());
            MDPLocationCollectionManager.uploadUnloadImage(QianShouDetailsActivity.this, yundanhao, image, new OnResultListener() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String errorNo, String msg) {

                }
            });

            ArrayList<Goods> goodList = new ArrayList<>();
            Goods goods = new Goods();
            goods.setGoodsName(resultBean.getHwmc1());
            goods.setItemNo(1);
            // Parses as an integer first, then as a truncated double: "1234" gives 1234, "1234.7"
            // gives 1234, and null or non-numeric text logs and leaves 0.
            int hwzld = 0;
            try {
                hwzld = Integer.parseInt(resultBean.getHwzld());
            } catch (Exception e) {
                try {
                    hwzld = (int) Double.parseDouble(resultBean.getHwzld());
                } catch (Exception ex) {
                    LogUtil.e("mdpSdkUnload", "hwzld字段类型异常");
                }
            }
            // Received quantity equals the shipped weight and damage and loss are zero, so the
            // sign report claims a complete delivery of one line item numbered 1 in kg.
            goods.setQuantity(hwzld);
            goods.setReceivedQuantity(hwzld);
            goods.setDamageQuantity(0);
            goods.setLostQuantity(0);
            goods.setUnit("kg");
            goodList.add(goods);
            MDPLocationCollectionManager.sign(QianShouDetailsActivity.this, yundanhao, location, goodList, new OnResultListener() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String errorNo, String msg) {

                }
            });
            MDPLocationCollectionManager.pod(QianShouDetailsActivity.this, yundanhao, location, new OnResultListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(String errorNo, String msg) {

                }
            });
            MDPLocationCollectionManager.uploadPODImage(QianShouDetailsActivity.this, yundanhao, image, new OnResultListener() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String errorNo, String msg) {

                }
            });
        }
    }

    /**
     * LocationOpenApi takes an array; index 0 is filled only after the end-address geocode
     * succeeds, and each chain replaces both the array and shippingNoteInfo before use.
     */
    private ShippingNoteInfo[] sniList = new ShippingNoteInfo[1];
    /**
     * cyr and sjmc come from the first entry of the getorders list with hyzts "4,5", not from
     * resultBean.
     */
    private String cyr = "";
    private String sjmc = "";
    private ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();

    /**
     * Restart chain: getorders, reset shippingNoteInfo, geocode the start address, geocode the end
     * address, then LocationOpenApi.restart. Nothing happens without
     * LocationService.locationSDKAuth, and an empty list or request error ends the chain without
     * feedback.
     */
    private void setRestartLocationSDK() {
        if (LocationService.locationSDKAuth) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("hyzts", "4,5");
            httpParams.put("succez_sso_code", token);
            HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", httpParams, YuDanBean.class, false, new RequestResultCallBackListener<YuDanBean>() {
                @Override
                public void requestResultCallBackSuccess(YuDanBean result) {
                    if (result.getCode().equals("ok")) {
                        if (result.getResult().size() > 0) {
                            sniList = new ShippingNoteInfo[1];
                            shippingNoteInfo = new ShippingNoteInfo();
                            shippingNoteInfo.setShippingNoteNumber(resultBean.getYsdh());
                            // The same fixed serial string is used by all three chains.
                            shippingNoteInfo.setSerialNumber("0000");
                            cyr = result.getResult().get(0).getCyr();
                            sjmc = result.getResult().get(0).getSjmc();
                            getRestartStartLocation();
                        }
                    }
                }

                @Override
                public void requestResultCallBackError(String error) {

                }
            });
        }
    }

    /**
     * An empty getFhdz or a GeocodeSearch that cannot be built closes the activity. Otherwise the
     * address text is geocoded asynchronously, and the chain continues only for result code 1000
     * with at least one match, copying the first match's adcode and coordinates; any other result
     * stops silently.
     */
    private void getRestartStartLocation() {
        if (TextUtils.isEmpty(resultBean.getFhdz())) {
            finish();
        } else {
            GeocodeSearch geocoderSearch = null;

            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoderSearch == null) {
                finish();
                return;
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                    if (code == 1000) {
                        if (geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            LogUtils.e(geocodeResult.getGeocodeAddressList().get(0).getAdcode() + "---" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                            shippingNoteInfo.setStartCountrySubdivisionCode(geocodeResult.getGeocodeAddressList().get(0).getAdcode());
                            shippingNoteInfo.setStartLatitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            shippingNoteInfo.setStartLongitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            shippingNoteInfo.setStartLocationText(resultBean.getFhdz());
                            getRestartEndLocation();
                        }
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });

            // The empty city argument leaves the match to the address text alone.
            GeocodeQuery geocodeQuery = new GeocodeQuery(resultBean.getFhdz(), "");
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /**
     * Mirrors the start step for getShdz; success completes sniList[0] and hands off to the
     * restart call.
     */
    private void getRestartEndLocation() {
        if (TextUtils.isEmpty(resultBean.getShdz())) {
            finish();
        } else {
            GeocodeSearch geocoderSearch = null;

            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoderSearch == null) {
                finish();
                return;
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                    if (code == 1000) {
                        if (geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            LogUtils.e(geocodeResult.getGeocodeAddressList().get(0).getAdcode() + "---" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                            shippingNoteInfo.setEndCountrySubdivisionCode(geocodeResult.getGeocodeAddressList().get(0).getAdcode());
                            shippingNoteInfo.setEndLatitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            shippingNoteInfo.setEndLongitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            shippingNoteInfo.setEndLocationText(resultBean.getShdz());
                            sniList[0] = shippingNoteInfo;
                            sendLocationOpenApiRestart();
                        }
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });

            GeocodeQuery geocodeQuery = new GeocodeQuery(resultBean.getShdz(), "");
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /**
     * On success the flag is saved as true and the label set to 暂停; on failure only a toast and
     * log, so the stored state is unchanged.
     */
    private void sendLocationOpenApiRestart() {
        LocationOpenApi.restart(QianShouDetailsActivity.this, cyr, sjmc, "重启位置信息", sniList, new com.hdgq.locationlib.listener.OnResultListener() {
            @Override
            public void onFailure(String errorNo, String message) {
                LogUtils.e("LocationOpenApi重启定位失败---" + errorNo + "---" + message);
                ToastUtil.showToast(QianShouDetailsActivity.this, "重启定位失败");
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                LogUtils.e("LocationOpenApi重启定位成功");
                ToastUtil.showToast(QianShouDetailsActivity.this, "重启定位成功");
                SpUtil.saveBoolean(resultBean.getYsdh(), true);
                tvRestartStop.setText("暂停");
            }
        });
    }

    /**
     * Same getorders and geocode chain as restart, ending in LocationOpenApi.pause; requires
     * locationSDKAuth and stops silently on an empty list or error.
     */
    private void setPauseLocationSDK() {
        if (LocationService.locationSDKAuth) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("hyzts", "4,5");
            httpParams.put("succez_sso_code", token);
            HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", httpParams, YuDanBean.class, false, new RequestResultCallBackListener<YuDanBean>() {
                @Override
                public void requestResultCallBackSuccess(YuDanBean result) {
                    if (result.getCode().equals("ok")) {
                        if (result.getResult().size() > 0) {
                            sniList = new ShippingNoteInfo[1];
                            shippingNoteInfo = new ShippingNoteInfo();
                            shippingNoteInfo.setShippingNoteNumber(resultBean.getYsdh());
                            shippingNoteInfo.setSerialNumber("0000");
                            cyr = result.getResult().get(0).getCyr();
                            sjmc = result.getResult().get(0).getSjmc();
                            getPauseStartLocation();
                        }
                    }
                }

                @Override
                public void requestResultCallBackError(String error) {

                }
            });
        }
    }

    /**
     * Same rules as getRestartStartLocation: empty address or no GeocodeSearch closes the
     * activity, a non-1000 code or no match stops silently.
     */
    private void getPauseStartLocation() {
        if (TextUtils.isEmpty(resultBean.getFhdz())) {
            finish();
        } else {
            GeocodeSearch geocoderSearch = null;

            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoderSearch == null) {
                finish();
                return;
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                    if (code == 1000) {
                        if (geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            LogUtils.e(geocodeResult.getGeocodeAddressList().get(0).getAdcode() + "---" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                            shippingNoteInfo.setStartCountrySubdivisionCode(geocodeResult.getGeocodeAddressList().get(0).getAdcode());
                            shippingNoteInfo.setStartLatitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            shippingNoteInfo.setStartLongitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            shippingNoteInfo.setStartLocationText(resultBean.getFhdz());
                            getPauseEndLocation();
                        }
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });

            GeocodeQuery geocodeQuery = new GeocodeQuery(resultBean.getFhdz(), "");
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /**
     * Fills the end fields and sniList[0], then calls the pause API.
     */
    private void getPauseEndLocation() {
        if (TextUtils.isEmpty(resultBean.getShdz())) {
            finish();
        } else {
            GeocodeSearch geocoderSearch = null;

            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoderSearch == null) {
                finish();
                return;
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                    if (code == 1000) {
                        if (geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            LogUtils.e(geocodeResult.getGeocodeAddressList().get(0).getAdcode() + "---" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                            shippingNoteInfo.setEndCountrySubdivisionCode(geocodeResult.getGeocodeAddressList().get(0).getAdcode());
                            shippingNoteInfo.setEndLatitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            shippingNoteInfo.setEndLongitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            shippingNoteInfo.setEndLocationText(resultBean.getShdz());
                            sniList[0] = shippingNoteInfo;
                            sendLocationOpenApiPause();
                        }
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });

            GeocodeQuery geocodeQuery = new GeocodeQuery(resultBean.getShdz(), "");
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /**
     * On success the flag is saved as false and the label becomes 重启, so the next tap restarts;
     * failure leaves the flag alone.
     */
    private void sendLocationOpenApiPause() {
        LocationOpenApi.pause(QianShouDetailsActivity.this, cyr, sjmc, "暂停位置信息", sniList, new com.hdgq.locationlib.listener.OnResultListener() {
            @Override
            public void onFailure(String errorNo, String message) {
                LogUtils.e("LocationOpenApi暂停定位失败---" + errorNo + "---" + message);
                ToastUtil.showToast(QianShouDetailsActivity.this, "暂停定位失败");
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                LogUtils.e("LocationOpenApi暂停定位成功");
                ToastUtil.showToast(QianShouDetailsActivity.this, "暂停定位成功");
                SpUtil.saveBoolean(resultBean.getYsdh(), false);
                tvRestartStop.setText("重启");
            }
        });
    }

    /**
     * Chooses the submit path. With locationSDKAuth true and an "ok" getorders result with at
     * least one entry, postQianShou runs and tracking is then stopped; every other outcome (no
     * auth, empty list, other code, request error) falls back to xieHuo. Both post the same sign
     * form.
     */
    private void sendLocationSDK() {
        if (LocationService.locationSDKAuth) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("hyzts", "4,5");
            httpParams.put("succez_sso_code", token);
            HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", httpParams, YuDanBean.class, false, new RequestResultCallBackListener<YuDanBean>() {
                @Override
                public void requestResultCallBackSuccess(YuDanBean result) {
                    if (result.getCode().equals("ok")) {
                        if (result.getResult().size() > 0) {
                            cyr = result.getResult().get(0).getCyr();
                            sjmc = result.getResult().get(0).getSjmc();
                            postQianShou();
                        } else {
                            xieHuo();
                        }
                    } else {
                        xieHuo();
                    }
                }

                @Override
                public void requestResultCallBackError(String error) {
                    xieHuo();
                }
            });
        } else {
            xieHuo();
        }
    }

    /**
     * Same sign request as xieHuo, but on "ok" the activity is not finished here: it stays open
     * with the wait dialog until the geocode and stop chain calls finish.
     */
    private void postQianShou() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        httpParams.put("zj", yundanid);
        httpParams.put("xhdzp_file", xiehuodan_photo);
        httpParams.put("xhxczp_file", xiehuo_photo);
        httpParams.put("hwzlqs", etHwzlqs.getText().toString());
        httpParams.put("hwtjqs", etHwtjqs.getText().toString());
        httpParams.put("hwslqs", etHwslqs.getText().toString());
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=staysign", httpParams, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
            @Override
            public void requestResultCallBackSuccess(JsonObject result) {
                if ("ok".equals(result.get("code").getAsString())) {
                    //接口调用成功 刷新运单列表。
                    EventBusUtils.post(new BusEvent<>("EVENT_XIEHUO"));
                    Toast.makeText(QianShouDetailsActivity.this, "卸货成功", Toast.LENGTH_SHORT).show();
                    if (Constant.USE_MDP_SDK) {
                        mdpSdkUnload();
                    }
                    // A fresh note object keeps start and end fields left over from an earlier
                    // pause or restart out of the stop request.
                    sniList = new ShippingNoteInfo[1];
                    shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(resultBean.getYsdh());
                    shippingNoteInfo.setSerialNumber("0000");
                    getQianShouStartLocation();
                } else if ("err".equals(result.get("code").getAsString())) {
                    dismissWaitDialog();
                    Toast.makeText(QianShouDetailsActivity.this, "卸货失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                dismissWaitDialog();
                Toast.makeText(QianShouDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike the pause and restart versions, every failure here (empty address, no GeocodeSearch,
     * non-1000 code, no match) finishes the activity, because the sign request has already
     * succeeded.
     */
    private void getQianShouStartLocation() {
        if (TextUtils.isEmpty(resultBean.getFhdz())) {
            finish();
        } else {
            GeocodeSearch geocoderSearch = null;

            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoderSearch == null) {
                finish();
                return;
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                    if (code == 1000) {
                        if (geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            LogUtils.e(geocodeResult.getGeocodeAddressList().get(0).getAdcode() + "---" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                            shippingNoteInfo.setStartCountrySubdivisionCode(geocodeResult.getGeocodeAddressList().get(0).getAdcode());
                            shippingNoteInfo.setStartLatitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            shippingNoteInfo.setStartLongitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            shippingNoteInfo.setStartLocationText(resultBean.getFhdz());
                            getQianShouEndLocation();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });

            GeocodeQuery geocodeQuery = new GeocodeQuery(resultBean.getFhdz(), "");
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /**
     * Completes sniList[0] from the end address and calls the stop API; each failure branch
     * finishes the activity.
     */
    private void getQianShouEndLocation() {
        if (TextUtils.isEmpty(resultBean.getShdz())) {
            finish();
        } else {
            GeocodeSearch geocoderSearch = null;

            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoderSearch == null) {
                finish();
                return;
            }
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                    if (code == 1000) {
                        if (geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            LogUtils.e(geocodeResult.getGeocodeAddressList().get(0).getAdcode() + "---" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                            shippingNoteInfo.setEndCountrySubdivisionCode(geocodeResult.getGeocodeAddressList().get(0).getAdcode());
                            shippingNoteInfo.setEndLatitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            shippingNoteInfo.setEndLongitude(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            shippingNoteInfo.setEndLocationText(resultBean.getShdz());
                            sniList[0] = shippingNoteInfo;
                            sendLocationOpenApiStop();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });

            GeocodeQuery geocodeQuery = new GeocodeQuery(resultBean.getShdz(), "");
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /**
     * Both outcomes finish the activity; a failed stop is only logged.
     */
    private void sendLocationOpenApiStop() {
        LocationOpenApi.stop(QianShouDetailsActivity.this, cyr, sjmc, "结束位置信息", sniList, new com.hdgq.locationlib.listener.OnResultListener() {
            @Override
            public void onFailure(String errorNo, String message) {
                LogUtils.e("LocationOpenApi结束定位失败---" + errorNo + "---" + message);
                QianShouDetailsActivity.this.finish();
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                LogUtils.e("LocationOpenApi结束定位成功");
                QianShouDetailsActivity.this.finish();
            }
        });
    }

    //弹出确认拍照窗口
    public void showPopWindow() {
        // This only prompts for permissions asynchronously and does not wait, so the GPS check and
        // popup run straight away.
        applyWritePermission();
        //先判断GPS是否打开
        if (!GpsUtil.isOPen(this)) {
            // Without GPS no popup is shown; the dialog offers to open the GPS setting and the
            // user has to tap the thumbnail again.
            new UseDialog(this, "GPS未打开，请打开GPS", () -> GpsUtil.openGPS(QianShouDetailsActivity.this)).show();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_window_layout_two, null);
        final PopupWindow popWindow = new PopupWindow(view,
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);// 取得焦点
        // Outside-touch dismissal depends on a background drawable being set, so a fully
        // transparent one is supplied.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // The window is dimmed to 0.3 while the popup shows; the dismiss listener sets it back to
        // 1.
        setBackgroundAlpha(0.3f);
        popWindow.setBackgroundDrawable(dw);
        popWindow.setOutsideTouchable(true);//外部可点击，可以理解为用户点击其他地方可以被销毁
        popWindow.setTouchable(true);//PopupWindow可点击
        // 动画效果 从下方弹出
        popWindow.setAnimationStyle(R.style.myPopWindow_anim_style);
        popWindow.showAtLocation((View) findViewById(R.id.zhuanghuo_but), Gravity.BOTTOM, 0, 0);
        //弹窗消失时恢复屏幕透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        Button btn_photo = view.findViewById(R.id.btn_take_photo);//拍照
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断相机权限是否被拒绝
                if (CameraPermissions.cameraIsCanUse()) {
                    // The capture result comes back through onActivityResult, which reads
                    // picturePicker.getFilePath.
                    picturePicker.initCamera();
                    popWindow.dismiss();
                } else {
                    Toast.makeText(QianShouDetailsActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    //设置屏幕透明度
    public void setBackgroundAlpha(float alpha) {
        // alpha runs from 0 (fully transparent) to 1 (opaque) and is applied to this activity's
        // whole window.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = alpha;
        getWindow().setAttributes(wl);
    }

    /**
     * Only builds and configures the AMap client in high-accuracy mode; construction errors are
     * printed and swallowed, and startLocation is called per photo in onActivityResult.
     */
    private void initGaoDe() {
        try {
            //初始化定位
            aMapLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124：拍照返回
        if (requestCode == 124 && resultCode == RESULT_OK) {
            Log.e("TAG", "拍照---------" + picturePicker.getFilePath());
            if (imageflag.equals("卸货单")) {
                imageBitmap = BitmapFactory.decodeFile(ImageCompress.start(QianShouDetailsActivity.this, picturePicker.getFilePath()));
                imageType = 1;
                aMapLocationClient.setLocationListener(this);
                //启动定位
                aMapLocationClient.startLocation();
            } else if (imageflag.equals("卸货现场照片")) {
                imageBitmap = BitmapFactory.decodeFile(ImageCompress.start(QianShouDetailsActivity.this, picturePicker.getFilePath()));
                imageType = 2;
                aMapLocationClient.setLocationListener(this);
                //启动定位
                aMapLocationClient.startLocation();

            }
            showWaitDialog();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //使用完成后需要注销监听
        aMapLocationClient.unRegisterLocationListener(this);
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                Log.e("获取水印定位信息", aMapLocation.getCity() +
                        "-" + aMapLocation.getAddress() + "-" + aMapLocation.getLongitude() +
                        "/" + aMapLocation.getLatitude());
                // The token is read from preferences again rather than taken from the token field;
                // both come from the same key.
                String token_sso = preferences.getString("token", "");
                HttpParams httpParams = new HttpParams();
                httpParams.put("succez_sso_code", token_sso);
                HttpTool.getInstance().setActivity(this).post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getpersondata", httpParams, UserInforBean.class, false, new RequestResultCallBackListener<UserInforBean>() {
                    @Override
                    public void requestResultCallBackSuccess(UserInforBean result) {
                        dismissWaitDialog();
                        if (result.getCode().equals("ok")) {
                            //添加时间，姓名，经纬度，地址
                            Bitmap newBitmap = ImageUtil.saveWaterMask(QianShouDetailsActivity.this,
                                    2,
                                    imageBitmap, aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "", aMapLocation.getAddress(),
                                    result.getResult().getUserName());
                            // The watermarked bitmap is saved over the camera file path, then
                            // decoded again from the returned path for display and encoding.
                            String filePath = ImageCompress.saveBitmapToFile(newBitmap, picturePicker.getFilePath(), QianShouDetailsActivity.this);
                            Log.e("TAG", "水印图片地址---------" + filePath);
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            // The prefix makes the stored value a data URI, and this exact string
                            // is what the sign requests send.
                            String base64Photo = "data:image/jpg;base64," + BitmapUtils.bitmapToBase64(bitmap);
                            // imageType 1 fills the unloading-sheet slot; anything else fills the
                            // scene-photo slot and shows its delete icon.
                            if (imageType == 1) {
                                xiehuodan_photo = base64Photo;
                                zhao_pian1.setImageBitmap(bitmap);
                                zhao_pian1_del.setVisibility(View.VISIBLE);
                            } else {
                                xiehuo_photo = base64Photo;
                                zhao_pian2.setImageBitmap(bitmap);
                                zhao_pian2_del.setVisibility(View.VISIBLE);
                            }
                            //在相册中显示刚拍摄的图片
                            try {
                                // The title is the tail of the path starting at the last "/1"; any
                                // exception here is caught and logged, and the photo stays stored
                                // in its slot.
                                MediaStore.Images.Media.insertImage(getContentResolver(), filePath, filePath.substring
                                        (filePath.lastIndexOf("/1")), null);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(filePath)));
                            } catch (Exception e) {
                                LogUtil.e("insertImage", "在手机相册中显示刚拍摄的图片异常");
                            }
                        } else {
                            // A non-"ok" user response leaves the slot unchanged, so the user has
                            // to take the photo again.
                            ToastUtil.showToast(QianShouDetailsActivity.this, "加载失败");
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        dismissWaitDialog();
                        ToastUtil.showToast(QianShouDetailsActivity.this, "加载失败");
                    }
                });
            } else {
                // A failed fix closes the dialog and keeps nothing, so the photo has to be taken
                // again.
                dismissWaitDialog();
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                ToastUtil.showToast(QianShouDetailsActivity.this, "获取定位信息失败");
            }
        } else {
            dismissWaitDialog();
            ToastUtil.showToast(QianShouDetailsActivity.this, "未获取到定位信息");
        }
    }

    /**
     * Below API 23 nothing is asked. From API 23, a missing camera grant shows an explanation, and
     * confirming requests camera and both storage permissions with request code 1; an existing
     * camera grant skips the storage check too.
     */
    public void applyWritePermission() {
        String[] mPermissionList = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //调用动态权利接口
                PersimmionsUtil.getInstance().showRemindDialog3(this, "为了拍摄签收照片，我们将申请您的相机和存储权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {
                    @Override
                    public void okClick() {
                        ActivityCompat.requestPermissions(QianShouDetailsActivity.this,
                                mPermissionList, 1);
                    }

                    @Override
                    public void cancleClick() {
                    }
                });
            }
        }
    }

    //权限申请
    private void initPermissions() {
        // Exactly Android 10 also asks for coarse and background location; other versions ask for
        // fine location, storage, camera and phone state. The subscriber ignores the result.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                            .CAMERA, Manifest.permission
                            .READ_PHONE_STATE).subscribe(granted -> {

            });
        } else {
            RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE, Manifest.permission
                    .CAMERA, Manifest.permission
                    .READ_PHONE_STATE).subscribe(granted -> {

            });
        }
    }

    /**
     * Started in onCreate, stopped in onStop, restarted in onRestart and unregistered in
     * onDestroy.
     */
    public LocationClient mLocationClient = null;
    public BDLocation mBDLocation;
    /**
     * Each callback replaces mBDLocation with the newest fix, which mdpSdkUnload reads at submit
     * time.
     */
    private BDLocationListener bdLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only this assignment keeps state; the getter calls below discard their values.
            mBDLocation = bdLocation;
            bdLocation.getLatitude();    //获取纬度信息
            bdLocation.getLongitude();    //获取经度信息
            bdLocation.getRadius();    //获取定位精准度
            bdLocation.getCoorType();//获取坐标类型
            bdLocation.getLocType();
        }
    };

    /**
     * Requests bd09ll coordinates every 1000 ms with GPS on and simulated GPS filtered out, so
     * mBDLocation is refreshed about once a second while the client runs.
     */
    private void initBaidu() {
        mLocationClient = new LocationClient(this);
        //声明LocationClient类
        //注册监听函数
        mLocationClient.registerLocationListener(bdLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度

        option.setCoorType("bd09ll");
        //设置返回经纬度坐标类型为百度经纬度坐标

        option.setScanSpan(1000);
        //设置发起定位请求的间隔，单位ms

        option.setOpenGps(true);
        //使用gps

        option.setLocationNotify(true);
        //当GPS有效时按照1S/1次频率输出GPS结果

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        // 5 * 60 * 1000 = 300000 ms, so Wi-Fi scan results are reused for up to five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //WiFi缓存有效期，单位ms

        option.setEnableSimulateGps(false);
        //过滤GPS仿真结果

        mLocationClient.setLocOption(option);

        mLocationClient.start();
        //发起定位请求
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Pairs with the stop in onStop so that fixes resume when the activity returns to the
        // foreground.
        mLocationClient.restart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops Baidu updates while hidden; mBDLocation keeps its last value.
        mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        // Both location clients are released here and their fields set to null, so nothing may use
        // them after this point.
        super.onDestroy();
        mLocationOption = null;
        aMapLocationClient.unRegisterLocationListener(this);
        aMapLocationClient.onDestroy();
        aMapLocationClient = null;

        mLocationClient.unRegisterLocationListener(bdLocationListener);
        mLocationClient = null;
    }
}
