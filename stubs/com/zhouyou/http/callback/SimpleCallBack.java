// Stand-in for RxEasyHttp's SimpleCallBack (com.zhouyou.http.callback): a CallBack needing only onError/onSuccess.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
