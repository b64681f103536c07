/*
 * Runs the waybill screens end to end under Robolectric. consent prepares each test the way the
 * app's start does. open records every screen so close can destroy it afterwards. until advances
 * the main looper while feeding a GPS fix on every step. openWaybill, takePhoto and load carry an
 * order through loading. reporting asks the location platform SDK whether it accepts positions for
 * a shipment. started and next check and open the screen the app launched last. Server records are
 * read through State.
 */
package com.teldevia.NanYangLogistics.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.response.GetInvoicesResponse;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.service.LocationService;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.frament.ApprovalFragment;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.activity.MapActivity;
import com.teldevia.NanYangLogistics.view.activity.driver.DriverOrderListActivity;
import com.teldevia.NanYangLogistics.view.activity.my.AddComplaintsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.AddToSuActivity;
import com.teldevia.NanYangLogistics.view.activity.my.FeedbackActivity;
import com.teldevia.NanYangLogistics.view.activity.my.GkCompanyActivity;
import com.teldevia.NanYangLogistics.view.activity.QianShouDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.QueryImageActivity;
import com.teldevia.NanYangLogistics.view.activity.SignatureActivity;
import com.teldevia.NanYangLogistics.view.activity.YunDanDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.YiWanChengDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.YunDanDetailsTwoActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.State;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The waybill centre's lists, loading, unloading and signing, a completed order with its photos and
 * track, a driver's orders, the order detail and the signature, against the server stand-in, with GPS fixes fed
 * through the platform LocationManager to the Amap and Baidu location clients.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * app is the Robolectric application; permissions, started services and the latest popup
     * window are all read through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Controllers of every screen that open built, destroyed in opening order after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<LocationService> service;

    /** The privacy consent and MyApplication.initSDK, as SplashActivity runs them, and the service it starts. */
    @Before
    public void consent() {
        // Location and camera permissions are granted up front, so no screen stops at a runtime
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Amap rejects client use until both privacy calls have been made, so they must precede
        // initSDK.
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        MyApplication.initSDK();
        // initSDK starts LocationService. Its intent is taken off the queue here and the service
        // is only created, so the test can call onLocationChanged on it directly.
        service = Robolectric.buildService(LocationService.class, shadowOf(app).getNextStartedService()).create();
    }

    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        service.destroy();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the caller's intent at the screen. Extras already put on it are kept.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Opens the screen the app started last, which must be of this class. */
    private <T extends Activity> T next(Class<T> screen) {
        return open(screen, started(screen));
    }

    /** Runs the app, the device's GPS giving a fix each second, until done. */
    private void until(BooleanSupplier done) {
        until(done, Duration.ofSeconds(1));
    }

    /** Runs the app, the device's GPS giving a fix each step of the clock, until done. */
    private void until(BooleanSupplier done, Duration step) {
        // Each poll advances the looper by step, then delivers a fresh fix. Setting the wall time
        // and the elapsed-realtime nanos makes the fix look current to clients that drop stale
        // positions. The poll then checks done.
        TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(32.99);
            fix.setLongitude(112.53);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            return done.getAsBoolean();
        }, 30000);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a waybill screen, agrees to its permission explainer and waits for the waybill's detail. */
    private <T extends Activity> T openWaybill(Class<T> screen, String zj, String ysdh) {
        T a = open(screen, new Intent().putExtra("orderid", zj));
        // The waybill screens open with a permission explainer dialog. The right-hand button
        // agrees and lets the screen go on to load.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        until(() -> ysdh.equals(text(a, R.id.yundan_number)));
        return a;
    }

    /** Taps a photo slot, takes the picture with the camera and waits for the watermarked photo. */
    private void takePhoto(Activity a, int slot, int delete) throws IOException {
        a.findViewById(slot).performClick();
        // The slot opens a popup. Its take-photo button starts the camera for a result.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        // The camera would write to the URI's file. The test writes a 64 by 48 JPEG itself into
        // the app's pictures directory under the URI's last path segment, then returns RESULT_OK
        // with no data.
        try (OutputStream out = new FileOutputStream(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The clock keeps to real time here. At a second a step, Amap's first fix in a process came from the GPS only
        // some 23 s after it started, near its fall-back to network location (none here) at about 32 s.
        until(() -> a.findViewById(delete).getVisibility() == View.VISIBLE, Duration.ofMillis(10));
    }

    /** Loads the order on its 待装货 screen with both photos. */
    private void load(String zj, String ysdh) throws IOException {
        // Both photo slots must be filled before the load button submits. The screen finishes once
        // the server accepts.
        YunDanDetailsTwoActivity a = openWaybill(YunDanDetailsTwoActivity.class, zj, ysdh);
        takePhoto(a, R.id.zhao_pian1, R.id.iv_zhaopian1);
        takePhoto(a, R.id.zhao_pian2, R.id.iv_zhaopian2);
        a.findViewById(R.id.zhuanghuo_but).performClick();
        until(a::isFinishing);
    }

    /** Whether the location platform takes position reports for the shipment (only started ones). */
    private boolean reporting(String vehicle, String driver, String ysdh) {
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(ysdh);
        // A one-element array lets the anonymous listener store the answer. null means not
        // answered yet.
        Boolean[] answer = new Boolean[1];
        LocationOpenApi.send(app, vehicle, driver, "", new ShippingNoteInfo[]{note}, new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                answer[0] = true;
            }

            @Override
            public void onFailure(String code, String message, List<ShippingNoteInfo> list) {
                answer[0] = false;
            }
        });
        TestServer.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** The app's last started screen, which must be of this class. */
    private Intent started(Class<?> screen) {
        // Each call takes the next launched intent off the queue, so two calls in a row see two
        // different launches.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static JsonObject order(String zj) {
        return State.find("orders", "zj", zj);
    }

    @Test
    public void waybillCentreListsOpenTheirScreensAndFollowTheOrders() throws IOException {
        server.login("13900000102");
        // The waybill centre tab, as MainActivity hosts it
        AppCompatActivity main = open(AppCompatActivity.class, new Intent());
        ApprovalFragment centre = new ApprovalFragment("全部");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        ViewPager pages = main.findViewById(R.id.ranking_vpager);
        // With the ViewPager's default offscreen limit of one, showing page 2 keeps pages 1 to 3
        // alive. This is why shown checks only those three.
        pages.setCurrentItem(2);
        ListView[] lists = new ListView[4];
        int[] ids = {R.id.all_order_listid, R.id.already_zhuanghuo, R.id.already_jiesuan_listid, R.id.already_quxiao_listid};
        // A list counts as shown once it exists and has laid-out rows. A page whose view is gone
        // yields null, and polling goes on.
        BooleanSupplier shown = () -> {
            for (int i = 1; i < 4; i++) {
                View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView();
                lists[i] = page == null ? null : page.findViewById(ids[i]);
                if (lists[i] == null || lists[i].getChildCount() == 0) return false;
            }
            return true;
        };
        until(shown);
        // Exactly one order of this account is waiting to be loaded.
        assertEquals(1, lists[1].getCount());
        // A 卸货单 photo handed to the 待装货 and 待卸货 lists shows in their row last bound
        File photo = new File(main.getCacheDir(), "row.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A photo path handed to each list lands in that list's last bound row, as the loop below
        // checks.
        centre.jieshouxiagnji(photo.getPath(), "", "卸货单");
        centre.jieshouxiagnji2(photo.getPath(), "", "卸货单");
        for (int i = 1; i < 3; i++) {
            View last = lists[i].getChildAt(lists[i].getChildCount() - 1);
            assertNotNull(((ImageView) last.findViewById(R.id.zhao_pian1)).getDrawable());
        }
        lists[1].getChildAt(0).performClick();
        Intent toLoad = started(YunDanDetailsTwoActivity.class);
        assertEquals("O002", toLoad.getStringExtra("orderid"));
        assertEquals("待装货", toLoad.getStringExtra("zhzt"));

        // Loading moves the order to 待卸货, unloading to 已完成; the screens tell the lists.
        order("O002").addProperty("hyzt", "5");
        EventBusUtils.post(new BusEvent<>("EVENT_ZHUANGHUO"));
        until(() -> lists[1].getCount() == 0 && lists[2].getCount() == 2);
        lists[2].getChildAt(0).performClick();
        assertEquals("O002", started(QianShouDetailsActivity.class).getStringExtra("orderid"));
        order("O002").addProperty("hyzt", "7");
        EventBusUtils.post(new BusEvent<>("EVENT_XIEHUO"));
        // After unloading, the order leaves the unloading list (now 1) and joins the completed
        // list (now 5).
        until(() -> lists[2].getCount() == 1 && lists[3].getCount() == 5);
        lists[3].getChildAt(0).performClick();
        assertEquals("O002", started(YiWanChengDetailsActivity.class).getStringExtra("orderid"));

        pages.setCurrentItem(0);
        // Page 0 is looked up again after switching to it, because its view did not exist before,
        // and it is stored in lists[0] inside the poll.
        until(() -> (lists[0] = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(ids[0])).getChildCount() > 0);
        lists[0].getChildAt(0).performClick();
        assertEquals("O002", started(YiWanChengDetailsActivity.class).getStringExtra("orderid"));
    }

    @Test
    public void loadingPostsThePhotosAndStartsLocationReporting() throws IOException {
        server.login("13900000102");
        YunDanDetailsTwoActivity a = openWaybill(YunDanDetailsTwoActivity.class, "O002", "YD202611030002");
        assertEquals("待装货", text(a, R.id.yundan_zt));
        takePhoto(a, R.id.zhao_pian1, R.id.iv_zhaopian1);
        takePhoto(a, R.id.zhao_pian2, R.id.iv_zhaopian2);
        // Tapping the second photo's delete icon removes it, so loading sends only the first
        // photo. The server then shows one file field filled and the other empty.
        a.findViewById(R.id.iv_zhaopian2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.iv_zhaopian2).getVisibility());
        a.findViewById(R.id.zhuanghuo_but).performClick();
        until(a::isFinishing);

        assertEquals("装货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", State.str(order("O002"), "hyzt"));
        assertNotEquals("", State.str(order("O002"), "cpzp_file"));
        assertEquals("", State.str(order("O002"), "zhxczp_file"));
        // Loading must start location reporting for this shipment's vehicle and driver.
        assertTrue(reporting("豫R67890", "陈刚", "YD202611030002"));
    }

    @Test
    public void unloadingCompletesTheOrderWhosePhotosAndTrackThenShow() throws IOException {
        server.login("13900000101");
        load("O102", "YD202611030102");
        // On the way: a fix as the location SDK reports it once it knows the place (its address comes from
        // Amap's servers), which the service sends to the server.
        AMapLocation onTheWay = new AMapLocation(LocationManager.GPS_PROVIDER);
        onTheWay.setLatitude(33.76);
        onTheWay.setLongitude(113.19);
        onTheWay.setCity("平顶山市");
        onTheWay.setAddress("河南省平顶山市新华区");
        service.get().onLocationChanged(onTheWay);
        until(() -> State.find("gps", "ysdh", "YD202611030102") != null);

        QianShouDetailsActivity q = openWaybill(QianShouDetailsActivity.class, "O102", "YD202611030102");
        // The button toggles between pause and restart. Each tap waits for the new label, and the
        // first tap also checks the pause toast.
        assertEquals("暂停", text(q, R.id.tv_restart_stop));
        q.findViewById(R.id.tv_restart_stop).performClick();
        until(() -> "重启".equals(text(q, R.id.tv_restart_stop)));
        assertEquals("暂停定位成功", ShadowToast.getTextOfLatestToast());
        q.findViewById(R.id.tv_restart_stop).performClick();
        until(() -> "暂停".equals(text(q, R.id.tv_restart_stop)));
        takePhoto(q, R.id.zhao_pian1, R.id.iv_zhaopian1);
        takePhoto(q, R.id.zhao_pian2, R.id.iv_zhaopian2);
        ((EditText) q.findViewById(R.id.et_hwslqs)).setText("20");
        q.findViewById(R.id.zhuanghuo_but).performClick();
        until(q::isFinishing);

        assertEquals("卸货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("7", State.str(order("O102"), "hyzt"));
        assertEquals("20", State.str(order("O102"), "hwslqs"));
        // 待对账 from now on, with the order's own amounts and the owner's bank card
        assertEquals("2 3000 3000 6217002710000111222", State.str(order("O102"), "jszt") + " " + State.str(order("O102"), "ydfqyf")
                + " " + State.str(order("O102"), "sjjsje") + " " + State.str(order("O102"), "jsyhkh"));
        // Once unloaded, the shipment is no longer accepted for position reports.
        assertFalse(reporting("豫R12345", "刘伟", "YD202611030102"));
        List<String> invoiced = new ArrayList<>();
        // Unloading must also issue an MDP invoice for the waybill. onFailure adds nothing, so a
        // failed query leaves until polling.
        MDPLocationCollectionManager.getInvoices(app, 10, 1, new OnDownloadResultListener() {
            @Override
            public void onSuccess(Object response) {
                for (com.alct.mdp.model.Invoice invoice : ((GetInvoicesResponse) response).getDriverInvoices()) {
                    invoiced.add(invoice.getShipmentCode());
                }
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
        until(() -> invoiced.contains("YD202611030102"));

        YiWanChengDetailsActivity done = open(YiWanChengDetailsActivity.class, new Intent().putExtra("orderid", "O102"));
        until(() -> done.findViewById(R.id.yundan_tousu_but).getVisibility() == View.VISIBLE);
        int[] buttons = {R.id.yundan_tousu_but, R.id.yijian_fk_but, R.id.yd_pj_but};
        Class<?>[] targets = {AddToSuActivity.class, FeedbackActivity.class, AddComplaintsActivity.class};
        for (int i = 0; i < 3; i++) {
            done.findViewById(buttons[i]).performClick();
            // The completed screen passes the waybill number, not the record key, as orderid to
            // all three screens.
            assertEquals("YD202611030102", started(targets[i]).getStringExtra("orderid"));
        }
        done.findViewById(R.id.chakan_ysc_photo).performClick();
        QueryImageActivity photos = next(QueryImageActivity.class);
        // The photo screen must fill the second image of both the loading and the signing rows.
        until(() -> ((ImageView) photos.findViewById(R.id.zhuagnhuo_tu2)).getDrawable() != null
                && ((ImageView) photos.findViewById(R.id.qianshou_tu2)).getDrawable() != null);
        done.findViewById(R.id.chakan_detils).performClick();
        MapActivity map = next(MapActivity.class);
        // The track lists each position as longitude, latitude, two spaces, then address, so the
        // fix sent earlier must appear there. A width above 0 proves the view was laid out.
        until(() -> text(map, R.id.waybill_track).contains("113.19,33.76  河南省平顶山市新华区"));
        assertTrue(map.findViewById(R.id.waybill_track).getWidth() > 0);
        assertEquals("河南省南阳市宛城区工业南路1号", text(map, R.id.waybill_start));
    }

    @Test
    public void driversOrdersOpenAsSettlements() throws IOException {
        server.login("13800000002");
        GkCompanyActivity drivers = open(GkCompanyActivity.class, new Intent());
        ListView driverList = drivers.findViewById(R.id.gk_gs_lb_list);
        until(() -> driverList.getChildCount() > 0);
        driverList.getChildAt(0).findViewById(R.id.tv_look_order).performClick();
        DriverOrderListActivity orders = next(DriverOrderListActivity.class);
        until(() -> ((ListView) orders.findViewById(R.id.already_quxiao_listid)).getChildCount() > 0);
        // recreate destroys and rebuilds the activity in the same controller, as a rotation would.
        // The rebuilt screen must hold one fragment and not a duplicate.
        screens.get(screens.size() - 1).recreate();  // turning the device
        DriverOrderListActivity turned = (DriverOrderListActivity) screens.get(screens.size() - 1).get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        ListView list = turned.findViewById(R.id.already_quxiao_listid);
        until(() -> list.getChildCount() > 0);
        // This driver has seven orders in the list.
        assertEquals(7, list.getCount());
        list.getChildAt(0).performClick();
        YiWanChengDetailsActivity settlement = next(YiWanChengDetailsActivity.class);
        // Opened from a driver's list, the completed screen shows the settlement block and hides
        // the other bottom buttons.
        until(() -> settlement.findViewById(R.id.ll_js).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, settlement.findViewById(R.id.ll_btm_other).getVisibility());

        // With the server down, the pull's request fails, and the spinner must still stop.
        StubServer.stop();  // a pull with the server unreachable stops the spinner
        SwipeRefreshLayout swipe = turned.findViewById(R.id.swiperefreshlayout);
        swipe.setRefreshing(true);
        // setRefreshing(true) does not notify the listener, so the listener is fetched by
        // reflection and called as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TestServer.idleUntil(() -> !swipe.isRefreshing());
    }

    @Test
    public void gpsOffAsksToTurnItOnBeforeAPhoto() throws IOException {
        server.login("13900000102");
        // With both providers off, tapping a photo slot must show the GPS prompt and no popup. Its
        // confirm button opens the system location settings.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        YunDanDetailsTwoActivity a = openWaybill(YunDanDetailsTwoActivity.class, "O002", "YD202611030002");
        a.findViewById(R.id.zhao_pian1).performClick();
        assertEquals(null, shadowOf(app).getLatestPopupWindow());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("GPS未打开，请打开GPS", ((TextView) dialog.findViewById(R.id.mnb)).getText().toString());
        dialog.findViewById(R.id.confirm_update).performClick();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void loadingRefusedByTheServerKeepsTheScreenWithItsMessage() throws IOException {
        server.login("13900000102");
        YunDanDetailsTwoActivity a = openWaybill(YunDanDetailsTwoActivity.class, "O002", "YD202611030002");
        // The server record is changed after the screen has loaded. The load request is then
        // refused with the server's message, and the screen stays open.
        order("O002").addProperty("hyzt", "5");
        a.findViewById(R.id.zhuanghuo_but).performClick();
        until(() -> "运单状态为待卸货，不能操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void orderDetailShowsTheWaybill() throws IOException {
        server.login("13900000102");
        YunDanDetailsActivity a = open(YunDanDetailsActivity.class, new Intent().putExtra("orderid", "O002"));
        until(() -> "YD202611030002".equals(text(a, R.id.yundan_number)));
        assertEquals("待装货", text(a, R.id.yundan_zt));
        assertEquals("钢材 30吨", text(a, R.id.huoyan_xinxi));
        assertEquals("河南省郑州市金水区花园路88号", text(a, R.id.end_address_name));
    }

    @Test
    public void signatureIsDrawnClearedAndSaved() throws IOException {
        SignatureActivity a = open(SignatureActivity.class, new Intent());
        View pad = a.findViewById(R.id.sv_main_activity);
        File dir = new File(Environment.getExternalStorageDirectory(), "com.signature.view");
        long t = SystemClock.uptimeMillis();
        // A first stroke is drawn, then cleared. Saving after a clear must write no file.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 90, android.view.MotionEvent.ACTION_UP, 120, 80, 0));
        a.findViewById(R.id.bt_clear_main_activity).performClick();
        a.findViewById(R.id.bt_save_main_activity).performClick();
        assertEquals(0, dir.list().length);
        // The second stroke has no ACTION_UP before save. Saving must still produce a single PNG
        // in the signature directory.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_DOWN, 30, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 250, android.view.MotionEvent.ACTION_MOVE, 200, 90, 0));
        a.findViewById(R.id.bt_save_main_activity).performClick();
        assertEquals("保存成功！！！", ShadowToast.getTextOfLatestToast());
        assertTrue(dir.list()[0].endsWith(".png"));
    }
}
