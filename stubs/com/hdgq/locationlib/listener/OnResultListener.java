/*
 * Stand-in for the freight-platform location SDK's OnResultListener (com.hdgq.locationlib), which no
 * registry here serves: the outcome of init/auth/start/restart/pause/stop.
 */
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> shippingNoteInfos);

    void onFailure(String errorCode, String errorMsg);
}
