/*
 * Stand-in for the freight-platform location SDK's OnSendResultListener (com.hdgq.locationlib),
 * which no registry here serves: the outcome of send, with the shipments it concerns.
 */
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> shippingNoteInfos);

    void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> shippingNoteInfos);
}
