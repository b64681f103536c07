// Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http), which no registry here serves: the global
// configuration MyApplication.initEasyHttp sets and the post/get builders HttpTool uses, doing real HTTP on
// OkHttp 3. Only the members the app calls are here.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;

/**
 * 全局配置：超时、公共请求头（每个请求都带上）、重试。缓存设置照收，应用只用 NO_CACHE，所以不缓存。
 * 代理走 JVM 的 http.proxyHost / https.proxyHost（OkHttp 默认的 ProxySelector）。
 */
public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();

    private OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    /**
     * These start at zero, so nothing is retried unless the setters are called, whereas the
     * library defaults to three retries 500 ms apart.
     */
    private int retryCount, retryDelay, retryIncreaseDelay;

    private EasyHttp() {
    }

    /** 不缓存，也就不需要应用的目录：这里没有要用 Application 做的事。 */
    public static void init(Application app) {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        HttpLog.tag = tag;
        HttpLog.enabled = isPrintException;
        return this;
    }

    public EasyHttp setReadTimeOut(long ms) {
        client = client.newBuilder().readTimeout(ms, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public EasyHttp setWriteTimeOut(long ms) {
        client = client.newBuilder().writeTimeout(ms, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public EasyHttp setConnectTimeout(long ms) {
        client = client.newBuilder().connectTimeout(ms, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public EasyHttp setHostnameVerifier(HostnameVerifier verifier) {
        client = client.newBuilder().hostnameVerifier(verifier).build();
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public EasyHttp setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public EasyHttp setRetryDelay(int ms) {
        retryDelay = ms;
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int ms) {
        retryIncreaseDelay = ms;
        return this;
    }

    /**
     * These cache setters ignore their arguments and nothing is cached, unlike the library, which
     * keeps a disk cache under these settings.
     */
    public EasyHttp setCacheMode(CacheMode mode) {
        return this;
    }

    public EasyHttp setCacheTime(long ms) {
        return this;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long bytes) {
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    public static OkHttpClient client() {
        return INSTANCE.client;
    }

    public static HttpHeaders commonHeaders() {
        return INSTANCE.commonHeaders;
    }

    /** 第 n 次重试（从 1 起）前的等待毫秒数；超过重试次数时为 -1。 */
    public static long retryWait(int n) {
        return n > INSTANCE.retryCount ? -1 : INSTANCE.retryDelay + (long) (n - 1) * INSTANCE.retryIncreaseDelay;
    }
}
