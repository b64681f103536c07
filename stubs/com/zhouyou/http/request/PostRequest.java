// Stand-in for RxEasyHttp's PostRequest (com.zhouyou.http.request): a POST carrying the caller's RequestBody,
// or else its parameters as a form, or as multipart when files are added.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {
    private RequestBody requestBody;
    private final List<Object[]> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest requestBody(RequestBody body) {
        requestBody = body;
        return this;
    }

    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        files.add(new Object[]{key, file, fileName, callBack});
        return this;
    }

    @Override
    Request.Builder build(Request.Builder builder) {
        RequestBody body = requestBody;
        if (body == null && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
                form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
            body = form.build();
        } else if (body == null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
            for (Object[] f : files) {
                String name = (String) f[2];
                String type = URLConnection.guessContentTypeFromName(name);
                RequestBody part = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), (File) f[1]);
                multipart.addFormDataPart((String) f[0], name, counting(part, (ProgressResponseCallBack) f[3]));
            }
            body = multipart.build();
        }
        return builder.url(url).post(body);
    }

    private static RequestBody counting(RequestBody body, ProgressResponseCallBack callBack) {
        if (callBack == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        // This stub reports progress after every write. RxEasyHttp's upload body
                        // reports at most once every 100 ms, plus once when all bytes are written.
                        callBack.onResponseProgress(written, total, written == total);
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
