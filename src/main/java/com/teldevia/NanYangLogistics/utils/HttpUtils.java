package com.teldevia.NanYangLogistics.utils;

import com.teldevia.NanYangLogistics.HttpRequest.LogTool;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 互动社区接口的请求：和 HttpTool 一样，参数以 JSON 请求体发送，结果在主线程回调。
 * 返回体整个解析成 clazz 交给调用方，code 由调用方判断（社区接口成功时 code 为 100）。
 */
public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        return instance;
    }

    public static <T> Disposable post(String url, HttpParams params, final Class<T> clazz, final RequestResultCallBackListener<T> listener) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params.urlParamsMap));
        return EasyHttp.post(url)
                .connectTimeout(120 * 1000)
                .readTimeOut(120 * 1000)
                .writeTimeOut(120 * 1000)
                .requestBody(requestBody)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        listener.requestResultCallBackError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        T t = null;
                        try {
                            t = new Gson().fromJson(s, clazz);
                        } catch (JsonSyntaxException e) {
                            LogTool.e("http_JavaBean_Exception", "解析异常" + e.getMessage());
                        }
                        if (t == null) {
                            listener.requestResultCallBackError("服务器返回数据错误");
                        } else {
                            listener.requestResultCallBackSuccess(t);
                        }
                    }
                });
    }

    public interface RequestResultCallBackListener<T> {
        void requestResultCallBackSuccess(T t);

        void requestResultCallBackError(String message);
    }
}
