// The SDK's OkHttp-based requester (GET and POST), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpRequester {
    public Context context;
    public OkHttpClient client;

    public OkHttpRequester(Context context) {
        this.context = context;
        this.client = new OkHttpClient();
    }

    public String newAccessibilityNodeProviderBridge(String url) throws Exception {
        return execute(new Request.Builder().url(url).get().build());
    }

    public String isInPool(String url, byte[] body, Map<String, String> headers) throws Exception {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                        body == null ? new byte[0] : body));
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return execute(builder.build());
    }

    private String execute(Request request) throws Exception {
        Response response = client.newCall(request).execute();
        try {
            int code = response.code();
            if (code != 200) {
                throw new HttpStatusException(code);
            }
            return response.body() == null ? "" : response.body().string();
        } finally {
            response.close();
        }
    }
}
