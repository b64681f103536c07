/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which no registry here
 * serves: between start() and stop() it takes fixes from the platform's LocationManager (GPS and
 * network as the option's mode allows, every scanSpan ms, the last known fix first) and hands each
 * on to the registered listeners on the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads fixes from Android's LocationManager, not Baidu's positioning service, so every fix comes
 * out in the platform's own WGS84 coordinates whatever coordinate type the option asks for. A
 * provider that is missing, or that throws for lack of location permission, is skipped without any
 * word to the listeners.
 */
public class LocationClient {

    private final LocationManager manager;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener fixes = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        List<String> providers = new ArrayList<>();
        if (option.openGps && option.mode != LocationClientOption.LocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
        if (option.mode != LocationClientOption.LocationMode.Device_Sensors) providers.add(LocationManager.NETWORK_PROVIDER);
        Location last = null;
        for (String provider : providers) {
            if (!manager.getAllProviders().contains(provider)) continue;
            try {
                manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0f, fixes, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            } catch (SecurityException e) {
                // 未授予定位权限：此来源不提供定位
            }
        }
        if (last != null) {
            Location first = last;
            handler.post(() -> deliver(first));
        }
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        manager.removeUpdates(fixes);
    }

    private void deliver(Location fix) {
        if (!started) return;
        BDLocation location = new BDLocation(fix);
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        if (option.scanSpan < 1000) stop();
    }
}
