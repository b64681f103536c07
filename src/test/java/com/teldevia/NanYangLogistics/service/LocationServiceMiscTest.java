package com.teldevia.NanYangLogistics.service;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.SpUtil;
import com.teldevia.NanYangLogistics.view.activity.HuoYuanZxActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location service: with an order under way it authorises the platform's LocationOpenApi, locates, and
 * reports each fix to the server and to LocationOpenApi; going to the background and back switches the
 * location SDK's background location.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceMiscTest {
    @Rule
    public TestServer server = new TestServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private ServiceController<LocationService> service;

    /** The privacy consent and MyApplication.initSDK, as SplashActivity runs them; then the service it starts. */
    private LocationService startService() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        MyApplication.initSDK();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(LocationService.class, started).create();
        return service.get();
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * A fix as the location SDK reports it on a device. Its city and address come from AMap's servers, which
     * can't be had here: a GPS fix fed through the LocationManager reaches the service without a city, and the
     * service (as written) drops such a fix and restarts the client.
     */
    private static AMapLocation located(double lat, double lon) {
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setCity("南阳市");
        fix.setAddress("河南省南阳市宛城区");
        return fix;
    }

    private List<String> track() {
        List<String> points = new ArrayList<>();
        for (JsonObject p : State.list("gps")) {
            if ("YD202609100004".equals(State.str(p, "ysdh"))) {
                points.add(State.str(p, "wd") + "," + State.str(p, "jd"));
            }
        }
        return points;
    }

    /** MainActivity's start: the order under way is authorised and located; a fix is reported; logout stops it. */
    @Test
    public void reportsTheTrackOfTheOrderUnderWay() throws Exception {
        server.login("13800000002");
        LocationService locationService = startService();
        EventBusUtils.post(new BusEvent<>("EVENT_MAIN_START_LOCATION"));
        TestServer.idleUntil(() -> LocationService.locationSDKAuth
                && !shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // The order under way was started on the platform before this process ran.
        int before = track().size();

        locationService.onLocationChanged(located(32.99, 112.53));
        TestServer.idleUntil(() -> ShadowLog.getLogsForTag("NanYangLogistics").stream()
                .anyMatch(l -> l.msg.equals("LocationOpenApi定位发送成功")));
        assertEquals(before + 1, track().size());
        assertEquals("32.99,112.53", track().get(before));
        // The server's reporting interval sjjg (30 s in the seed) is the client's from now on.
        assertEquals(30000, SpUtil.getLong("addPointTime", 0));

        EventBusUtils.post(new BusEvent<>("EVENT_LOGIN_OUT"));
        TestServer.idleUntil(() -> !LocationService.locationSDKAuth
                && shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /** The system destroys the service while a fix's report is on its way: its answer finds the client gone. */
    @Test
    public void anAnswerAfterTheServiceIsDestroyedIsLetGo() throws Exception {
        server.login("13800000002");
        LocationService locationService = startService();
        EventBusUtils.post(new BusEvent<>("EVENT_MAIN_START_LOCATION"));
        TestServer.idleUntil(() -> LocationService.locationSDKAuth
                && !shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // Both orders under way are delivered meanwhile, so the answer (state 0) stops location.
        State.find("orders", "zj", "O003").addProperty("hyzt", "7");
        State.find("orders", "zj", "O004").addProperty("hyzt", "7");
        locationService.onLocationChanged(located(32.99, 112.53));
        service.destroy();
        service = null;
        TestServer.idleUntil(() -> ShadowLog.getLogsForTag("http_post_json_string").stream()
                .anyMatch(l -> l.msg.contains("\"state\":\"0\"")));
        assertEquals(List.of(), ShadowLog.getLogsForTag("http_code_msg")); // taken as it came, not as a failure
    }

    /**
     * Waits until the location SDK (on its own thread) has asked its location service for background location
     * with the app's notification (on), or to leave it (off). The SDK sends every request in one Intent.
     */
    private void assertBackgroundLocation(boolean on) {
        TestServer.idleUntil(() -> {
            Intent call = shadowOf(app).peekNextStartedService();
            return call != null && call.getIntExtra("g", 0) == (on ? 1 : 2);
        }, 3000);
        Intent call = shadowOf(app).peekNextStartedService();
        if (on) {
            Notification n = call.getParcelableExtra("h");
            assertEquals(2001, call.getIntExtra("i", 0));
            assertEquals("正在后台运行", n.extras.getString(Notification.EXTRA_TEXT));
        }
    }

    /** MyApplication's lifecycle callbacks and ScreenListener switch background location on and off. */
    @Test
    public void backgroundLocationFollowsTheAppAndTheScreen() {
        startService();
        ActivityController<HuoYuanZxActivity> screen = Robolectric.buildActivity(HuoYuanZxActivity.class).setup();
        assertBackgroundLocation(false);
        screen.pause().stop();
        assertBackgroundLocation(true);
        screen.start().resume();
        assertBackgroundLocation(false);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertBackgroundLocation(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertBackgroundLocation(false);
    }
}
