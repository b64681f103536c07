/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi), which no registry here
 * serves. The app shows no Baidu map, so initialising keeps the application context and the
 * coordinate system chosen for it.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        if (context == null) throw new IllegalStateException("SDKInitializer.initialize() must come first");
        SDKInitializer.coordType = coordType;
    }
}
