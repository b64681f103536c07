/*
 * Immutable event that carries only its code; the type parameter T is declared but holds no data.
 */
package com.teldevia.NanYangLogistics.entity;

/**
 * EventBus 事件：以事件码区分（如 "EVENT_JIEDAN"），订阅者用 getEventCode() 判断
 */
public class BusEvent<T> {

    private final String eventCode;

    public BusEvent(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventCode() {
        return eventCode;
    }
}
