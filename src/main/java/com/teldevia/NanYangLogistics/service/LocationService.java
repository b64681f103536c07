/*
 * Runs as an Android service that keeps an AMap location client, uploads each new fix to the
 * backend and forwards fixes to the LocationOpenApi plugin once that plugin is authorized.
 * EventBus messages drive it: auth events fetch the first order's zj and authorize the plugin,
 * start events build the client if needed and start updates, background events toggle a foreground
 * notification, and logout stops updates. Each accepted fix flows from onLocationChanged to
 * DingWei (the addgps upload) and then to sendLocationSDK (an order lookup followed by
 * LocationOpenApi.send). The callbacks share the client, the locationing flag, the last lon/lat,
 * the static locationSDKAuth flag and type, which picks what follows a successful auth. The update
 * interval is stored through SpUtil under "addPointTime", and the server can change it, which
 * rebuilds the client.
 */
package com.teldevia.NanYangLogistics.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.entity.AddGpsBean;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.LocationOpenApiAuthMsgBean;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.LogUtils;
import com.teldevia.NanYangLogistics.utils.SpUtil;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationService extends Service implements AMapLocationListener {
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set true only by a successful LocationOpenApi.auth; cleared on auth failure, logout,
     * onDestroy, an addgps state of "0" and an empty order list, and required by sendLocationSDK
     * before any plugin send.
     */
    public static boolean locationSDKAuth = false;
    //上次定位的经纬度
    private double lon = 0, lat = 0;
    /**
     * True from startLocation until stopLocation; prevents a second start in initLocationToStart,
     * turns stopLocation into a no-op when updates are not running, and is required by
     * sendLocationSDK.
     */
    private boolean locationing = false;
    /**
     * Default interval in milliseconds, used when no "addPointTime" value has been stored.
     */
    public static final long locationTime = 6000;
    private final boolean showToast = false;
    /**
     * 0 after EVENT_LOCATION_OPEN_API_AUTH, 1 after EVENT_MAIN_START_LOCATION; read only when auth
     * succeeds, so a later event arriving before auth completes decides the outcome.
     */
    private int type = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the client is built so start events posted from now on reach
        // onMessageEvent; onDestroy unregisters through EventBusUtils.
        EventBus.getDefault().register(this);
        // 获取当前位置坐标
        try {
            // Only builds and configures the client; updates wait for a start event. If
            // construction throws, the exception is printed, mLocationClient stays null and the
            // later null checks skip every client call.
            getCurrentLocationLatLng();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        // A service created later starts unauthorized and must run the auth chain again.
        locationSDKAuth = false;
        if (null != mLocationOption) {
            mLocationOption = null;
        }
        if (null != mLocationClient) {
            // The listener is removed before the client is destroyed so no fix reaches
            // onLocationChanged afterwards.
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
            locationing = false;
        }
        LogUtil.e("LocationService", "LocationService/onDestroy");

        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(BusEvent<Object> busEvent) {
        // Event codes other than the six handled below are ignored.
        String eventCode = busEvent.getEventCode();
        //发送定位插件授权信息
        if ("EVENT_LOCATION_OPEN_API_AUTH".equals(eventCode)) {
            LogUtil.e("LocationService", "定位服务收到，装货页通知定位服务，开始位置信息插件SDK授权");
            //获取运单号
            type = 0;
            getOrdering();
        } else if ("EVENT_START_LOCATION".equals(eventCode)) {
            LogUtil.e("LocationService", "定位服务收到，装货页面给定位服务发送开始给位置信息插件SDK发送位置信息");
            //定位
            initLocationToStart();
        } else if ("EVENT_MAIN_START_LOCATION".equals(eventCode)) {
            //获取运单号
            type = 1;
            getOrdering();
        } else if ("EVENT_START_LOCATION_BACKGROUND".equals(eventCode)) {
            if (null != mLocationClient) {
                // Moves location into a foreground notification built by buildNotification;
                // skipped when no client exists yet.
                mLocationClient.enableBackgroundLocation(2001, buildNotification());
            }
        } else if ("EVENT_START_LOCATION_DIS_BACKGROUND".equals(eventCode)) {
            if (null != mLocationClient) {
                mLocationClient.disableBackgroundLocation(true);
            }
        } else if ("EVENT_LOGIN_OUT".equals(eventCode)) {
            // The client is stopped but kept, so a later start event reuses it with its current
            // interval.
            locationSDKAuth = false;
            if (!(null == mLocationClient)) {
                stopLocation();
            }
        }
    }

    /**
     * Asks for the driver's orders with the stored token, takes the first order's zj and passes it
     * to getLocationOpenApiAuthMsg; with no token, a non-"ok" code, an empty list or a request
     * error the auth chain simply ends.
     */
    private void getOrdering() {
        final String token = MyApplication.getContext().getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            final HttpParams httpParams = new HttpParams();
            httpParams.put("hyzts", "5");
            httpParams.put("succez_sso_code", token);
            HttpTool.getInstance().post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", httpParams, YuDanBean.class, false, new RequestResultCallBackListener<YuDanBean>() {
                @Override
                public void requestResultCallBackSuccess(YuDanBean entity) {
                    if (entity.getCode().equals("ok")) {
                        if (entity.getResult().size() > 0) {
                            getLocationOpenApiAuthMsg(entity.getResult().get(0).getZj(), token);
                        }
                    }
                }

                @Override
                public void requestResultCallBackError(String message) {

                }
            });
        }
    }

    /**
     * Second step of the auth chain: fetches the plugin credentials for order zjbh and hands them
     * to setLocationOpenApiAuth only when the code is "ok".
     */
    private void getLocationOpenApiAuthMsg(String zjbh, String token) {
        final HttpParams httpParams = new HttpParams();
        httpParams.put("zj", zjbh);
        httpParams.put("succez_sso_code", token);
        HttpTool.getInstance().post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getsjssgsxx", httpParams, LocationOpenApiAuthMsgBean.class, false, new RequestResultCallBackListener<LocationOpenApiAuthMsgBean>() {
            @Override
            public void requestResultCallBackSuccess(LocationOpenApiAuthMsgBean entity) {
                if (entity.getCode().equals("ok")) {
                    setLocationOpenApiAuth(entity);
                }
            }

            @Override
            public void requestResultCallBackError(String message) {

            }
        });
    }

    //授权
    private void setLocationOpenApiAuth(LocationOpenApiAuthMsgBean entity) {
        // Passes the package name and the Azappaqm, Yhm and Jrhj fields of the result, in that
        // order; the callback decides locationSDKAuth.
        LocationOpenApi.auth(this, "com.teldevia.NanYangLogistics",
                entity.getResult().getAzappaqm(), entity.getResult().getYhm(), entity.getResult().getJrhj(), new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> snInfos) {
                        locationSDKAuth = true;
                        LogUtils.e("LocationOpenApi授权成功");
                        // With type 0 the loading page is told to start, otherwise this service
                        // starts updates itself.
                        if (type == 0) {
                            LogUtil.e("LocationService", "通知装货页面，位置信息插件SDK开始定位");
                            //通知装货页面，位置信息插件SDK开始定位
                            EventBusUtils.post(new BusEvent<>("EVENT_LOCATION_OPEN_API_START"));
                        } else {
                            //开始定位
                            initLocationToStart();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        locationSDKAuth = false;
                        LogUtils.e("LocationOpenApi授权失败---" + errorCode + "---" + errorMessage);
                    }
                }
        );
    }

    /**
     * Makes sure the client exists, then starts updates only if they are not already running;
     * locationing is set before startLocation so a repeated start event is ignored.
     */
    private void initLocationToStart() {
        //初始化定位参数
        try {
            getCurrentLocationLatLng();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mLocationClient && !locationing) {
            locationing = true;
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 获取当前位置坐标
     */
    private void getCurrentLocationLatLng() throws Exception {
        // Builds the client only when none exists, so the interval is read from "addPointTime"
        // once per client; changing it requires destroying and nulling the client, as DingWei
        // does.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(LocationService.this);
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            mLocationOption.setInterval(SpUtil.getLong("addPointTime", locationTime));
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // A zero error code marks a successful fix; any other code stops updates.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                Log.e("定位信息", amapLocation.getCity() + "-" + amapLocation.getAddress() + "-" + amapLocation.getLongitude() + "/" + amapLocation.getLatitude());
                //0.0表示第一次定位
                if (lon != 0 && lat != 0 && lon == amapLocation.getLongitude() && lat == amapLocation.getLatitude()) {
                    String token = getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", "");
                    if (TextUtils.isEmpty(token)) {
                        //停止定位
                        stopLocation();
                    }
                    return;
                }
                // Stored before the upload so the next identical fix is caught by the duplicate
                // check above.
                lon = amapLocation.getLongitude();
                lat = amapLocation.getLatitude();
                //判断是否结束任务
                if (MyApplication.canContinue()) {
                    if (TextUtils.isEmpty(amapLocation.getCity())) {
                        // A fix without a city is not uploaded; the coordinates are cleared so the
                        // next fix is not treated as a duplicate, and updates restart to request a
                        // fresh one.
                        lon = 0;
                        lat = 0;
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    } else {
                        DingWei(lat, lon, amapLocation.getCity(), amapLocation.getAddress());
                    }
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                stopLocation();
            }
        } else {
            // A null location also stops updates; a later start event restarts them.
            stopLocation();
        }
    }

    //添加地点
    private void DingWei(double lat, double lon, String csxx, String xxdz) {
        // Without a token nothing is uploaded and updates stop.
        SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            //停止定位
            stopLocation();
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("succez_sso_code", token);
            // Longitude goes as jd and latitude as wd, both turned into strings by concatenation.
            httpParams.put("jd", "" + lon);
            httpParams.put("wd", "" + lat);
            httpParams.put("csxx", csxx);
            httpParams.put("xxdz", xxdz);
            RequestResultCallBackListener<AddGpsBean> callBackListener = new RequestResultCallBackListener<AddGpsBean>() {
                @Override
                public void requestResultCallBackSuccess(AddGpsBean entity) {
                    if (entity.getCode().equals("ok")) {
                        // A state of "0" ends tracking: the plugin flag is cleared and updates
                        // stop, so sendLocationSDK is not reached.
                        if (entity.getResult().getState().equals("0")) {
                            locationSDKAuth = false;
                            //停止定位
                            stopLocation();
                        } else {
                            // sjjg is the server's interval in milliseconds and is applied only
                            // when above 1000 and different from the stored value; for example,
                            // with 6000 stored, "30000" is saved and the client rebuilt, while
                            // "800" or a repeated "6000" changes nothing.
                            if ((!TextUtils.isEmpty(entity.getResult().getSjjg())) && Long.parseLong(entity.getResult().getSjjg()) > 1000L) {
                                if (null != mLocationClient && Long.parseLong(entity.getResult().getSjjg()) != SpUtil.getLong("addPointTime", locationTime)) {
                                    SpUtil.saveLong("addPointTime", Long.parseLong(entity.getResult().getSjjg()));
                                    //重启定位
                                    mLocationClient.stopLocation();
                                    mLocationClient.onDestroy();
                                    mLocationOption = null;
                                    // Both references must be nulled so getCurrentLocationLatLng
                                    // builds a new client that reads the new interval.
                                    mLocationClient = null;
                                    // 获取当前位置坐标
                                    try {
                                        getCurrentLocationLatLng();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (null != mLocationClient) {
                                        locationing = true;
                                        //启动定位
                                        mLocationClient.startLocation();
                                    }
                                }
                            }
                            //开始定位，发送运单数据
                            sendLocationSDK(lat, lon);
                        }
                    }
                }

                @Override
                public void requestResultCallBackError(String message) {
                    //停止定位
                    stopLocation();
                }
            };
            HttpTool.getInstance().post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/gps.action?method=addgps", httpParams, AddGpsBean.class, false, callBackListener);
        }
    }

    private void sendLocationSDK(double lat, double lon) {
        // Sends only when the plugin is authorized, both coordinates are positive and updates are
        // running.
        if (locationSDKAuth && lon > 0 && lat > 0 && locationing) {
            SharedPreferences sp = MyApplication.getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
            final String token = sp.getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("hyzts", "5");
                httpParams.put("succez_sso_code", token);
                HttpTool.getInstance().post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getorders", httpParams, YuDanBean.class, false, new RequestResultCallBackListener<YuDanBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YuDanBean entity) {
                        if (entity.getCode().equals("ok")) {
                            if (entity.getResult().size() > 0) {
                                // Throttle: a send happens only when the time since the last send
                                // exceeds "addSendLocationSDKPointTime" (default 0); for example,
                                // with a 5000 ms gap and a last send at t, a fix at t+3000 is
                                // skipped and one at t+6000 is sent.
                                long gpsTime = SpUtil.getLong("addSendLocationSDKPointTime", 0L);
                                Long firstTime = SpUtil.getLong("sendLocationSDKPointFirstTime", 0L);
                                Long currTime = System.currentTimeMillis();
                                if ((currTime - firstTime) > gpsTime) {
                                    // The plugin gets at most ten orders; with 13 orders the array
                                    // has 10 slots and the loop breaks at p == 10, filling orders
                                    // 0 to 9, each with serial "0000".
                                    ShippingNoteInfo[] shippingNoteInfo = new ShippingNoteInfo[Math.min(entity.getResult().size(), 10)];
                                    ShippingNoteInfo snInfo;
                                    for (int p = 0; p < entity.getResult().size(); p++) {
                                        if (p == 10) {
                                            break;
                                        }
                                        snInfo = new ShippingNoteInfo();
                                        snInfo.setShippingNoteNumber(entity.getResult().get(p).getYsdh());
                                        snInfo.setSerialNumber("0000");
                                        shippingNoteInfo[p] = snInfo;
                                    }
                                    // The send time is saved before the plugin reports back, so a
                                    // failed send still starts a new throttle window.
                                    SpUtil.saveLong("sendLocationSDKPointFirstTime", currTime);
                                    // The getCyr and getSjmc values of the first order are used
                                    // for the whole batch.
                                    LocationOpenApi.send(LocationService.this, entity.getResult().get(0).getCyr(), entity.getResult().get(0).getSjmc(), "发送位置信息", shippingNoteInfo, new OnSendResultListener() {
                                        @Override
                                        public void onSuccess(List<ShippingNoteInfo> snInfos) {
                                            LogUtils.e("LocationOpenApi定位发送成功");
                                        }

                                        @Override
                                        public void onFailure(String errorCode, String errorMessage, List<ShippingNoteInfo> snInfos) {
                                            LogUtils.e("LocationOpenApi定位发送失败---" + errorCode + "---" + errorMessage);
                                        }
                                    });
                                }
                            } else {
                                // No open orders means no plugin sends until auth runs again.
                                locationSDKAuth = false;
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                    }
                });
            }
        }
    }

    private void stopLocation() {
        // Acts only while updates are running; clearing lon/lat means the first fix after a
        // restart is never dropped as a duplicate.
        if (locationing) {
            locationing = false;
            lon = 0;
            lat = 0;
            mLocationClient.stopLocation();
        }
    }

    /**
     * Fetched once on first use and reused for later notifications.
     */
    private NotificationManager notificationManager = null;
    /**
     * Keeps the channel from being created more than once per service instance.
     */
    boolean isCreateChannel = false;

    private Notification buildNotification() {
        Notification.Builder builder;
        // Android O and later need a notification channel; the package name serves as its id, and
        // earlier versions use the constructor without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE); //指示灯颜色
                notificationChannel.setShowBadge(true); //是否显示此渠道的角标
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.app_image)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.running_in_the_background))
                .setWhen(System.currentTimeMillis());

        // Each call builds a new notification stamped with the current time.
        return builder.build();
    }
}
