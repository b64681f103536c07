/*
 * Singleton HTTP helper on EasyHttp that sends JSON-body POSTs, query-parameter GETs and multipart
 * uploads, logs the url and parameters through LogTool, and turns each reply into a call on a
 * RequestResultCallBackListener. Every request follows one flow: failures go to errorCodeHand, an
 * empty body reports an error, and other bodies are delivered as a raw JsonObject or parsed by
 * Gson into the caller's class, then gated on a status field. post accepts a string code "ok" and
 * reads message; get and postFile accept an integer code 0 and read msg. The expired-token message
 * opens MyApplication's dialog instead of calling the listener.
 */
package com.teldevia.NanYangLogistics.HttpRequest;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.teldevia.NanYangLogistics.app.MyApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * http请求
 */
public class HttpTool {

    private Activity activity;
    private Fragment fragment;

    private HttpTool() {
    }

    /**
     * The one instance is created when HttpUtilsInstance is first loaded, which the JVM does
     * lazily and thread-safely on the first call here.
     */
    public static HttpTool getInstance() {
        return HttpUtilsInstance.instance;
    }

    /**
     * Both setters return this so they can be chained after getInstance() and before a request
     * call.
     */
    public HttpTool setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public HttpTool setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    private static class HttpUtilsInstance {
        private static final HttpTool instance = new HttpTool();
    }

    /**
     * A new Gson is built for each call, and null is returned instead of an exception when the
     * text cannot be read as clazz; every caller treats that null as an unusable reply.
     */
    private <T> T getJavaBean(Class<T> clazz, String string) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();
            return gson.fromJson(string, clazz);
        } catch (Exception e) {
            Log.e("http_JavaBean_Exception", "解析异常" + e.getMessage());
            return null;
        }
    }

    /**
     * The Disposable returned by EasyHttp lets the caller cancel the request. With
     * isParseJsonObject the listener receives the whole JsonObject; otherwise it receives an
     * instance of clazz parsed from the same text.
     */
    public <T> Disposable post(final String url, HttpParams params, final Class<T> clazz, final boolean isParseJsonObject, final RequestResultCallBackListener requestResultCallBackListener) {
        // The url and then each parameter pair are logged; url + "" turns a null url into the text
        // "null", so LogTool still prints it.
        LogTool.e("http_post_url:  ", url + "");
        if (params != null && params.urlParamsMap != null) {
            Iterator<Map.Entry<String, String>> iterator = params.urlParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                LogTool.e("http_post_key:", entry.getKey() + "      " + entry.getValue());
            }
        }
        Disposable post;
        // The listener's monitor is held only while the request is built and started, not while
        // the callbacks later run; a null listener throws NullPointerException here, before any
        // request is sent.
        synchronized (requestResultCallBackListener) {
            Gson gson = new Gson();
            // With no params the body is the literal "{}"; otherwise the URL-parameter map is
            // serialized, so a map {name=a} is sent as {"name":"a"}.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params == null ? "{}" : gson.toJson(params.urlParamsMap));
            // The same timeout value, 120 * 1000 = 120000, is applied to connect, read and write.
            post = EasyHttp.post(url)
                    .connectTimeout(120 * 1000)
                    .readTimeOut(120 * 1000)
                    .writeTimeOut(120 * 1000)
                    .requestBody(requestBody)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Request failures arrive as an ApiException and errorCodeHand turns
                            // them into at most one error call.
                            errorCodeHand(requestResultCallBackListener, e);
                        }

                        @Override
                        public void onSuccess(String s) {
                            // A null or empty body skips all parsing and reports the no-data
                            // message from the else branch.
                            if (!TextUtils.isEmpty(s)) {
                                LogTool.e("http_post_json_string", s);
                                if (isParseJsonObject) {
                                    Gson gson1 = new Gson();
                                    JsonObject jsonObject;
                                    try {
                                        // Text that Gson cannot read as a JsonObject reports the
                                        // format-error message and stops here.
                                        jsonObject = gson1.fromJson(s, JsonObject.class);
                                    } catch (Exception e) {
                                        Log.e("http_post_parseJO_Ex", e.getMessage());
                                        requestResultCallBackListener.requestResultCallBackError("服务器数据格式错误");
                                        return;
                                    }
                                    // Any reply carrying an errno field counts as success whatever
                                    // its value, and this is checked before code.
                                    if (jsonObject.has("errno")) {
                                        requestResultCallBackListener.requestResultCallBackSuccess(jsonObject);
                                    } else if (jsonObject.has("code")) {
                                        // code is compared as a string: {"code":"ok"} succeeds and
                                        // {"code":"fail","message":"x"} reports "x". A failing
                                        // code without message, or a reply with neither errno nor
                                        // code, calls neither listener method.
                                        if ("ok".equals(jsonObject.get("code").getAsString())) {
                                            requestResultCallBackListener.requestResultCallBackSuccess(jsonObject);
                                        } else {
                                            if (jsonObject.has("message")) {
                                                // The expired-token text must match exactly; on a
                                                // match MyApplication.showTcDialog() runs and the
                                                // listener gets no callback at all.
                                                if ("口令失效".equals(jsonObject.get("message").getAsString())) {
                                                    MyApplication.showTcDialog();
                                                } else {
                                                    requestResultCallBackListener.requestResultCallBackError(jsonObject.get("message").getAsString());
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    T t = getJavaBean(clazz, s);
                                    if (t == null) {
                                        // A body that is not JSON, or that has no message, is reported
                                        // as unusable.
                                        try {
                                            JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                                            requestResultCallBackListener.requestResultCallBackError(jsonObject.get("message").getAsString());
                                        } catch (Exception e) {
                                            Log.e("http_post_parseJO_Ex", e.getMessage());
                                            requestResultCallBackListener.requestResultCallBackError("服务器返回数据错误");
                                        }
                                    } else {
                                        // The text is parsed a second time as a JsonObject only to
                                        // read code and message; the bean already parsed is what
                                        // the listener gets.
                                        JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                                        if (jsonObject.has("code")) {
                                            if ("ok".equals(jsonObject.get("code").getAsString())) {
                                                // On "ok" the listener receives the parsed bean t
                                                // rather than the JsonObject, so the listener's
                                                // success type should be clazz.
                                                requestResultCallBackListener.requestResultCallBackSuccess(t);
                                            } else {
                                                if (jsonObject.has("message")) {
                                                    if ("口令失效".equals(jsonObject.get("message").getAsString())) {
                                                        MyApplication.showTcDialog();
                                                    } else {
                                                        requestResultCallBackListener.requestResultCallBackError(jsonObject.get("message").getAsString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                requestResultCallBackListener.requestResultCallBackError("服务器未返回数据");
                            }
                        }
                    });
        }
        return post;

    }


    /**
     * Same reply flow as post, but the request goes out as GET and success means an integer code
     * of 0 with errors read from msg.
     */
    public <T> Disposable get(final String url, HttpParams params, final Class<T> clazz, final boolean isParseJsonObject, final RequestResultCallBackListener requestResultCallBackListener) {
        LogTool.e("http_get_url:  ", url + "");
        if (params != null && params.urlParamsMap != null) {
            Iterator<Map.Entry<String, String>> iterator = params.urlParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                LogTool.e("http_get_key:", entry.getKey() + "      " + entry.getValue());
            }
        }
        Disposable get;
        synchronized (requestResultCallBackListener) {
            // params is handed to EasyHttp's params(), so the key/value map is sent as query
            // parameters rather than as a JSON body.
            get = EasyHttp.get(url)
                    .connectTimeout(120 * 1000)
                    .readTimeOut(120 * 1000)
                    .writeTimeOut(120 * 1000)
                    .params(params)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            errorCodeHand(requestResultCallBackListener, e);
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (!TextUtils.isEmpty(s)) {
                                LogTool.e("http_get_json_string", s);
                                if (isParseJsonObject) {
                                    try {
                                        JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                                        // A reply without code, or with a nonzero code and no msg,
                                        // produces no callback.
                                        if (jsonObject.has("code")) {
                                            // getAsInt rejects a text code: {"code":"ok"} throws
                                            // NumberFormatException, which the catch reports as
                                            // the format-error message; {"code":0} succeeds and
                                            // {"code":2,"msg":"x"} reports "x".
                                            if (jsonObject.get("code").getAsInt() == 0) {
                                                requestResultCallBackListener.requestResultCallBackSuccess(jsonObject);
                                            } else {
                                                if (jsonObject.has("msg")) {
                                                    if ("口令失效".equals(jsonObject.get("msg").getAsString())) {
                                                        MyApplication.showTcDialog();
                                                    } else {
                                                        requestResultCallBackListener.requestResultCallBackError(jsonObject.get("msg").getAsString());
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("http_get_parseJO_Ex", e.getMessage());
                                        requestResultCallBackListener.requestResultCallBackError("服务器数据格式错误");
                                    }
                                } else {
                                    T t = getJavaBean(clazz, s);
                                    if (t == null) {
                                        // Unlike post, a failed bean parse here reports a fixed
                                        // message without looking for a server message in the
                                        // body.
                                        requestResultCallBackListener.requestResultCallBackError("服务器返回数据错误");
                                    } else {
                                        try {
                                            // Because this second parse sits inside the try, a
                                            // text code or malformed object here also ends in the
                                            // format-error message rather than an exception
                                            // escaping the callback.
                                            JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                                            if (jsonObject.has("code")) {
                                                if (jsonObject.get("code").getAsInt() == 0) {
                                                    requestResultCallBackListener.requestResultCallBackSuccess(t);
                                                } else {
                                                    if (jsonObject.has("msg")) {
                                                        if ("口令失效".equals(jsonObject.get("msg").getAsString())) {
                                                            MyApplication.showTcDialog();
                                                        } else {
                                                            requestResultCallBackListener.requestResultCallBackError(jsonObject.get("msg").getAsString());
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.e("http_get_parseJO_Ex", e.getMessage());
                                            requestResultCallBackListener.requestResultCallBackError("服务器数据格式错误");
                                        }
                                    }
                                }
                            } else {
                                requestResultCallBackListener.requestResultCallBackError("服务器未返回数据");
                            }
                        }
                    });
        }
        return get;
    }


    /**
     * fileForUpload is uploaded as a multipart part named uploadFileKey next to params, and the
     * reply is handled with the same code 0 and msg rules as get.
     */
    public <T> Disposable postFile(String uploadFileUrl, HttpParams params, String uploadFileKey, File fileForUpload, final Class<T> clazz, final boolean isParseJsonObject, final RequestResultCallBackListener requestResultCallBackListener) {
        LogTool.e("post_file_url:  ", uploadFileUrl);
        // A missing file is reported to the listener at once and null is returned without any
        // request, so callers must allow for a null Disposable.
        if (!fileForUpload.exists()) {
            requestResultCallBackListener.requestResultCallBackError("无法识别该图片");
            return null;
        }
        if (params != null && params.urlParamsMap != null) {
            Iterator<Map.Entry<String, String>> iterator = params.urlParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                LogTool.e("post_file_key:", entry.getKey() + "      " + entry.getValue());
            }
        }
        Disposable disposable;
        synchronized (requestResultCallBackListener) {
            // params are added first, then the file part, which uses the file's own name as its
            // upload filename and a progress callback that only logs.
            disposable = EasyHttp.post(uploadFileUrl)
                    .params(params)
                    .params(uploadFileKey, fileForUpload, fileForUpload.getName(), new ProgressResponseCallBack() {
                        @Override
                        public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                            try {
                                // The percentage is computed in long before the int cast, so 512
                                // of 2048 bytes gives 51200 / 2048 = 25; a contentLength of 0
                                // throws ArithmeticException, which the catch only logs.
                                int progress = (int) (bytesWritten * 100 / contentLength);
                                HttpLog.e(progress + "% ");
                                if (done) {
                                    LogTool.e("post_file", "上传完成");
                                }
                            } catch (Exception e) {
                                LogTool.e("post_file_Exception", e.getMessage());
                            }
                        }
                    })
                    .execute(new ProgressDialogCallBack<String>(null, false, true) {
                        @Override
                        public void onError(ApiException e) {
                            errorCodeHand(requestResultCallBackListener, e);
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (!TextUtils.isEmpty(s)) {
                                LogTool.e("post_file_String", s);
                                if (isParseJsonObject) {
                                    try {
                                        JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                                        if (jsonObject.has("code")) {
                                            if (jsonObject.get("code").getAsInt() == 0) {
                                                requestResultCallBackListener.requestResultCallBackSuccess(jsonObject);
                                            } else {
                                                if (jsonObject.has("msg")) {
                                                    if ("口令失效".equals(jsonObject.get("msg").getAsString())) {
                                                        MyApplication.showTcDialog();
                                                    } else {
                                                        requestResultCallBackListener.requestResultCallBackError(jsonObject.get("msg").getAsString());
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("http_get_parseJO_Ex", e.getMessage());
                                        requestResultCallBackListener.requestResultCallBackError("服务器数据格式错误");
                                    }
                                } else {
                                    // As in get, a bean that cannot be parsed gives the fixed
                                    // data-error message and the server's msg is not read.
                                    T t = getJavaBean(clazz, s);
                                    if (t == null) {
                                        requestResultCallBackListener.requestResultCallBackError("服务器返回数据错误");
                                    } else {
                                        try {
                                            JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                                            if (jsonObject.has("code")) {
                                                if (jsonObject.get("code").getAsInt() == 0) {
                                                    requestResultCallBackListener.requestResultCallBackSuccess(t);
                                                } else {
                                                    if (jsonObject.has("msg")) {
                                                        if ("口令失效".equals(jsonObject.get("msg").getAsString())) {
                                                            MyApplication.showTcDialog();
                                                        } else {
                                                            requestResultCallBackListener.requestResultCallBackError(jsonObject.get("msg").getAsString());
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.e("http_get_parseJO_Ex", e.getMessage());
                                            requestResultCallBackListener.requestResultCallBackError("服务器数据格式错误");
                                        }
                                    }
                                }

                            } else {
                                requestResultCallBackListener.requestResultCallBackError("服务器未返回数据");
                            }
                        }
                    });
        }
        // The returned Disposable can be disposed by the caller to stop an upload that is still in
        // progress.
        return disposable;
    }

    /**
     * Each ApiException code maps to one message: 1009 and 1002 share the network-not-connected
     * text, while 1004, 1005, 405, 500, 502 and 503 each get their own. A code of 200 produces no
     * callback, and any other code is reported as unknown with the code appended, so 404 becomes
     * 服务器未知错误404.
     */
    private void errorCodeHand(RequestResultCallBackListener requestResultCallBackListener, ApiException e) {
        // A null exception returns before anything is logged, and the listener hears nothing.
        if (e == null) {
            return;
        }
        Log.e("http_code_msg", e.getCode() + ">>>>>" + e.getMessage());
        if (1009 == e.getCode() || 1002 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("网络未连接,请检查网络设置");
        } else if (1004 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("证书验证失败");
        } else if (1005 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("请求时间超时,请稍后重试");
        } else if (405 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("访问服务器方法错误");
        } else if (500 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("服务器内部服务错误");
        } else if (502 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("网关错误");
        } else if (503 == e.getCode()) {
            requestResultCallBackListener.requestResultCallBackError("服务器超负载或停机维护");
        } else if (200 == e.getCode()) {
        } else {
            requestResultCallBackListener.requestResultCallBackError("服务器未知错误" + e.getCode());
        }
    }

}
