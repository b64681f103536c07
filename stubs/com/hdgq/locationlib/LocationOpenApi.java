/*
 * Stand-in for the freight-platform location SDK's LocationOpenApi (com.hdgq.locationlib), which no
 * registry here serves; the government platform it reports to can't be reached. It keeps, in this
 * process, whether the app is initialised and authorised and each shipment's state, and refuses
 * calls out of order through onFailure: start takes a new shipment, pause a started one, restart a
 * paused one, stop a started or paused one, send started ones and ones it has never seen (the
 * platform knows of shipments started before this process ran), not paused or stopped ones. A call concerning several
 * shipments succeeds for all or for none. Each success gives the shipments the interval before the
 * next report. Answers come on the main thread.
 */
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationOpenApi {

    private enum State {
        STARTED("已开始"), PAUSED("已暂停"), STOPPED("已结束");

        final String text;

        State(String text) {
            this.text = text;
        }
    }

    /** Milliseconds the platform asks between two position reports of a shipment. */
    private static final long REPORT_INTERVAL = 5 * 60 * 1000L;
    private static final Map<String, State> shipments = new HashMap<>();
    private static Application application;
    private static boolean authorised;

    public static synchronized void init(Application app) {
        application = app;
        authorised = false;
    }

    public static synchronized void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                                         String environment, OnResultListener listener) {
        String error;
        if (application == null) error = "SDK未初始化";
        else if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity) || TextUtils.isEmpty(enterpriseSenderCode) || TextUtils.isEmpty(environment)) error = "认证参数不全";
        else if (!appId.equals(context.getPackageName())) error = "appId与应用包名不符";
        else error = null;
        authorised = error == null;
        post(() -> {
            if (error == null) listener.onSuccess(new ArrayList<>());
            else listener.onFailure("100001", error);
        });
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        change(vehicleNumber, driverName, infos, listener, null, State.STARTED);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        change(vehicleNumber, driverName, infos, listener, State.PAUSED, State.STARTED);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        change(vehicleNumber, driverName, infos, listener, State.STARTED, State.PAUSED);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        change(vehicleNumber, driverName, infos, listener, State.STARTED, State.STOPPED);
    }

    public static synchronized void send(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] infos, OnSendResultListener listener) {
        List<ShippingNoteInfo> list = infos == null ? Collections.emptyList() : Arrays.asList(infos);
        String error = check(vehicleNumber, driverName, list);
        List<ShippingNoteInfo> refused = new ArrayList<>();
        if (error == null) {
            for (ShippingNoteInfo info : list) {
                State state = shipments.get(info.getShippingNoteNumber());
                if (state != null && state != State.STARTED) refused.add(info);
            }
            if (!refused.isEmpty()) error = "运单已暂停或已结束";
        }
        if (error == null) {
            for (ShippingNoteInfo info : list) {
                shipments.put(info.getShippingNoteNumber(), State.STARTED);
                info.setInterval(REPORT_INTERVAL);
            }
        }
        String failure = error;
        post(() -> {
            if (failure == null) listener.onSuccess(list);
            else listener.onFailure("100002", failure, refused);
        });
    }

    /** Moves every shipment from the state "from" (null: never started) to "to", or none of them. */
    private static synchronized void change(String vehicleNumber, String driverName, ShippingNoteInfo[] infos,
                                            OnResultListener listener, State from, State to) {
        List<ShippingNoteInfo> list = infos == null ? Collections.emptyList() : Arrays.asList(infos);
        String error = check(vehicleNumber, driverName, list);
        for (int i = 0; error == null && i < list.size(); i++) {
            State state = shipments.get(list.get(i).getShippingNoteNumber());
            boolean allowed = state == from || (to == State.STOPPED && state == State.PAUSED);
            if (!allowed) error = "运单" + list.get(i).getShippingNoteNumber() + (state == null ? "未开始" : state.text);
        }
        if (error == null) {
            for (ShippingNoteInfo info : list) {
                shipments.put(info.getShippingNoteNumber(), to);
                info.setInterval(REPORT_INTERVAL);
            }
        }
        String failure = error;
        post(() -> {
            if (failure == null) listener.onSuccess(list);
            else listener.onFailure("100002", failure);
        });
    }

    private static String check(String vehicleNumber, String driverName, List<ShippingNoteInfo> list) {
        if (!authorised) return "SDK未认证";
        if (TextUtils.isEmpty(vehicleNumber) || TextUtils.isEmpty(driverName)) return "车牌号或司机姓名为空";
        if (list.isEmpty()) return "运单为空";
        for (ShippingNoteInfo info : list) {
            if (info == null || TextUtils.isEmpty(info.getShippingNoteNumber())) return "运单号为空";
        }
        return null;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
