/*
 * Stand-in for the AMap search SDK's GeocodeQuery (com.amap.api.services.geocoder): the address
 * to look up.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;

    /** city: where to look; the table of places has one entry per name, so it is not needed here. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
