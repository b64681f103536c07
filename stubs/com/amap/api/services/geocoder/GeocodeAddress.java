/*
 * Stand-in for the AMap search SDK's GeocodeAddress (com.amap.api.services.geocoder): one place an
 * address resolved to, with its administrative division code and coordinates.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final String adcode;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String adcode, LatLonPoint latLonPoint) {
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
