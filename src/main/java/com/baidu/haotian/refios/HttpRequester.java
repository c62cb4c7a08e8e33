// The SDK's HttpURLConnection-based requester (GET and POST), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpRequester {
    public Context context;
    public Handler handler;

    public HttpRequester(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public String newAccessibilityNodeProviderBridge(String url) throws Exception {
        return request(url, null, null);
    }

    public String newAccessibilityNodeProviderBridge(String url, FormFields form, Map<String, String> headers) throws Exception {
        return request(url, ActionBarContextView.newAccessibilityNodeProviderBridge(form), headers);
    }

    public String newAccessibilityNodeProviderBridge(String url, byte[] body, Map<String, String> headers) throws Exception {
        return request(url, body == null ? new byte[0] : body, headers);
    }

    // GET when body is null, else a form POST of body.
    private String request(String url, byte[] body, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(body == null ? "GET" : "POST");
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new HttpStatusException(code);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[1024];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), "utf-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
