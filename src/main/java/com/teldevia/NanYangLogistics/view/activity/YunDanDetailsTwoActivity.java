/*
 * Shows one waybill's details, fetched by the order id passed in the intent, and lets the driver
 * attach two photos: a plate photo and a loading-site photo. It then submits them to mark the
 * waybill as loaded. Two location clients run side by side. The Baidu client keeps the newest
 * result in mBDLocation for the MDP pickup report. The AMap client is started once per photo to
 * get the coordinates and address that are stamped onto the image as a watermark, and the image is
 * then kept as a base64 data URI. After a successful submit the page posts bus events; when
 * EVENT_LOCATION_OPEN_API_START arrives it chains an order-list request, two AMap geocode lookups
 * and LocationOpenApi.start, finishing itself at the end of that chain or at any failed step.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AMapLocationListener so the activity itself receives the single AMap result requested
 * after each photo; the listener is attached in onActivityResult and detached on the first
 * callback.
 */
public class YunDanDetailsTwoActivity extends BaseActivity implements AMapLocationListener {

    // 百度定位
    //定位请求类
    public LocationClient mLocationClient = null;
    /**
     * Overwritten on every Baidu callback and null until the first one arrives; while it is null
     * the MDP pickup reports after submit are skipped entirely.
     */
    public BDLocation mBDLocation;

    /**
     * First entry of the detail response, set only when that request returns code ok with a
     * non-empty list; the geocode chain later reads its waybill number and both addresses from it.
     */
    private YunDanDetilsBean.ResultBean resultBean;
    private SharedPreferences preferences;
    private String token;
    /**
     * Taken from the detail response and sent as zj on submit, so submitting before the detail
     * request succeeds sends a null id.
     */
    private String yundanid;
    private String yundanhao;
    private PicturePicker picturePicker;
    /**
     * Set by each photo tap to one of two fixed Chinese labels and compared in onActivityResult to
     * decide which slot the camera result fills.
     */
    private String imageflag;

    private ImageView zhao_pian1;
    private ImageView zhao_pian1_del;
    /**
     * Either a data URI, the prefix data:image/jpg;base64, followed by the base64 data, or an
     * empty string after delete; null until a photo is set. Sent as cpzp_file on submit.
     */
    private String chepai_photo;
    private ImageView zhao_pian2;
    private ImageView zhao_pian2_del;
    /**
     * Same format as chepai_photo; sent as zhxczp_file on submit and also used as the MDP pickup
     * image data.
     */
    private String zhuanghuo_photo;
    private TextView zhuanghuo_but;

    /**
     * Compressed camera bitmap kept between onActivityResult and onLocationChanged, where the
     * watermark is drawn onto it once the AMap location and user name are known.
     */
    private Bitmap imageBitmap;  // 拍照后的图片

    //装货图片类型，1:车牌照，2：装货照
    private int imageType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dai_zhuanghuo_detils_activity);

        // Registration is needed for onMessageEvent to receive the event that starts the
        // LocationOpenApi chain; it is undone at the start of onDestroy.
        EventBusUtils.register(this);
        // The data preferences file supplies the token that every request here sends as
        // succez_sso_code.
        preferences = getSharedPreferences("data", MODE_PRIVATE);

        Intent intent = getIntent();
        String orderid = intent.getStringExtra("orderid");
        intent.getStringExtra("zhzt");

        // The picker must exist before any photo tap, because the camera launch and the later
        // file-path lookup both go through it.
        picturePicker = PicturePicker.init(this);

        //申请定位、相机、存储权限
        PersimmionsUtil.getInstance().showRemindDialog3(YunDanDetailsTwoActivity.this,"为了确认装货位置及拍摄装货图片，我们将申请您的相机、存储和定位权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {
            @Override
            public void okClick() {
                // Permissions are requested only after the user accepts the reminder dialog;
                // cancel leaves them unrequested until applyWritePermission asks again on a photo
                // tap.
                initPermissions();
            }

            @Override
            public void cancleClick() { }
        });
        // 初始化定位
        initBaidu();
        // Both clients are built here, but only Baidu starts now; the AMap client stays idle until
        // a photo comes back.
        initGaoDe();

        // Falls back to an empty string when no token is stored, and that empty value is still
        // sent.
        token = preferences.getString("token", "");
        zhuanghuo_but = (TextView) findViewById(R.id.zhuanghuo_but);
        HttpParams params = new HttpParams();
        params.put("zj", orderid);
        params.put("succez_sso_code", token);

        // Detail request keyed by the intent's order id. On success the first result fills
        // resultBean, yundanhao and yundanid, which the submit button, the MDP reports and the
        // geocode chain all rely on.
        HttpTool.getInstance().setActivity(YunDanDetailsTwoActivity.this).post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorderdetails", params, YunDanDetilsBean.class,false, new RequestResultCallBackListener<YunDanDetilsBean>() {
            @Override
            public void requestResultCallBackSuccess(YunDanDetilsBean bean) {
                // Only code ok fills the screen; any other code is ignored without a message, and
                // an empty result list shows a toast instead.
                if(bean.getCode().equals("ok")){
                    if(bean.getResult().size()>0){
                        resultBean =  bean.getResult().get(0);
                        yundanhao = resultBean.getYsdh();
                        yundanid = resultBean.getZj();

                        // A plate photo already stored on the server is shown with its delete icon
                        // and kept as a data URI, so submitting without retaking sends the same
                        // image back as cpzp_file.
                        if (resultBean.getCpzpFile() != null && !TextUtils.isEmpty(resultBean.getCpzpFile())){
                            chepai_photo = "data:image/jpg;base64,"+ resultBean.getCpzpFile();
                            zhao_pian1.setImageBitmap(BitmapUtils.base64ToBitmap(resultBean.getCpzpFile()));
                            zhao_pian1_del.setVisibility(View.VISIBLE);
                        }
                        TextView yundan_number = (TextView) findViewById(R.id.yundan_number);
                        yundan_number.setText(resultBean.getYsdh());

                        TextView yundan_zt = (TextView) findViewById(R.id.yundan_zt);
                        yundan_zt.setText(resultBean.getHyzt());

                        TextView jin_e = (TextView) findViewById(R.id.jin_e);
                        jin_e.setText("¥" + resultBean.getYgyf());

                        // 发货人地址
                        TextView start_address_name = (TextView) findViewById(R.id.start_address_name);
                        start_address_name.setText(resultBean.getFhdz());

                        // 收货人地址
                        TextView end_address_name = (TextView) findViewById(R.id.end_address_name);
                        end_address_name.setText(resultBean.getShdz());

                        TextView start_address_time = (TextView) findViewById(R.id.start_address_time);
                        start_address_time.setText("截止发货：" + DateUtils.getTime(resultBean.getFhjzsj()));

                        TextView endt_address_time = (TextView) findViewById(R.id.endt_address_time);
                        // An empty arrival time leaves the label blank instead of passing an empty
                        // value to DateUtils.getTime.
                        if (resultBean.getDhsj().isEmpty()){
                            endt_address_time.setText("");
                        }else{
                            endt_address_time.setText("预计到达：" + DateUtils.getTime(resultBean.getDhsj()));
                        }

                        // 发货人姓名
                        TextView sender_people = (TextView) findViewById(R.id.sender_people);
                        sender_people.setText(resultBean.getFhr());

                        // 发货人电话
                        TextView sender_people_phone = (TextView) findViewById(R.id.sender_people_phone);
                        sender_people_phone.setText(resultBean.getFhrdh());

                        // 收货人姓名
                        TextView recipient_people = (TextView) findViewById(R.id.recipient_people);
                        recipient_people.setText(resultBean.getShr());

                        // 收货人电话
                        TextView recipient_people_phone = (TextView) findViewById(R.id.recipient_people_phone);
                        recipient_people_phone.setText(resultBean.getShrdh());

                        // 货物名称
                        TextView huowu_name = (TextView) findViewById(R.id.huowu_name);
                        huowu_name.setText(resultBean.getHwmc1());

                        // 货物类别
                        TextView huowu_type = (TextView) findViewById(R.id.huowu_type);
                        huowu_type.setText(resultBean.getHwdl());

                        // 货物重量
                        TextView huowu_zl = (TextView) findViewById(R.id.huowu_zl);
                        huowu_zl.setText(resultBean.getHwzld() + "Kg");

                        // 货物件数
                        TextView huowu_js = (TextView) findViewById(R.id.huowu_js);
                        // Count and volume get their unit suffix only when present, so a missing
                        // value shows nothing rather than a bare unit such as 件 or m³.
                        if (resultBean.getHwslj() != null && !TextUtils.isEmpty(resultBean.getHwslj())){
                            huowu_js.setText(resultBean.getHwslj() + "件");
                        }else{
                            huowu_js.setText("");
                        }

                        // 货物体积
                        TextView huowu_tj = (TextView) findViewById(R.id.huowu_tj);
                        if (resultBean.getHwtjf() != null && !TextUtils.isEmpty(resultBean.getHwtjf())){
                            huowu_tj.setText(resultBean.getHwtjf() + "m³");
                        }else{
                            huowu_tj.setText("");
                        }

                        // 油费
                        TextView you_fei = (TextView) findViewById(R.id.you_fei);
                        you_fei.setText("¥" + resultBean.getYfpd());

                        // 拖运费
                        TextView tuoyun_fei = (TextView) findViewById(R.id.tuoyun_fei);
                        tuoyun_fei.setText("¥" + resultBean.getTyfpt());

                        // 现金
                        TextView xian_jin = (TextView) findViewById(R.id.xian_jin);
                        xian_jin.setText("¥" + resultBean.getXjpd());

                        // 结算人
                        TextView tv_jiesuanren = (TextView) findViewById(R.id.tv_jiesuanren);
                        tv_jiesuanren.setText(resultBean.getJsr());
                    }else{
                        Toast.makeText(YunDanDetailsTwoActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(YunDanDetailsTwoActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

        zhao_pian1 = (ImageView) findViewById(R.id.zhao_pian1);
        zhao_pian1_del = (ImageView) findViewById(R.id.iv_zhaopian1);
        // Each photo view records which slot the next camera result belongs to before opening the
        // picker popup; the second view does the same with its own label.
        zhao_pian1.setOnClickListener(v -> {
            imageflag = "车牌照片";
            showPopWindow();
        });
        // Deleting hides the icon, blanks the preview and resets the value to an empty string, so
        // the next submit sends an empty cpzp_file rather than the old photo.
        zhao_pian1_del.setOnClickListener(v -> {
            zhao_pian1_del.setVisibility(View.GONE);
            zhao_pian1.setImageResource(R.color.transParent);
            chepai_photo = "";
        });

        zhao_pian2 = (ImageView) findViewById(R.id.zhao_pian2);
        zhao_pian2_del = (ImageView) findViewById(R.id.iv_zhaopian2);
        zhao_pian2.setOnClickListener(v -> {
            imageflag = "装货现场照片";
            showPopWindow();
        });
        zhao_pian2_del.setOnClickListener(v -> {
            zhao_pian2_del.setVisibility(View.GONE);
            zhao_pian2.setImageResource(R.color.transParent);
            zhuanghuo_photo = "";
        });

        // Submit sends the waybill id and both current photo values, either of which may be null
        // or empty. The wait dialog is dismissed on the error paths only; the success branch
        // leaves it up while the bus-driven steps run.
        zhuanghuo_but.setOnClickListener(v -> {
            showWaitDialog();
            HttpParams params1 = new HttpParams();
            params1.put("succez_sso_code", token);
            params1.put("zj", yundanid);
            params1.put("cpzp_file", chepai_photo);
            params1.put("zhxczp_file", zhuanghuo_photo);
            HttpTool.getInstance().post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=stayloading", params1, JsonObject.class,false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject object) {
                    // Only code ok and code err are handled; any other code leaves the dialog and
                    // screen unchanged.
                    if("ok".equals(object.get("code").getAsString())){
                        //通知装货完成
                        EventBusUtils.post(new BusEvent("EVENT_ZHUANGHUO"));

                        //MDP SDK：已有百度定位结果时上报提货位置和提货图片
                        if(Constant.USE_MDP_SDK && mBDLocation != null){
                            // Both MDP calls reuse one Date and formatter, so the location time,
                            // the image taken time and the image create time are identical strings
                            // in yyyy-MM-dd HH:mm:ss, in the device's default time zone.
                            Location location = new Location();
                            //  位置详细描述
                            location.setLocation(mBDLocation.getLocationDescribe());
                            //  定位纬度(百度地图经纬度)
                            location.setBaiduLatitude(mBDLocation.getLatitude());
                            //  定位经度(百度地图经纬度)
                            location.setBaiduLongitude(mBDLocation.getLongitude());
                            Date nowDate  =   new   Date();
                            SimpleDateFormat sdf = new   SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            //  定位时间 格式：yyyy-MM-dd HH:mm:ss
                            location.setTime(sdf.format(nowDate));
                            //    上报提货位置
                            MDPLocationCollectionManager.pickup(YunDanDetailsTwoActivity.this, yundanhao, "E0019099", location, new OnResultListener() {
                                @Override
                                public void onFailure(String code, String msg) {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                            // The file data is the whole data URI, prefix included, as the comment
                            // on setFileData describes; it is empty or null if no loading photo
                            // was taken.
                            Image image = new Image();
                            // 图片名称
                            image.setFileName("tihuo_photo");
                            // 文件扩展名
                            image.setFileExt("jpg");
                            // 文件数据，Base64编码字符串"data:image/jpg;base64,"+Base64字符串
                            image.setFileData(zhuanghuo_photo);
                            // 拍摄 图片 日期时间，格式：yyyy-MM-dd HH:mm:ss
                            image.setImageTakenDate(sdf.format(nowDate));
                            // 创建 图片 日期时间，格式：yyyy-MM-dd HH:mm:ss
                            image.setTime(sdf.format(nowDate));
                            // 图片拍摄位置详细描述
                            image.setLocation(mBDLocation.getLocationDescribe());
                            // 图片拍摄位置定位纬度(百度地图纬度)
                            image.setBaiduLatitude(mBDLocation.getLatitude());
                            // 图片拍摄位置定位经度(百度地图经度)
                            image.setBaiduLongitude(mBDLocation.getLongitude());
                            //    提货图片，以提供的订单为关联
                            MDPLocationCollectionManager.uploadPickupImage(YunDanDetailsTwoActivity.this, yundanhao, "E0019099", image, new OnResultListener() {
                                @Override
                                public void onFailure(String code, String msg) {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        }

                        //日志记录，方便后续通过日志，找到提货后，未开启定位打卡而导致的问题
                        LogUtil.e("YunDanDetailsTwoActivity","装货页通知定位服务，开始位置信息插件SDK授权");
                        //通知定位服务
                        EventBusUtils.post(new BusEvent("EVENT_LOCATION_OPEN_API_AUTH"));

                    }else if("err".equals(object.get("code").getAsString())){
                        // On err the dialog is closed here so the user can retry; the photos and
                        // the page stay as they are.
                        dismissWaitDialog();
                        Toast.makeText(YunDanDetailsTwoActivity.this, "装货失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void requestResultCallBackError(String error) {
                    dismissWaitDialog();
                    Toast.makeText(YunDanDetailsTwoActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            });

        });


        LinearLayout return_one_layer = (LinearLayout) findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(v -> finish());

    }

    /**
     * On Android 10 (API 29) exactly, the request also includes coarse and background location;
     * every other version asks only for fine location, storage, camera and phone state. The grant
     * result is not used here; camera access is checked again when a photo is taken.
     */
    private void initPermissions(){

        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
            RxPermissions.getInstance(YunDanDetailsTwoActivity.this)
                    .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE
                    )
                    .subscribe(aBoolean -> { });
        }else{
            RxPermissions.getInstance(YunDanDetailsTwoActivity.this)
                    .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE
                    )
                    .subscribe(aBoolean -> { });
        }

    }

    /**
     * 初始化百度定位
     */
    private void initBaidu(){
        //声明LocationClient类
        mLocationClient = new LocationClient(this);
        //注册监听函数
        mLocationClient.registerLocationListener(bdLocationListener);

        // Baidu options: bd09ll coordinates, a 1000 ms scan span so results keep arriving while
        // started, GPS on, and a WiFi cache of 5*60*1000 = 300000 ms, that is five minutes.
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // 设置返回经纬度坐标类型：bd09ll 百度经纬度坐标系
        option.setCoorType("bd09ll");

        // 设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);

        // 设置使用gps
        option.setOpenGps(true);

        // 设置GPS有效时输出GPS结果
        option.setLocationNotify(true);

        // 设置在stop的时候是否杀死定位进程
        option.setIgnoreKillProcess(false);

        // 设置是否收集Crash信息
        option.SetIgnoreCacheException(false);

        // WiFi缓存有效期，单位ms
        option.setWifiCacheTimeOut(5*60*1000);

        // 设置是否需要过滤GPS仿真结果
        option.setEnableSimulateGps(false);

        //定位参数设置完成,调用LocationCleint的setLocOption()方法对定位参数进行设置
        mLocationClient.setLocOption(option);
        //开启定位
        mLocationClient.start();
    }

    /**
     * 百度定位事件监听
     */
    private final BDLocationListener bdLocationListener = new BDLocationListener() {
        // Runs on each scan while the client is started. Only the stored reference outlives the
        // call, so the submit path always reads the most recent result.
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //保存最新百度定位结果
            YunDanDetailsTwoActivity.this.mBDLocation = bdLocation;

            //百度地图坐标纬度
            bdLocation.getLatitude();
            //百度地图坐标经度
            bdLocation.getLongitude();
            //获取定位精度
            bdLocation.getRadius();
            //获取坐标类型
            bdLocation.getCoorType();
            //获取定位类型
            bdLocation.getLocType();
        }
    };

    //----------------------------------------------------------------
    //车牌号、司机名称，以及上报的运单信息
    private String cyr = "";
    /**
     * cyr and sjmc come from the first order returned by the order-list request and are passed to
     * LocationOpenApi.start in that order.
     */
    private String sjmc = "";
    /**
     * One-element array handed to LocationOpenApi.start; its only slot is filled at the end of
     * getEndLocation, after both ends are geocoded.
     */
    private ShippingNoteInfo[] sniList = new ShippingNoteInfo[1];
    private ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
    /**
     * 装货后开启位置信息插件SDK定位
     */
    private void sendLocationSDK(){
        //判断成功授权
        if(!LocationService.locationSDKAuth){
            // LocationService sets this static flag; without it the chain stops at once and the
            // page closes.
            YunDanDetailsTwoActivity.this.finish();
            return;
        }

        HttpParams params = new HttpParams();
        // The hyzts value 4,5 filters the order list on the server; only the first returned order
        // is read.
        params.put("hyzts","4,5");
        params.put("succez_sso_code", token);
        HttpTool.getInstance().post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", params,YuDanBean.class,false, new RequestResultCallBackListener<YuDanBean>() {
            @Override
            public void requestResultCallBackSuccess(YuDanBean yuDanBean) {
                if(yuDanBean.getCode().equals("ok") && yuDanBean.getResult().size() > 0) {
                    // Fresh objects on each run keep a previous run's coordinates from carrying
                    // over; the serial number is the fixed string 0000.
                    sniList = new ShippingNoteInfo[1];
                    shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(resultBean.getYsdh());
                    shippingNoteInfo.setSerialNumber("0000");
                    cyr = yuDanBean.getResult().get(0).getCyr();
                    sjmc = yuDanBean.getResult().get(0).getSjmc();
                    //解析发货地坐标
                    getStartLocation();
                }else{
                    YunDanDetailsTwoActivity.this.finish();
                }
            }
            @Override
            public void requestResultCallBackError(String msg) {
                YunDanDetailsTwoActivity.this.finish();
            }
        });
    }

    /**
     * 获取发货地坐标
     */
    private void getStartLocation(){
        // Start and end are geocoded in that order. An empty address, a failed constructor or an
        // unsuccessful search each finish the activity, so LocationOpenApi.start is reached only
        // when both addresses resolve.
        if (TextUtils.isEmpty(resultBean.getFhdz())){
            YunDanDetailsTwoActivity.this.finish();
            return;
        }

        GeocodeSearch geocodeSearch = null;
        // The constructor may throw; the exception is only printed, and the resulting null
        // instance ends the chain below.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (Exception e){
            e.printStackTrace();
        }
        if(geocodeSearch == null){
            YunDanDetailsTwoActivity.this.finish();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            //解析经纬度
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Besides rCode 1000, a non-empty address list is required. Only its first match
                // supplies the adcode and the coordinates, and the text stored is the original
                // sender address, not the matched one.
                if(rCode == 1000 && result.getGeocodeAddressList() != null &&  result.getGeocodeAddressList().size()>0 ){
                    LogUtils.e(result.getGeocodeAddressList().get(0).getAdcode()+"---"+result.getGeocodeAddressList().get(0).getLatLonPoint());
                    shippingNoteInfo.setStartCountrySubdivisionCode(result.getGeocodeAddressList().get(0).getAdcode());
                    shippingNoteInfo.setStartLatitude(result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                    shippingNoteInfo.setStartLongitude(result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                    shippingNoteInfo.setStartLocationText(resultBean.getFhdz());
                    getEndLocation();
                }else{
                    YunDanDetailsTwoActivity.this.finish();
                }
            }
            //逆转换经纬度为地址
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

            }
        });
        //发货地址
        GeocodeQuery query = new GeocodeQuery(resultBean.getFhdz(), "");
        // The full sender address is queried with an empty city argument; the answer arrives
        // asynchronously in the listener set above, which then calls getEndLocation.
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 获取收货地坐标
     */
    private void getEndLocation(){
        if (TextUtils.isEmpty(resultBean.getShdz())){
            YunDanDetailsTwoActivity.this.finish();
            return;
        }

        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (Exception e){
            e.printStackTrace();
        }
        if(geocodeSearch == null){
            YunDanDetailsTwoActivity.this.finish();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            //解析经纬度
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Same rule as the start lookup: rCode 1000 and at least one match, with only the
                // first match used for the end adcode and coordinates.
                if(rCode == 1000 && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size()>0){
                    LogUtils.e(result.getGeocodeAddressList().get(0).getAdcode()+"---"+result.getGeocodeAddressList().get(0).getLatLonPoint());
                    shippingNoteInfo.setEndCountrySubdivisionCode(result.getGeocodeAddressList().get(0).getAdcode());
                    shippingNoteInfo.setEndLatitude(result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                    shippingNoteInfo.setEndLongitude(result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                    shippingNoteInfo.setEndLocationText(resultBean.getShdz());
                    // The note enters sniList only once both ends are set, so
                    // sendLocationOpenApiStart always receives a complete note.
                    sniList[0] = shippingNoteInfo;

                    sendLocationOpenApiStart();
                }else {
                    YunDanDetailsTwoActivity.this.finish();
                }
            }
            //逆转换经纬度为地址
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

            }
        });
        //收货地址
        GeocodeQuery query = new GeocodeQuery(resultBean.getShdz(), "");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 设置开启定位信息
     */
    private void sendLocationOpenApiStart(){

        // The Gson string is built only for the log line below; the SDK receives sniList itself.
        String sniJson = new Gson().toJson(sniList[0]);
        LogUtil.e("sendLocationOpenApiStart","发送开启位置信息，车牌号："+cyr+"，司机名称"+sjmc+"---"+sniJson);

        // Starts SDK reporting for the single note with the driver values fetched earlier. Both
        // failure and success finish the activity, making this the last step of the chain.
        LocationOpenApi.start(this, cyr, sjmc, "开启位置信息", sniList, new com.hdgq.locationlib.listener.OnResultListener() {
            @Override
            public void onFailure(String code, String msg) {
                LogUtils.e("LocationOpenApi开启定位失败" +"---"+ code +"---"+ msg);

                //开启定位打卡，失败直接退出界面
                YunDanDetailsTwoActivity.this.finish();
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                //保存返回的下次上报间隔
                SpUtil.saveLong("addSendLocationSDKPointTime", list.get(list.size()-1).getInterval());

                LogUtils.e("LocationOpenApi开启定位成功");
                Toast.makeText(YunDanDetailsTwoActivity.this, "装货成功", Toast.LENGTH_SHORT).show();

                //日志记录，方便后续通过日志，找到提货后，未开启定位打卡而导致的问题
                LogUtil.e("YunDanDetailsTwoActivity","装货页面给定位服务发送开始给位置信息插件SDK发送位置信息");

                //给“定位服务”发送开始
                EventBusUtils.post(new BusEvent("EVENT_START_LOCATION"));

                //关闭装货页，开启定位打卡后，直接退出界面
                YunDanDetailsTwoActivity.this.finish();
            }
        });
    }


    /**
     * Runs the camera permission check first, then refuses to open while GPS is off, because the
     * photo's watermark needs an AMap result. Otherwise it shows a bottom popup with take-photo
     * and cancel buttons.
     */
    public void showPopWindow(){
        applyWritePermission();
        //判断gps
        if (!GpsUtil.isOPen(YunDanDetailsTwoActivity.this)){
            // The dialog only offers to open the GPS settings; the user must tap the photo again
            // afterwards.
            UseDialog gpsTipDialog = new UseDialog(this , "GPS未打开，请打开GPS", () -> GpsUtil.openGPS(YunDanDetailsTwoActivity.this));
            gpsTipDialog.show();
            return;
        }
        View contentView = LayoutInflater.from(YunDanDetailsTwoActivity.this).inflate(R.layout.pop_window_layout_two, null);

        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // Dims the whole window to 0.3 while the popup is open; the dismiss listener below
        // restores 1, whether the popup closes by cancel, by an outside touch or after starting
        // the camera.
        setBackgroundAlpha(0.3f);
        mPopWindow.setBackgroundDrawable(dw);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setAnimationStyle(R.style.myPopWindow_anim_style);
        // The popup is anchored through the submit button's view but placed at the bottom of the
        // window with no offset.
        mPopWindow.showAtLocation((View) findViewById(R.id.zhuanghuo_but), Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件


        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {

            @Override
            public void onDismiss()
            {
                setBackgroundAlpha(1f);
            }
        });

        Button btn_take_photo = (Button) contentView.findViewById(R.id.btn_take_photo);
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the check returns false the popup stays open and only a toast is shown.
                boolean flag = CameraPermissions.cameraIsCanUse();

                if (flag == true) {
                    // The popup is dismissed only after the camera is launched; the result comes
                    // back in onActivityResult, where the file path is read from picturePicker.
                    picturePicker.initCamera();
                    mPopWindow.dismiss();
                } else {
                    Toast.makeText(YunDanDetailsTwoActivity.this, "您已拒绝相机相册权限，请去开启！", Toast.LENGTH_SHORT).show();
                }

            }

        });
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> mPopWindow.dismiss());
    }

    //设置窗口背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.3 dims it behind the popup and 1
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 124 with RESULT_OK is handled; a cancelled capture leaves both slots
        // unchanged.
        if (requestCode == 124) {          //拍照返回
            if (resultCode == RESULT_OK) {
                Log.e("TAG", "拍照---------" + picturePicker.getFilePath());
                if(imageflag.equals("车牌照片")){
                    // The compressed file is decoded and kept, imageType records slot 1, and a
                    // one-shot AMap request starts; the wait dialog shown below stays until
                    // onLocationChanged finishes.
                    imageBitmap = BitmapFactory.decodeFile(ImageCompress.start(YunDanDetailsTwoActivity.this, picturePicker.getFilePath()));
                    imageType = 1;
                    // The listener is attached here for each photo and removed at the start of the
                    // first callback, so each capture is handled once.
                    aMapLocationClient.setLocationListener(this);//设置定位监听

                    aMapLocationClient.startLocation();//启动定位
                }else if(imageflag.equals("装货现场照片")){
                    // Same steps as the plate photo, but imageType 2 sends the watermarked result
                    // to the loading slot.
                    imageBitmap = BitmapFactory.decodeFile(ImageCompress.start(YunDanDetailsTwoActivity.this, picturePicker.getFilePath()));
                    imageType = 2;
                    aMapLocationClient.setLocationListener(this);//设置定位监听

                    aMapLocationClient.startLocation();//启动定位
                }
                showWaitDialog();
            }
        }
    }

    /*******************************高德定位*****************************************/
    //声明AMapLocationClient类对象
    private AMapLocationClient aMapLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Only builds and configures the AMap client in high-accuracy mode. A thrown exception is
     * printed and leaves aMapLocationClient null.
     */
    private void initGaoDe() {
        //初始化定位
        try {
            aMapLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //给定位客户端对象设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only CAMERA is checked. If it is missing, after the user accepts the reminder it requests
     * camera and both storage permissions with request code 1; below API 23 nothing is asked.
     */
    public void applyWritePermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission_camera = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.CAMERA);
            if (permission_camera != PackageManager.PERMISSION_GRANTED) {
                //运行时权限弹窗提示
                PersimmionsUtil.getInstance().showRemindDialog3(YunDanDetailsTwoActivity.this,"为了确认装货位置及拍摄装货图片，我们将申请您的相机、存储和定位权限", new PersimmionsUtil.CommonDialogUtils.ClickListener() {
                    @Override
                    public void okClick() {
                            ActivityCompat.requestPermissions(YunDanDetailsTwoActivity.this, permissions, 1);
                    }

                    @Override
                    public void cancleClick() { }
                });
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Detaching first means later results from the running client are not handled again for
        // the same photo.
        aMapLocationClient.unRegisterLocationListener(this);

        if(location != null){
            // On success the user's name is fetched so it can go into the watermark together with
            // the coordinates and address.
            if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS){//定位成功
                Log.e("获取水印信息",location.getCity() + "-" + location.getAddress() + "-" + location.getLongitude() + "/" +  location.getLatitude());
                String token = preferences.getString("token", "");
                HttpParams params = new HttpParams();
                params.put("succez_sso_code",token);
                HttpTool.getInstance().setActivity(YunDanDetailsTwoActivity.this).post("https://pc.logistics.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getpersondata", params, UserInforBean.class,false, new RequestResultCallBackListener<UserInforBean>() {
                    @Override
                    public void requestResultCallBackSuccess(UserInforBean bean) {
                        // The dialog is closed as soon as the user request answers, before the
                        // watermark work below.
                        dismissWaitDialog();
                        if(bean.getCode().equals("ok")){
                            // Draws longitude, latitude, address and user name onto the bitmap and
                            // saves it using the camera file path. The saved file is decoded again
                            // and encoded into a data URI for the slot chosen by imageType.
                            String mark_file = ImageCompress.saveBitmapToFile(ImageUtil.saveWaterMask(YunDanDetailsTwoActivity.this, 2, imageBitmap,"" + location.getLongitude(),"" + location.getLatitude(), location.getAddress(), bean.getResult().getUserName()), picturePicker.getFilePath(), YunDanDetailsTwoActivity.this);

                            Log.e("TAG", "水印图片地址---------" + mark_file);
                            Bitmap bitmap = BitmapFactory.decodeFile(mark_file);
                            String base64Photo = "data:image/jpg;base64,"+BitmapUtils.bitmapToBase64(bitmap);
                            // imageType 1 goes to the plate slot; any other value, 2 included,
                            // goes to the loading slot.
                            if(imageType == 1){
                                chepai_photo = base64Photo;
                                zhao_pian1.setImageBitmap(bitmap);
                                zhao_pian1_del.setVisibility(View.VISIBLE);
                            }else{
                                zhuanghuo_photo = base64Photo;
                                zhao_pian2.setImageBitmap(bitmap);
                                zhao_pian2_del.setVisibility(View.VISIBLE);
                            }
                            //在手机相册中显示刚拍摄的图片
                            try {
                                // Publishes the file to the gallery under the name after the last
                                // slash, so a path like /a/b/c.jpg gives c.jpg. Any failure is
                                // only logged and the photo stays in its slot.
                                MediaStore.Images.Media.insertImage(getContentResolver(), mark_file, mark_file.substring(mark_file.lastIndexOf("/") + 1), null);
                                YunDanDetailsTwoActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(mark_file)));
                            } catch (Exception e) {
                                LogUtil.e("insertImage", "在手机相册中显示刚拍摄的图片异常");
                            }
                        }else{
                            ToastUtil.showToast(YunDanDetailsTwoActivity.this, "加载失败");
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String error) {
                        dismissWaitDialog();
                        ToastUtil.showToast(YunDanDetailsTwoActivity.this, "加载失败");
                    }
                });

            }else {
                // A failed AMap result closes the dialog and keeps the previous photo for this
                // slot, so the user can retry by tapping the photo again.
                dismissWaitDialog();
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError","location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                ToastUtil.showToast(YunDanDetailsTwoActivity.this, "获取定位信息失败");
            }
        }else{
            // A null result is handled like a failure: dialog closed, slot unchanged.
            dismissWaitDialog();
            ToastUtil.showToast(YunDanDetailsTwoActivity.this, "未获取到定位信息");
        }
    }


    @Override
    protected void onRestart() {
        // Resumes the Baidu client that onStop stopped; mBDLocation keeps its older value until a
        // new result arrives.
        super.onRestart();

        // 重新开始定位
        mLocationClient.restart();
    }

    /**
     * 消息处理方法
     *
     * - 收到"EVENT_LOCATION_OPEN_API_START"后，开始【位置信息插件SDK】定位
     *
     * @param event "EVENT_LOCATION_OPEN_API_START"
     */
    @Subscribe
    public void onMessageEvent(BusEvent<Object> event){
        // Only EVENT_LOCATION_OPEN_API_START is acted on; other event codes are ignored.
        if ("EVENT_LOCATION_OPEN_API_START".equals(event.getEventCode())){
            //日志记录，方便后续通过日志，找到提货后，未开启定位打卡而导致的问题
            LogUtil.e("YunDanDetailsTwoActivity","装货页面收到，通知装货页面，位置信息插件SDK开始定位");
            sendLocationSDK();
        }
    }

    @Override
    protected void onStop() {
        // Baidu updates pause while the page is hidden, saving work but leaving mBDLocation as of
        // the last result before stopping.
        super.onStop();

        // 停止定位
        mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        //解除注册EventBus
        EventBusUtils.unregister(this);

        // The bus is unregistered before super.onDestroy, so no later event can start the SDK
        // chain; the AMap client and the Baidu listener are released afterwards.
        super.onDestroy();

        //重置“高德定位客户端”配置
        mLocationOption = null;
        //销毁“高德定位”监听器
        aMapLocationClient.unRegisterLocationListener(this);
        //关闭与解绑释放“高德定位”
        aMapLocationClient.onDestroy();
        //重置变量
        aMapLocationClient = null;

        // 销毁定位
        mLocationClient.unRegisterLocationListener(bdLocationListener);
        // The listener is removed before the reference is cleared, so the Baidu client no longer
        // calls back into this destroyed activity.
        mLocationClient = null;
    }
}
