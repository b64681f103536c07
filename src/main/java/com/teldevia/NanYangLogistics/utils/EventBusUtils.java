package com.teldevia.NanYangLogistics.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具类，统一使用 EventBus.getDefault()（LocationService 也直接在其上注册）
 */
public class EventBusUtils {

    /** 注册订阅者，已注册的不再重复注册 */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
