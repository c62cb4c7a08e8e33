/*
 * Makes HTTP calls through one process-wide OkHttpClient, built lazily on first use with a strict
 * hostname verifier, a configured connect timeout and a network interceptor. Each request from
 * buildRequest carries identifying headers, and building it also records the device id that
 * getDeviceId later returns. For each TLS connection the interceptor passes the server's
 * certificate chain to reportCertificates. When a config flag is on and the URL passes a filter,
 * that method matches the chain text against configured patterns and, on the first match, sends
 * the subject and issuer names to the engine's hybrid report. GET, POST and file download all
 * swallow errors, returning "" or false.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.haotian.x6.EngineImpl;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpClientHelper {
    /**
     * Shared by every instance. It is volatile so the double-checked build in getClient publishes
     * a fully built client to other threads.
     */
    public static volatile OkHttpClient client;
    public static SSLSocketFactory sslSocketFactory;
    public Context context;
    /**
     * Set as a side effect of buildRequest; null until a GET or POST request has been built.
     */
    public String deviceId;

    public HttpClientHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the body only for status 200. Any other code closes the body and throws
     * HttpStatusException, which the catch below turns into "", just like a network failure.
     */
    public String requestGet(String url) {
        try {
            Request request = buildRequest(url, (byte[]) null);
            Response response = getClient(url).newCall(request).execute();
            int code = response.code();
            if (code == 200) {
                return response.body().string();
            }
            response.body().close();
            throw new HttpStatusException(code);
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return "";
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Double-checked locking builds the client at most once; later calls return the same instance
     * whatever URL is passed. If building throws, the error is logged and the current field value,
     * possibly null, is returned.
     */
    private OkHttpClient getClient(String url) {
        try {
            if (client == null) {
                synchronized (HttpClientHelper.class) {
                    if (client == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        configureBuilder(builder);
                        builder.connectTimeout(NetConfig.connectTimeout, TimeUnit.MILLISECONDS);
                        // Hands the peer certificates of every secured connection to reportCertificates
                        builder.addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                // A handshake exists only for TLS connections, so plain HTTP
                                // requests skip the certificate check and just proceed.
                                if (chain.connection() != null && chain.connection().handshake() != null) {
                                    String requestUrl;
                                    try {
                                        requestUrl = chain.request().url().toString();
                                    } catch (Throwable th) {
                                        CommonUtils.handleError(th);
                                        requestUrl = "";
                                    }
                                    HttpClientHelper.reportCertificates(HttpClientHelper.this,
                                            requestUrl, chain.connection().handshake().peerCertificates());
                                }
                                System.currentTimeMillis();
                                Response response = chain.proceed(chain.request());
                                System.currentTimeMillis();
                                return response;
                            }
                        });
                        client = builder.build();
                    }
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return client;
    }

    /**
     * Same status handling as requestGet; the body is sent form-encoded by buildRequest.
     */
    public String requestPost(String url, byte[] body) {
        try {
            Request request = buildRequest(url, body);
            Response response = getClient(url).newCall(request).execute();
            int code = response.code();
            if (code == 200) {
                return response.body().string();
            }
            response.body().close();
            throw new HttpStatusException(code);
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return "";
        }
    }

    /**
     * A null body gives a GET, a non-null one a POST. Returns null if any header value cannot be
     * computed.
     */
    private Request buildRequest(String url, byte[] body) {
        try {
            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
            String userAgentName = CommonUtils.getUserAgentName();
            String appVersion = CommonUtils.getAppVersion(this.context);
            String loadVersion = EngineImpl.sLoadVersion;
            // Recomputed on every request, so getDeviceId reflects the most recent request built.
            this.deviceId = StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(MediaControllerCompatOp.newAccessibilityNodeProviderBridge(this.context));
            Request.Builder requestBuilder = new Request.Builder().url(url);
            if (body != null) {
                requestBuilder.post(RequestBody.create(mediaType, body));
            }
            requestBuilder.addHeader("User-Agent", userAgentName + "/" + appVersion + "/" + loadVersion).addHeader("Pragma", "no-cache").addHeader("Accept", "*/*").addHeader("Accept-Language", Locale.getDefault().getLanguage()).addHeader("", CommonUtils.getClientTag() + "/" + CommonUtils.getClientTagDetail(this.context)).addHeader("", TextHelper.transform("", 4) + loadVersion).addHeader("", this.context.getPackageName() + "/" + CommonUtils.getAppVersion(this.context)).addHeader("x-device-id", this.deviceId).addHeader("", String.valueOf(Build.VERSION.SDK_INT));
            if (CommonUtils.shouldAddExtraHeader()) {
                requestBuilder.addHeader("", "4");
            }
            return requestBuilder.build();
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return null;
        }
    }

    /**
     * Static entry point that lets the anonymous interceptor call the private instance method on
     * its enclosing helper.
     */
    public static void reportCertificates(HttpClientHelper helper, String url, List list) {
        helper.reportCertificates(url, list);
    }

    /**
     * Does nothing unless the boolean config is on and the URL contains one of the listed
     * fragments. An empty URL is also skipped.
     */
    private void reportCertificates(String url, List<Certificate> list) {
        try {
            if (!CommonUtils.getBooleanConfig(this.context, "", false)) {
                return;
            }
            if (TextUtils.isEmpty(url) || !TextUtils.isEmpty(url) && !url.contains("") && !url.contains("")
                    && !url.contains("") && !url.contains("")) {
                return;
            }
            // Builds the concatenated certificate text used for matching, and a names string of
            // "subject#issuer;" per certificate. A certificate that fails the cast or the calls is
            // logged and skipped.
            StringBuilder certificates = new StringBuilder();
            StringBuilder names = new StringBuilder();
            Iterator<Certificate> it = list.iterator();
            while (it.hasNext()) {
                try {
                    X509Certificate x509Certificate = (X509Certificate) it.next();
                    certificates.append(x509Certificate.toString());
                    certificates.append(";");
                    Principal subjectDN = x509Certificate.getSubjectDN();
                    if (subjectDN != null) {
                        names.append(subjectDN.getName());
                    }
                    names.append("#");
                    Principal issuerDN = x509Certificate.getIssuerDN();
                    if (subjectDN != null) {
                        names.append(issuerDN.getName());
                    }
                    names.append(";");
                } catch (Throwable th) {
                    CommonUtils.handleError(th);
                }
            }
            String certificateText = certificates.toString();
            if (!TextUtils.isEmpty(certificateText)) {
                String config = CommonUtils.getStringConfig(this.context, "");
                JSONObject jsonObject;
                String patterns;
                // Patterns come from the JSON config's "5" object as a JSON array of strings; a
                // missing config or key means no patterns and no report.
                if (!TextUtils.isEmpty(config) && (jsonObject = new JSONObject(config).getJSONObject("5")).has("")) {
                    patterns = jsonObject.optString("", "");
                } else {
                    patterns = "";
                }
                if (!TextUtils.isEmpty(patterns)) {
                    JSONArray jSONArray = new JSONArray(patterns);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Plain substring matching. The report fires at most once per connection,
                        // on the first pattern found.
                        if (certificateText.contains(jSONArray.optString(i, ""))) {
                            EngineImpl.getInstance(this.context).triggerHybridReport(names.toString());
                            return;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
    }

    /**
     * Any Throwable here, such as the legacy Apache class being unavailable, is logged and the
     * builder keeps its default verifier.
     */
    private void configureBuilder(OkHttpClient.Builder builder) {
        try {
            builder.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
    }

    /**
     * Installs an external client only if none exists yet; once getClient has built one, this has
     * no effect.
     */
    public static void setClient(OkHttpClient newClient) {
        if (client == null) {
            client = newClient;
        }
    }

    /**
     * Copies in 1024-byte chunks and returns true only if every write and the close succeed. On
     * failure the file may already hold partial data.
     */
    private boolean writeStreamToFile(InputStream inputStream, File file) {
        if (inputStream == null) {
            return false;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
                bufferedOutputStream.flush();
            }
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            return true;
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return false;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Sends a bare request without the identifying headers of buildRequest. A non-200 status or
     * any failure returns false.
     */
    public boolean downloadFile(String url, File file) {
        try {
            Request request = new Request.Builder().url(url).build();
            Response response = getClient(url).newCall(request).execute();
            int code = response.code();
            if (code != 200) {
                response.body().close();
                throw new HttpStatusException(code);
            }
            InputStream inputStream = response.body().byteStream();
            boolean written = writeStreamToFile(inputStream, file);
            inputStream.close();
            return written;
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return false;
        }
    }
}
