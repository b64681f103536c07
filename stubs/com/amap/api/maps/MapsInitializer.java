/*
 * Stand-in for the AMap map SDK's MapsInitializer (com.amap.api.maps): the served map SDK versions
 * have no privacy calls, so this one hands the user's privacy consent on to the served location
 * SDK's AMapLocationClient, which refuses to locate until it has it.
 */
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree);
    }
}
