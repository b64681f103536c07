/*
 * Stand-in for the freight-platform location SDK's ShippingNoteInfo (com.hdgq.locationlib), which
 * no registry here serves: one shipment (waybill number, serial number, start and end places) and,
 * once the platform has answered, the interval in ms it asks before the next position report.
 */
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {

    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private Double startLatitude;
    private Double startLongitude;
    private String startLocationText;
    private String endCountrySubdivisionCode;
    private Double endLatitude;
    private Double endLongitude;
    private String endLocationText;
    private long interval;

    public String getShippingNoteNumber() {
        return shippingNoteNumber;
    }

    public void setShippingNoteNumber(String shippingNoteNumber) {
        this.shippingNoteNumber = shippingNoteNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartCountrySubdivisionCode(String code) {
        startCountrySubdivisionCode = code;
    }

    public void setStartLatitude(Double latitude) {
        startLatitude = latitude;
    }

    public void setStartLongitude(Double longitude) {
        startLongitude = longitude;
    }

    public void setStartLocationText(String text) {
        startLocationText = text;
    }

    public void setEndCountrySubdivisionCode(String code) {
        endCountrySubdivisionCode = code;
    }

    public void setEndLatitude(Double latitude) {
        endLatitude = latitude;
    }

    public void setEndLongitude(Double longitude) {
        endLongitude = longitude;
    }

    public void setEndLocationText(String text) {
        endLocationText = text;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
