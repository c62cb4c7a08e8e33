package com.baidu.haotian.refios;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.haotian.x6.EngineImpl;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.security.Principal;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkHttpClient {
    public static SSLSocketFactory sslSocketFactory;
    public static final String ENCODING_GZIP = "gzip";
    public static final int BUFFER_SIZE = 1024;
    public static SSLContext sslContext;
    public byte[] buffer = new byte[BUFFER_SIZE];
    public byte[] largeBuffer = new byte[BUFFER_SIZE * 8];
    public int connectTimeout = SdkConstants.defaultTimeoutMillis; // milliseconds
    public int readTimeout = SdkConstants.defaultTimeoutMillis; // milliseconds
    public String url;
    public String method;
    public Context context;
    public Handler handler;
    public boolean gzipEncoded = false;
    public HttpURLConnection activeConnection;
    public boolean cancelled = false;

    public SdkHttpClient(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    private InputStream openStream() throws Throwable {
        if (!BrowseFrameLayout.dispatchOnScrollStateChanged(context)) {
            throw new NetworkErrorException("requestFromServerStream no network");
        }
        activeConnection = createConnection();
        if (activeConnection == null) {
            return null;
        }
        if (activeConnection instanceof HttpsURLConnection) {
            checkCertificates((HttpsURLConnection) activeConnection);
        }
        if (activeConnection != null) {
            String encoding = activeConnection.getContentEncoding();
            gzipEncoded = ENCODING_GZIP.equalsIgnoreCase(encoding);
            return activeConnection.getInputStream();
        }
        return null;
    }

    private InputStream openStream(String text) throws Throwable {
        if (!BrowseFrameLayout.dispatchOnScrollStateChanged(context)) {
            throw new NetworkErrorException("requestFromServerStream no network");
        }
        activeConnection = createConnection();
        if (activeConnection == null) {
            return null;
        }
        int code = activeConnection.getResponseCode();
        if (code == HttpURLConnection.HTTP_OK) {
            if (text == null) {
                String encoding = activeConnection.getContentEncoding();
                gzipEncoded = ENCODING_GZIP.equalsIgnoreCase(encoding);
                if (activeConnection instanceof HttpsURLConnection) {
                    checkCertificates((HttpsURLConnection) activeConnection);
                }
            } else {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(activeConnection.getOutputStream());
                bufferedOutputStream.write(GzipUtils.compress(text.getBytes()));
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                activeConnection.getResponseCode();
                String encoding = activeConnection.getContentEncoding();
                gzipEncoded = ENCODING_GZIP.equalsIgnoreCase(encoding);
                if (activeConnection instanceof HttpsURLConnection) {
                    checkCertificates((HttpsURLConnection) activeConnection);
                }
            }

            return activeConnection.getInputStream();
        } else {
            throw new HttpStatusException(code);
        }
    }

    private InputStream openStream(byte[] bytes) throws Throwable {
        if (!BrowseFrameLayout.dispatchOnScrollStateChanged(context)) {
            throw new NetworkErrorException("requestFromServerStreamByte no network");
        }
        activeConnection = createConnection();
        if (activeConnection == null) {
            return null;
        }
        if (bytes == null) {
            String encoding = activeConnection.getContentEncoding();
            gzipEncoded = ENCODING_GZIP.equalsIgnoreCase(encoding);
        } else {

            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(activeConnection.getOutputStream());
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();

            int code = activeConnection.getResponseCode();

            if (activeConnection instanceof HttpsURLConnection) {
                checkCertificates((HttpsURLConnection) activeConnection);
            }

            StringBuffer sBuffer = new StringBuffer();
            sBuffer.append("code:" + code);
            sBuffer.append(",content:" + activeConnection.getContent());

            sBuffer.append("response:" + activeConnection.getResponseMessage());
            String encoding = activeConnection.getContentEncoding();
            gzipEncoded = ENCODING_GZIP.equalsIgnoreCase(encoding);

            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpStatusException(code);
            }

        }

        return activeConnection.getInputStream();
    }

    private String readString(InputStream in) throws Throwable {
        if (in == null) {
            return null;
        }
        byte[] data = readBytes(in);
        if (data == null) {
            return null;
        }
        if (gzipEncoded) {
            data = GzipUtils.decompress(data);
        }
        if (data == null) {
            return null;
        }
        return new String(data);
    }

    public String requestGet(String url) throws Throwable {
        InputStream in = null;
        try {
            setUrlAndMethod("GET", url);
            in = openStream((String) null);
            if (in != null) {
                return readString(in);
            } else {
                return null;
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (activeConnection != null) {
                    activeConnection.disconnect();
                    activeConnection = null;
                }
            } catch (Throwable ignore) {
                BrowseFrameLayout.logError(ignore);
            }
        }
    }

    public String requestPost(String url, String postBody) throws Throwable {
        InputStream in = null;
        try {
            setUrlAndMethod("POST", url);
            in = openStream(postBody);
            if (in != null) {
                return readString(in);
            } else {
                return null;
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (activeConnection != null) {
                    activeConnection.disconnect();
                    activeConnection = null;
                }
            } catch (Throwable ignore) {
                BrowseFrameLayout.logError(ignore);
            }
        }
    }

    public String requestPost(String url, byte[] bytes) throws Throwable {
        InputStream in = null;
        setUrlAndMethod("POST", url);
        try {
            in = openStream(bytes);
            if (in != null) {
                return readString(in);
            } else {
                return null;
            }
        } finally {
            if (in != null) {
                in.close();
            }
            if (activeConnection != null) {
                activeConnection.disconnect();
                activeConnection = null;
            }
        }
    }

    private void setUrlAndMethod(String method, String url) {
        this.method = method;
        this.url = url;
    }

    private HttpURLConnection createConnection() throws Throwable {
        if (cancelled) {
            return null;
        }
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(url)) {
            return null;
        }

        if (!method.equals("POST") && !method.equals("GET")) {
            method = "POST";
        }

        String hostname = null;
        int port = -1;
        URL urlx = new URL(url);

        if (!BrowseFrameLayout.postOnAnimation(context)) {
            hostname = System.getProperties().getProperty("http.proxyHost");
            String portStr = System.getProperties().getProperty("http.proxyPort");
            if (!TextUtils.isEmpty(portStr)) {
                try {
                    port = Integer.parseInt(portStr);
                } catch (Throwable e) {
                    port = -1;
                }
            }
        } else {
            port = 80;
        }
        URLConnection connection;
        if (hostname != null && port > 0) {
            InetSocketAddress addr = InetSocketAddress.createUnresolved(hostname, port);
            connection = urlx.openConnection(new Proxy(Proxy.Type.HTTP, addr));
        } else {
            connection = urlx.openConnection();
        }

        HttpURLConnection httpConnection = (HttpURLConnection) connection;

        if ("https".equals(urlx.getProtocol())) {
            setStrictHostnameVerifier((HttpsURLConnection) httpConnection);
        }
        httpConnection.setRequestMethod(method);

        httpConnection.setDoInput(true);
        if ("POST".equals(method)) {
            httpConnection.setDoOutput(true);
        }

        httpConnection.setInstanceFollowRedirects(true);
        httpConnection.setConnectTimeout(connectTimeout);
        httpConnection.setReadTimeout(readTimeout);
        httpConnection.setRequestProperty("x-device-id",
                StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(MediaControllerCompatOp.newAccessibilityNodeProviderBridge(context)));

        httpConnection.setRequestProperty("x-client-src", "jar");
        String imei = BrowseFrameLayout.newAccessibilityNodeProviderBridge();
        String version = BrowseFrameLayout.newAccessibilityNodeProviderBridge(context);
        String engineVersion = EngineImpl.sLoadVersion;
        httpConnection.setRequestProperty("User-Agent",
                ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4) + imei + "/" + version + "/" + engineVersion);
        httpConnection.setRequestProperty("Pragma", "no-cache");
        httpConnection.setRequestProperty("Accept", "*/*");
        httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        httpConnection.setRequestProperty("Accept-Encoding", ENCODING_GZIP);
        String lang = Locale.getDefault().getLanguage();
        httpConnection.setRequestProperty("Accept-Language", lang);
        httpConnection.setRequestProperty("", BrowseFrameLayout.forceSettleCapturedViewAt() + "/" + BrowseFrameLayout.setViewResource(context));
        httpConnection.setRequestProperty("", ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4) + engineVersion);
        httpConnection.setRequestProperty("", context.getPackageName() + "/" + BrowseFrameLayout.newAccessibilityNodeProviderBridge(context));
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            httpConnection.setRequestProperty("", "4");
        }
        httpConnection.setRequestProperty("", String.valueOf(Build.VERSION.SDK_INT));

        return httpConnection;
    }

    public void cancel() {
        cancelled = true;
        try {
            if (activeConnection != null) {
                activeConnection.disconnect();
                activeConnection = null;
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    public void setReadTimeoutSeconds(int seconds) {
        readTimeout = seconds * 1000;
    }


    public void setConnectTimeoutSeconds(int seconds) {
        connectTimeout = seconds * 1000;
    }

    @SuppressLint("TrulyRandom")
    private void setStrictHostnameVerifier(HttpsURLConnection connection) {
        try {
            connection.setHostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    private boolean writeToFile(InputStream in, File toFile) throws Throwable {
        if (in == null) {
            return false;
        }

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(toFile));
        try {
        while (true) {
            int len = in.read(buffer);
            if (len == -1) {
                break;
            } else {
                bos.write(buffer, 0, len);
                bos.flush();
            }
        }
        bos.flush();
        } finally {
            bos.close();
        }
        return true;
    }

    public boolean downloadFile(String url, File toFile) throws Throwable {
        if (!BrowseFrameLayout.dispatchOnScrollStateChanged(context)) {
            throw new NetworkErrorException("downloadFile no network");
        } else if (TextUtils.isEmpty(url)) {
            throw new NetworkErrorException("downloadFile url null");
        }

        InputStream in = null;
        try {
            setUrlAndMethod("GET", url);
            in = openStream();
            if (gzipEncoded) {
                in = new GZIPInputStream(in);
            }
            return writeToFile(in, toFile);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (activeConnection != null) {
                    activeConnection.disconnect();
                    activeConnection = null;
                }
            } catch (Throwable ignore) {
                BrowseFrameLayout.logError(ignore);
            }
        }
    }

    private byte[] readBytes(InputStream in) throws Throwable {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while (true) {
            int len = in.read(buffer);
            if (len == -1) {
                break;
            } else {
                bos.write(buffer, 0, len);
            }
        }
        byte[] data = bos.toByteArray();
        bos.close();
        return data;
    }

    private void checkCertificates(HttpsURLConnection connection) {
        try {
            if (!BrowseFrameLayout.newAccessibilityNodeProviderBridge(context, "", false)) {
                return;
            }
            URL url = connection.getURL();
            String path = url.getPath();
            boolean hasPath = false;
            if (TextUtils.isEmpty(path)) {
                return;
            }
            if (!TextUtils.isEmpty(path)
                    && (path.contains("") || path.contains("") || path.contains("") || path.contains(""))) {
                hasPath = true;
            }

            if (!hasPath) {
                return;
            }

            StringBuilder matchInfo = new StringBuilder();
            StringBuilder sub_issue_RDNNames = new StringBuilder();
            for (java.security.cert.Certificate cert : connection.getServerCertificates()) {
                try {
                    java.security.cert.X509Certificate x509Cert = (java.security.cert.X509Certificate) cert;
                    matchInfo.append(x509Cert.toString());
                    matchInfo.append(";");

                    Principal subjectDN = x509Cert.getSubjectDN();
                    if (subjectDN != null) {
                        sub_issue_RDNNames.append(subjectDN.getName());
                    }
                    sub_issue_RDNNames.append("#");
                    Principal issuerDN = x509Cert.getIssuerDN();
                    if (subjectDN != null) {
                        sub_issue_RDNNames.append(issuerDN.getName());
                    }
                    sub_issue_RDNNames.append(";");
                } catch (Throwable ignore) {
                    BrowseFrameLayout.logError(ignore);
                }
            }
            String matchInfoStr = matchInfo.toString();
            if (TextUtils.isEmpty(matchInfoStr)) {
                return;
            }
            String configStr = BrowseFrameLayout.isInPool(this.context, "");
            String[] keywords = null;
            int level = 5;
            if (!TextUtils.isEmpty(configStr)) {
                JSONObject config = new JSONObject(configStr);
                JSONObject debugConfig = config.getJSONObject(String.valueOf(level));
                if (debugConfig.has("")) {
                    String strategyRules = debugConfig.optString("", "");
                    if (!TextUtils.isEmpty(strategyRules)) {
                        JSONArray jsonArray = new JSONArray(strategyRules);
                        keywords = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            keywords[i] = jsonArray.optString(i, "");
                        }
                    }
                }
            }
            if (keywords == null) {
                return;
            }
            for (int i = 0; i < keywords.length; i++) {
                if (matchInfoStr.contains(keywords[i])) {
                    String keyStr = sub_issue_RDNNames.toString();
                    EngineImpl.getInstance(context).triggerHybridReport(keyStr);
                    break;
                }
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }
}
