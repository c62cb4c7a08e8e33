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

import mb.a0_2;
import mb.c0_2;
import mb.f0_2;
import mb.g0_2;
import mb.h0_2;
import mb.z_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpClientHelper {
    public static final byte[] buffer = new byte[1024];
    public static volatile c0_2 client;
    public static SSLSocketFactory sslSocketFactory;
    public Context context;
    public String deviceId;

    public HttpClientHelper(Context context) {
        this.context = context;
    }

    public String requestGet(String url) {
        try {
            f0_2 request = buildRequest(url, (byte[]) null);
            h0_2 response = getClient(url).b(request).execute();
            int code = response.c();
            if (code == 200) {
                return response.a().l();
            }
            throw new HttpStatusException(code);
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return "";
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    private c0_2 getClient(String url) {
        try {
            if (client == null) {
                synchronized (HttpClientHelper.class) {
                    if (client == null) {
                        c0_2.b_2 builder = new c0_2.b_2();
                        configureBuilder(builder);
                        builder.d(NetConfig.connectTimeout, TimeUnit.MILLISECONDS);
                        // Hands the peer certificates of every secured connection to reportCertificates
                        builder.b(new z_2() {
                            @Override
                            public h0_2 intercept(z_2.a chain) throws IOException {
                                if (chain.connection() != null && chain.connection().handshake() != null) {
                                    String requestUrl;
                                    try {
                                        requestUrl = chain.request().i().toString();
                                    } catch (Throwable th) {
                                        CommonUtils.handleError(th);
                                        requestUrl = "";
                                    }
                                    HttpClientHelper.reportCertificates(HttpClientHelper.this,
                                            requestUrl, chain.connection().handshake().d());
                                }
                                System.currentTimeMillis();
                                h0_2 response = chain.a(chain.request());
                                System.currentTimeMillis();
                                return response;
                            }
                        });
                        client = builder.c();
                    }
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return client;
    }

    public String requestPost(String url, byte[] body) {
        try {
            f0_2 request = buildRequest(url, body);
            h0_2 response = getClient(url).b(request).execute();
            int code = response.c();
            if (code == 200) {
                return response.a().l();
            }
            throw new HttpStatusException(code);
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return "";
        }
    }

    private f0_2 buildRequest(String url, byte[] body) {
        try {
            a0_2 mediaType = a0_2.d("application/x-www-form-urlencoded; charset=utf-8");
            String userAgentName = CommonUtils.getUserAgentName();
            String appVersion = CommonUtils.getAppVersion(this.context);
            String loadVersion = EngineImpl.sLoadVersion;
            this.deviceId = DeviceIdFormatter.format(DeviceIdProvider.getDeviceId(this.context));
            f0_2.a requestBuilder = new f0_2.a().j(url);
            if (body != null) {
                requestBuilder.f(g0_2.f(mediaType, body));
            }
            requestBuilder.a("User-Agent", userAgentName + "/" + appVersion + "/" + loadVersion).a("Pragma", "no-cache").a("Accept", "*/*").a("Accept-Language", Locale.getDefault().getLanguage()).a("", CommonUtils.getClientTag() + "/" + CommonUtils.getClientTagDetail(this.context)).a("", TextHelper.transform("", 4) + loadVersion).a("", this.context.getPackageName() + "/" + CommonUtils.getAppVersion(this.context)).a("x-device-id", this.deviceId).a("", String.valueOf(Build.VERSION.SDK_INT));
            if (CommonUtils.shouldAddExtraHeader()) {
                requestBuilder.a("", "4");
            }
            return requestBuilder.b();
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return null;
        }
    }

    public static void reportCertificates(HttpClientHelper helper, String url, List list) {
        helper.reportCertificates(url, list);
    }

    private void reportCertificates(String url, List<Certificate> list) {
        try {
            if (!CommonUtils.getBooleanConfig(this.context, "", false)) {
                return;
            }
            if (TextUtils.isEmpty(url) || !TextUtils.isEmpty(url) && !url.contains("") && !url.contains("")
                    && !url.contains("") && !url.contains("")) {
                return;
            }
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
                if (!TextUtils.isEmpty(config) && (jsonObject = new JSONObject(config).getJSONObject("5")).has("")) {
                    patterns = jsonObject.optString("", "");
                } else {
                    patterns = "";
                }
                if (!TextUtils.isEmpty(patterns)) {
                    JSONArray jSONArray = new JSONArray(patterns);
                    for (int i = 0; i < jSONArray.length(); i++) {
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

    private void configureBuilder(c0_2.b_2 builder) {
        try {
            builder.e(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
    }

    public static void setClient(c0_2 newClient) {
        if (client == null) {
            client = newClient;
        }
    }

    private boolean writeStreamToFile(InputStream inputStream, File file) {
        if (inputStream == null) {
            return false;
        }
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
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
        }
    }

    public boolean downloadFile(String url, File file) {
        try {
            f0_2 request = new f0_2.a().j(url).b();
            h0_2 response = getClient(url).b(request).execute();
            int code = response.c();
            if (code != 200) {
                throw new HttpStatusException(code);
            }
            InputStream inputStream = response.a().b();
            boolean written = writeStreamToFile(inputStream, file);
            inputStream.close();
            return written;
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return false;
        }
    }
}
