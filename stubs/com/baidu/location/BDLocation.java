/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which no registry here
 * serves: one position fix taken from the platform's LocationManager. The coordinates are the
 * platform's (WGS84), and getCoorType says so; no location description or indoor floor is known.
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float radius;
    private String coorType = "wgs84";
    private int locType;
    private String floor;
    private String locationDescribe;

    public BDLocation() {
    }

    BDLocation(android.location.Location fix) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.getAccuracy();
        locType = android.location.LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getFloor() {
        return floor;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
