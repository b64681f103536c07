/*
 * Callback pair receiving either a successful result or an error message.
 */
package com.teldevia.NanYangLogistics.HttpRequest;

/**
 * http请求结果回调接口
 */
public interface RequestResultCallBackListener<T> {
    void requestResultCallBackSuccess(T resultJavaBean);
    void requestResultCallBackError(final String error);
}
