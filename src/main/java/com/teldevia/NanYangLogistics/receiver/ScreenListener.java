/*
 * Forwards screen-on, screen-off and unlock broadcasts to one ScreenStateListener. begin stores
 * the listener and registers a receiver on the given context at runtime; the receiver reads the
 * listener field when each broadcast arrives, so calling begin again swaps the callback for every
 * receiver already registered.
 */
package com.teldevia.NanYangLogistics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 屏幕状态监听：亮屏、灭屏、解锁（这些广播只能动态注册）
 */
public class ScreenListener {

    private final Context context;
    private ScreenStateListener listener;

    public ScreenListener(Context context) {
        this.context = context;
    }

    /** 开始监听 */
    public void begin(ScreenStateListener listener) {
        // Assigned before registration so that any broadcast delivered to the new receiver finds a
        // listener set.
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(new ScreenBroadcastReceiver(), filter);
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than the three in the filter fall through every branch and are
            // ignored.
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }
    }

    public interface ScreenStateListener {
        void onUserPresent();

        void onScreenOn();

        void onScreenOff();
    }
}
