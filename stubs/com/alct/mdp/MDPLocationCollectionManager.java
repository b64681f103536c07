/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * Each shipment goes picked up, unloaded, signed for, proof of delivery; a report out of that order
 * (or before initialize) is refused through onFailure, and a photo is taken only once its step is
 * done. Signing issues the shipment's invoice, which getInvoices lists, newest first, page by page.
 * Answers come on the main thread.
 */
package com.alct.mdp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.model.Location;
import com.alct.mdp.response.GetInvoicesResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MDPLocationCollectionManager {

    private enum Step {
        PICKED_UP("已提货"), UNLOADED("已卸货"), SIGNED("已签收"), POD("已回单");

        final String text;

        Step(String text) {
            this.text = text;
        }
    }

    private static final Map<String, Step> shipments = new HashMap<>();
    private static final Map<String, String> enterprises = new HashMap<>();
    private static final List<Invoice> invoices = new ArrayList<>();
    private static String apiUrl;

    public static synchronized void initialize(Context context, String url) {
        apiUrl = url;
    }

    public static void pickup(Context context, String shipmentCode, String enterpriseCode, Location location, OnResultListener listener) {
        report(shipmentCode, location, null, Step.PICKED_UP, listener, () -> enterprises.put(shipmentCode, enterpriseCode));
    }

    public static void uploadPickupImage(Context context, String shipmentCode, String enterpriseCode, Image image, OnResultListener listener) {
        upload(shipmentCode, image, Step.PICKED_UP, listener);
    }

    public static void unload(Context context, String shipmentCode, Location location, OnResultListener listener) {
        report(shipmentCode, location, Step.PICKED_UP, Step.UNLOADED, listener, null);
    }

    public static void uploadUnloadImage(Context context, String shipmentCode, Image image, OnResultListener listener) {
        upload(shipmentCode, image, Step.UNLOADED, listener);
    }

    public static void sign(Context context, String shipmentCode, Location location, List<Goods> goods, OnResultListener listener) {
        if (goods == null || goods.isEmpty()) {
            answer(listener, "签收货物为空");
            return;
        }
        report(shipmentCode, location, Step.UNLOADED, Step.SIGNED, listener, () -> invoices.add(0, new Invoice(shipmentCode,
                enterprises.get(shipmentCode), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()))));
    }

    public static void pod(Context context, String shipmentCode, Location location, OnResultListener listener) {
        report(shipmentCode, location, Step.SIGNED, Step.POD, listener, null);
    }

    public static void uploadPODImage(Context context, String shipmentCode, Image image, OnResultListener listener) {
        upload(shipmentCode, image, Step.POD, listener);
    }

    public static synchronized void getInvoices(Context context, int pageSize, int pageIndex, OnDownloadResultListener listener) {
        if (apiUrl == null || pageSize < 1 || pageIndex < 1) {
            String error = apiUrl == null ? "SDK未初始化" : "分页参数错误";
            post(() -> listener.onFailure("MDP0001", error));
            return;
        }
        int from = Math.min((pageIndex - 1) * pageSize, invoices.size());
        List<Invoice> page = new ArrayList<>(invoices.subList(from, Math.min(from + pageSize, invoices.size())));
        post(() -> listener.onSuccess(new GetInvoicesResponse(page)));
    }

    /** Moves the shipment from step "from" (null: not yet reported) to "to" and then runs done. */
    private static synchronized void report(String shipmentCode, Location location, Step from, Step to, OnResultListener listener, Runnable done) {
        Step step = shipments.get(shipmentCode);
        String error = check(shipmentCode);
        if (error == null && location == null) error = "位置信息为空";
        if (error == null && step != from) error = "运单" + shipmentCode + (step == null ? "未提货" : step.text) + "，不能" + to.text.substring(1);
        if (error == null) {
            shipments.put(shipmentCode, to);
            if (done != null) done.run();
        }
        answer(listener, error);
    }

    /** Takes a photo of a shipment that has reached step "after". */
    private static synchronized void upload(String shipmentCode, Image image, Step after, OnResultListener listener) {
        Step step = shipments.get(shipmentCode);
        String error = check(shipmentCode);
        if (error == null && (image == null || TextUtils.isEmpty(image.getFileData()))) error = "图片数据为空";
        if (error == null && (step == null || step.ordinal() < after.ordinal())) error = "运单" + shipmentCode + "尚未" + after.text.substring(1);
        answer(listener, error);
    }

    private static String check(String shipmentCode) {
        if (apiUrl == null) return "SDK未初始化";
        if (TextUtils.isEmpty(shipmentCode)) return "运单号为空";
        return null;
    }

    private static void answer(OnResultListener listener, String error) {
        post(() -> {
            if (error == null) listener.onSuccess();
            else listener.onFailure("MDP0001", error);
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
