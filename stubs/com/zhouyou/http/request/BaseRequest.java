// Stand-in for RxEasyHttp's BaseRequest (com.zhouyou.http.request): per-request timeouts and parameters, and
// execute, which runs the call on OkHttp off the main thread and reports to the CallBack on the main thread.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private long connectTimeout, readTimeOut, writeTimeOut;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R connectTimeout(long ms) {
        connectTimeout = ms;
        return self();
    }

    public R readTimeOut(long ms) {
        readTimeOut = ms;
        return self();
    }

    public R writeTimeOut(long ms) {
        writeTimeOut = ms;
        return self();
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.urlParamsMap.putAll(httpParams.urlParamsMap);
        }
        return self();
    }

    /** Sets the method, url and body on a builder that already holds the common headers. */
    abstract Request.Builder build(Request.Builder builder);

    /**
     * Connection failures and timeouts are retried as EasyHttp.setRetryCount/Delay/IncreaseDelay say. The
     * body reaches onSuccess as a String for CallBack<String>, otherwise parsed by Gson into the callback's
     * type; an HTTP status other than 2xx reaches onError with the status as the code. onCompleted follows
     * either.
     */
    @SuppressWarnings("unchecked")
    public <T> Disposable execute(CallBack<T> callBack) {
        OkHttpClient.Builder clientBuilder = EasyHttp.client().newBuilder();
        if (connectTimeout > 0) clientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        if (readTimeOut > 0) clientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) clientBuilder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : EasyHttp.commonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Request request = build(builder).build();
        Type type = callBack.getType();
        int[] attempts = {0};
        callBack.onStart();
        return Observable.fromCallable(() -> fetch(client, request))
                .retryWhen(errors -> errors.flatMap(e -> {
                    long wait = e instanceof ConnectException || e instanceof SocketTimeoutException
                            ? EasyHttp.retryWait(++attempts[0]) : -1;
                    return wait < 0 ? Observable.error(e) : Observable.timer(wait, TimeUnit.MILLISECONDS);
                }))
                .map(body -> type == String.class ? body : new Gson().fromJson(body, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    callBack.onSuccess((T) t);
                    callBack.onCompleted();
                }, e -> {
                    callBack.onError(ApiException.handleException(e));
                    callBack.onCompleted();
                });
    }

    private static String fetch(OkHttpClient client, Request request) throws IOException, ApiException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), response.code());
            }
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }
}
