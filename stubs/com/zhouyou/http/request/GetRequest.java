// Stand-in for RxEasyHttp's GetRequest (com.zhouyou.http.request): a GET with the parameters in the query string.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder build(Request.Builder builder) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
            u.addQueryParameter(p.getKey(), p.getValue());
        }
        return builder.url(u.build()).get();
    }
}
