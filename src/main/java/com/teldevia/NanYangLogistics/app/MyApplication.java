/*
 * Tracks whether the app is in the foreground, sets up shared services and holds app-wide static
 * state for the other classes. onCreate stores the context and this instance in statics, installs
 * the global uncaught-exception handler, registers the activity-lifecycle and screen listeners,
 * and configures EasyHttp. The lifecycle and screen callbacks flip the static backgroud flag and
 * post foreground or background location events over EventBus. initSDK starts location tracking,
 * the map SDK and MDP, and must run after onCreate because it reads the statics set there.
 * showTcDialog clears the saved "data" preferences and shows a forced re-login dialog, reusing the
 * static tuiChuDialog when it belongs to the top activity.
 */
package com.teldevia.NanYangLogistics.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alct.mdp.MDPLocationCollectionManager;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.teldevia.NanYangLogistics.dialog.TuiChuDialog;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.receiver.ScreenListener;
import com.teldevia.NanYangLogistics.service.LocationService;
import com.teldevia.NanYangLogistics.utils.AppError;
import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.AppUtil;
import com.teldevia.NanYangLogistics.utils.Constant;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.LogUtils;
import com.teldevia.NanYangLogistics.utils.MultiLanguageUtil;
import com.teldevia.NanYangLogistics.utils.SpUtil;
import com.teldevia.NanYangLogistics.utils.URLS;
import com.hdgq.locationlib.LocationOpenApi;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

/**
 * 本应用 进入前台、后台的 判断
 * <p>
 * 通过 Activity 的 onStart / onStop 计数：计数从 0 变为 1 时应用进入前台，计数回到 0 时应用进入后台
 */
public class MyApplication extends MultiDexApplication {
    /**
     * Set to true only when the started-activity count drops to 0, and back to false when it rises
     * from 0; onScreenOn reads it.
     */
    public static boolean backgroud = false;
    public static boolean refreshMyMsg = false;
    public static TuiChuDialog tuiChuDialog;
    private static Context appContext;
    private static MyApplication myApplication;
    //防止暴力点击的间隔变量
    private static Long VIEW_CLICK_INTERVAL_TIME = 5000L;
    /**
     * Time in milliseconds of the last click that canContinue accepted; starting at 0 lets the
     * first call pass.
     */
    private static Long clickTime = 0L;
    /**
     * Number of activities started but not yet stopped; the 0 to 1 and 1 to 0 transitions mark
     * foreground and background.
     */
    private int activityNumber = 0;
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            //第一个Activity start 时，确定应用进入前台
            if (activityNumber == 0) {
                LogUtil.e("onActivityStarted", "前台");
                backgroud = false;
                // Posted before the increment, so subscribers see the event exactly once per entry
                // from count 0.
                EventBusUtils.post(new BusEvent("EVENT_START_LOCATION_DIS_BACKGROUND"));
            }
            activityNumber++;
            LogUtil.e("onActivityStarted", "activityNumber = " + activityNumber);
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        /**
         * 1、栈中的最后一个Activity  stop 时，确定应用进入后台
         */
        @Override
        public void onActivityStopped(Activity activity) {
            // Decrement first, so the check below sees 0 only after the last started activity
            // stops.
            activityNumber--;
            LogUtil.e("onActivityStopped", "activityNumber = " + activityNumber);
            if (activityNumber == 0) {
                LogUtils.e("onActivityStopped", "后台");
                backgroud = true;
                EventBusUtils.post(new BusEvent("EVENT_START_LOCATION_BACKGROUND"));
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static Context getContext() {
        return appContext;
    }


    public static MyApplication getMyApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All static helpers (getContext, initSDK, initMDP, showTcDialog) use this value, so they
        // must not run before onCreate.
        appContext = getApplicationContext();

        myApplication = this;

        //初始化工具类
        AppUtil.set(this);

        //初始化全局异常打印
        new AppError().initUncaught();

        //监听Activity的 生命周期，以便做一些必要的操作
        initActivityLifecycleAndScreenCallback();

        //初始化 Http 请求（RxHttp）
        initEasyHttp();
    }

    /**
     * Static and not called from onCreate; getMyApplication and getContext return null until
     * onCreate has run.
     */
    public static void initSDK() {
        LocationOpenApi.init(getMyApplication());

        //初始化 定位服务
        initLocationService();
        //初始化百度地图
        initBaiduLBS();

        //初始化MDP
        initMDP();
    }

    public static void initLocationService() {
        // Any exception from startService is logged and swallowed, so initSDK still goes on to the
        // map and MDP setup.
        try {
            Intent intent = new Intent(getContext(), LocationService.class);
            getContext().startService(intent);
        } catch (Exception e) {
            LogUtil.e("MyApplication-LocationService", "try-catch，LocationService启动失败");
        }
    }

    /**
     * 仅在主进程中且开启 MDP 时初始化 MDP
     */
    public static void initMDP() {
        // MDP initialises only when the current process name equals the package name, i.e. the
        // main process, and the USE_MDP_SDK flag is on; an unmatched process name ("") also skips
        // it.
        if (appContext.getPackageName().equals(getCurrentProcessName(appContext)) && Constant.USE_MDP_SDK) {
            MDPLocationCollectionManager.initialize(getContext(), URLS.MDP_API);
        }
    }

    private void initActivityLifecycleAndScreenCallback() {
        //Activity 生命周期 监听
        registerActivityLifecycleCallbacks(callbacks);
        //屏幕  亮屏 灭屏 解锁 监听
        new ScreenListener(this).begin(new ScreenListener.ScreenStateListener() {

            @Override
            public void onUserPresent() {
                LogUtils.e("onUserPresent", "解锁了");
            }

            @Override
            public void onScreenOn() {
                //当应用 处于前台，并点亮屏幕时，发送 非后台定位 事件
                if (!backgroud) {
                    LogUtils.e("onScreenOn", "屏幕打开了");
                    EventBusUtils.post(new BusEvent("EVENT_START_LOCATION_DIS_BACKGROUND"));
                }
            }

            @Override
            public void onScreenOff() {
                //锁屏后，发送 后台定位 事件
                LogUtils.e("onScreenOff", "屏幕关闭了");
                // Unlike onScreenOn, this ignores backgroud, so turning the screen off posts the
                // background event even while the app is in the foreground.
                EventBusUtils.post(new BusEvent("EVENT_START_LOCATION_BACKGROUND"));
            }
        });
    }

    /**
     * 初始化 http 请求框架
     */
    private void initEasyHttp() {
        EasyHttp.init(this);

        // Generated once per process, so every request sent through these common headers carries
        // the same 32-character value until the app restarts.
        String jessionid = getRandomString(32);
        HttpHeaders headers = new HttpHeaders();
        headers.put("jsessionid", jessionid);
        headers.put("User-Agent", "application/x-www-form-urlencoded;charset=UTF-8");

        EasyHttp.getInstance()
                .debug("RxEasyHttp", true)
                .setReadTimeOut(1000 * 60 * 2)
                .setWriteTimeOut(1000 * 60 * 2)
                .setConnectTimeout(1000 * 60 * 2)
                .addCommonHeaders(headers)
                .setRetryCount(3)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500)
                .setCacheMode(CacheMode.NO_CACHE)//全局cachemode。
                .setCacheTime(-1L)//-1表示永久有效,单位毫秒
                .setCacheDiskConverter(new SerializableDiskConverter())//默认缓存使用序列化转化
                .setCacheMaxSize(100 * 1024 * 1024)//100MB
                .setCacheVersion(1)
                .setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }

    public static void initBaiduLBS() {
        SDKInitializer.initialize(getContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }


    public static void showTcDialog() {
        // commit() writes synchronously, so the preferences are already empty when the logout
        // event is delivered.
        getContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit().clear().commit();
        EventBusUtils.post(new BusEvent("EVENT_LOGIN_OUT"));
        if (tuiChuDialog != null && tuiChuDialog.getOwnerActivity() != null) {
            // The existing dialog is shown again only if its owner is the top activity; otherwise
            // a new type-1 dialog is built on the top activity and replaces the static reference.
            if (tuiChuDialog.getOwnerActivity() == AppManager.getAppManager().currentActivity()) {
                //此时显示在最前面的Activity就是登录时弹出dialog的Activity
                if (!tuiChuDialog.isShowing()) {
                    tuiChuDialog.show();
                }
            } else {
                //此时显示在最前面的Activity就不是登录时弹出dialog的Activity了
                tuiChuDialog = new TuiChuDialog(AppManager.getAppManager().currentActivity(), "登录失效，请重新登录！", 1);
                tuiChuDialog.show();
            }
        } else {
            //说明登录时没有弹出dialog
            tuiChuDialog = new TuiChuDialog(AppManager.getAppManager().currentActivity(), "登录失效，请重新登录！", 1);
            tuiChuDialog.show();
        }
    }

    private void changeLanguage() {
        String language = SpUtil.getString(getApplicationContext(), "locale_language");
        String country = SpUtil.getString(getApplicationContext(), "locale_country");
        // The locale changes only when both a language and a country are saved and they differ
        // from the current setting.
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country) && !MultiLanguageUtil.isSameWithSetting(this)) {
            Locale locale = new Locale(language, country);
            MultiLanguageUtil.changeAppLanguage(getApplicationContext(), locale, false);
        }
    }

    /**
     * 生成指定长度的随机字母数字字符串
     */
    public static String getRandomString(int length) {
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        // 62 symbols: 26 lowercase, 26 uppercase and 10 digits.
        String str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        int range = str.length();
        //生成随机数
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives 0..61, so each position is any symbol with equal chance; a length
            // of 0 or less returns "".
            sb.append(str.charAt(random.nextInt(range)));
        }

        return sb.toString();
    }

    /**
     * 判断重复的点击
     */
    public static boolean canContinue() {
        Long lastClick = clickTime;
        Long nowClick = System.currentTimeMillis();
        // Example: accepted at 10000, a call at 13000 differs by 3000 and returns false without
        // moving clickTime; a call at 15001 differs by 5001 and is accepted.
        if ((nowClick - lastClick) > VIEW_CLICK_INTERVAL_TIME) {
            clickTime = nowClick;
            return true;
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with the saved language before super attaches it, so the
        // application's resources follow that locale.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
    }

    /**
     * 获取当前进程名
     * <p>
     * 用当前进程的PID 与 运行中进程列表的PID 进行对比，取出匹配进程的名称
     */
    private static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Stays "" when the process list is null or empty or no entry has this pid.
        String processName = "";
        if (activityManager.getRunningAppProcesses() != null
                && activityManager.getRunningAppProcesses().size() > 0) {
            for (ActivityManager.RunningAppProcessInfo process : activityManager
                    .getRunningAppProcesses()) {
                // The loop does not break, so if several entries shared the pid the last one would
                // win.
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
        }
        return processName;
    }

}
