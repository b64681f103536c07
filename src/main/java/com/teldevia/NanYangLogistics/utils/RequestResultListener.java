/*
 * Gives a request's typed result on success, or a message on failure.
 */
package com.teldevia.NanYangLogistics.utils;

/**
 * 模型层请求结果回调
 */
public interface RequestResultListener<T> {
    void onSuccess(T t);

    void onError(String message);
}
