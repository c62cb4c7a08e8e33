/*
 * Sends HTTPS GET, POST and download requests over one OkHttpClient that is built lazily under a
 * class lock and shared by all instances, and adds SDK identity headers to each request.
 * buildClient sets up TLS through configureSsl, which wraps the platform's default X509 trust
 * manager so that failed server checks are reported before they are rethrown. A network
 * interceptor passes each handshake's peer certificates to processCertificates. That method hashes
 * each public key into a ";"-joined pin string, records pin changes in settings and checks the
 * certificate text against a stored proxy list. For URLs containing "r/5/c", when a setting allows
 * it, the pins are also sent in an "x-plu-pin" header. Errors are logged and turned into "", false
 * or null instead of being thrown.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.x0.EngineImpl;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpsClient {

  public Context context;
  /**
   * Connect timeout, read only when the shared client is first built, so setTimeout has no effect
   * on a client that already exists.
   */
  public long timeoutMillis = SdkConstants.defaultTimeoutMillis;
  /**
   * Built once by configureSsl and reused by every later build; while it stays null, buildClient
   * keeps building new clients.
   */
  public static SSLSocketFactory sslSocketFactory;
  /**
   * Overwritten by buildRequest on each request, so getDeviceId returns null until a request has
   * been built.
   */
  public String deviceId;
  /**
   * volatile so that the double-checked build in buildClient publishes a fully built client to
   * other threads.
   */
  public static volatile OkHttpClient client;
  /**
   * 86400000 ms is 24 hours, the minimum gap between reports of failed server certificate checks.
   */
  public static long certLogIntervalMillis = 86400000L;

  public HttpsClient(Context context) {
    this.context = context;
  }

  /**
   * The url and host only shape the TLS setup of the first build, which every later call shares.
   * If building throws, the error is logged and the current value, possibly null, is returned, so
   * the caller's newCall fails inside its own try block.
   */
  private OkHttpClient buildClient(final String url, final String host) {
    try {
      // When configureSsl skips setup for a host that is not allowed, sslSocketFactory stays null
      // and the next call builds another client.
      if (client == null || sslSocketFactory == null) {
        synchronized (HttpsClient.class) {
          // The second check inside the lock stops two threads from both building a client.
          if (client == null || sslSocketFactory == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            configureSsl(clientBuilder, url, host);

            clientBuilder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);

            // A network interceptor runs after the connection is made, so the TLS handshake and
            // its peer certificates are available here.
            clientBuilder.addNetworkInterceptor(new Interceptor() {
              @Override
              public Response intercept(Chain chain) throws IOException {
                Request.Builder afterPinningRequest = null;
                if (chain.connection() != null
                        && chain.connection().handshake() != null) {
                  String finalUrl = "";
                  try {
                    finalUrl = chain.request().url().toString();
                  } catch (Throwable e) {
                    ViewCompatICS.logError(e);
                  }
                  // Runs for every request on a TLS connection, whether or not the pin header is
                  // added.
                  String out = processCertificates(finalUrl,
                          chain.connection().handshake().peerCertificates());

                  // Attach the collected key pins to requests for the pinned path
                  if (!TextUtils.isEmpty(finalUrl)
                          && finalUrl.contains("r/5/c")
                          && ViewCompatICS.newAccessibilityNodeProviderBridge(context, "plc104", "18", false)) {
                    // The header goes on a copy built from the original request, which then
                    // replaces it in proceed.
                    afterPinningRequest = chain.request().newBuilder();
                    afterPinningRequest.addHeader("x-plu-pin", out);
                  }
                }

                System.currentTimeMillis();
                Request request = chain.request();
                Response response = null;
                if (afterPinningRequest != null) {
                  response = chain.proceed(afterPinningRequest.build());
                } else {
                  response = chain.proceed(request);
                }
                System.currentTimeMillis();
                return response;
              }
            });

            client = clientBuilder.build();
            OkHttpClientHolder.newAccessibilityNodeProviderBridge(client);
          }
        }
      }
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }

    return client;
  }

  /**
   * GET with no Host override; the empty host makes configureSsl use the strict hostname verifier.
   */
  public String fetch(String url) {
    return fetch(url, "");
  }

  public String fetch(String url, byte[] postdata) {
    return fetch(url, "", postdata);
  }

  /**
   * Returns the body only for status 200. Any other status closes the body and throws
   * HttpStatusException, which the catch logs, so the caller gets "" both for errors and for
   * non-200 replies.
   */
  public String fetch(String url, String host) {
    try {
      Request request = buildRequest(url, "", null);
      Response response = buildClient(url, host).newCall(request).execute();
      int statusCode = response.code();
      if (statusCode != 200) {
        response.body().close();
        throw new HttpStatusException(statusCode);
      }
      return response.body().string();
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }

    return "";
  }

  /**
   * Same flow as the GET variant, with postdata sent as a form-encoded POST body.
   */
  public String fetch(String url, String host, byte[] postdata) {
    try {
      Request request = buildRequest(url, "", postdata);
      Response response = buildClient(url, host).newCall(request).execute();
      int statusCode = response.code();
      if (statusCode != 200) {
        response.body().close();
        throw new HttpStatusException(statusCode);
      }
      return response.body().string();
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }

    return "";
  }

  /**
   * Streams the body into f and returns writeStream's result; a non-200 status or any exception
   * gives false.
   */
  public boolean download(String url, File f) {
    try {
      Request request = new Request.Builder().url(url).build();
      Response response = buildClient(url, "").newCall(request).execute();
      int statusCode = response.code();
      if (statusCode != 200) {
        response.body().close();
        throw new HttpStatusException(statusCode);
      }

      InputStream is = response.body().byteStream();
      boolean result = writeStream(is, f);

      is.close();
      return result;
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }

    return false;
  }

  /**
   * Returns null if anything throws; the caller then fails inside its own try block and returns
   * its fallback value.
   */
  private Request buildRequest(String url, String host, byte[] postdata) {
    try {
      // Used only for the POST body, which is declared form-urlencoded in spite of the variable
      // name.
      MediaType JSON = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

      String pkg = AppInfoHelper.newAccessibilityNodeProviderBridge(context);
      String appVersion = TaskStackBuilderHoneycomb.isInPool(context);
      String pluginVersion = EngineImpl.sLoadVersion;
      deviceId = Md5Util.newAccessibilityNodeProviderBridge(
            CuidManager.getCuid(context));

      Request.Builder builder = new Request.Builder().url(url);
      // With null postdata the builder keeps its default GET method.
      if (postdata != null) {
        builder.post(RequestBody.create(JSON, postdata));
      }

      if (!TextUtils.isEmpty(host)) {
        builder.addHeader("Host", host);
      }

      // For example, package com.example.app, app version 1.2 and plugin version 3.4 give
      // "x0/com.example.app/1.2/3.4".
      builder.addHeader("User-Agent", "x0" + '/' + pkg + '/' + appVersion + '/' + pluginVersion)
                .addHeader("Pragma", "no-cache")
              .addHeader("Accept", "*/*")
              .addHeader("Accept-Language", Locale.getDefault().getLanguage())
              .addHeader("x-sdk-ver", TaskStackBuilderHoneycomb.isInPool() + "/" + AppInfoHelper.setHintContentIntentLaunchesActivity(context))
              .addHeader("x-plu-ver", PluginNames.getProvider + "/" + pluginVersion)
              .addHeader("x-app-ver", context.getPackageName() + '/' + TaskStackBuilderHoneycomb.isInPool(context))
              .addHeader("x-device-id", deviceId)
              .addHeader("x-api-ver", String.valueOf(Build.VERSION.SDK_INT));
      if (AxccessibilityRecordCompatIcsMr1.getParcelableData()) {
        builder.addHeader("x-auth-ver", "4");
      }
      return builder.build();
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
      return null;
    }
  }

  public static long getCertLogIntervalMillis() {
    return certLogIntervalMillis;
  }

  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Zero restores the default, so setTimeout(0) sets SdkConstants.defaultTimeoutMillis.
   */
  public void setTimeout(long timeoutMillis) {
    this.timeoutMillis = (timeoutMillis == 0 ? SdkConstants.defaultTimeoutMillis : timeoutMillis);
  }

  /**
   * If isHostAllowed returns false, the builder keeps OkHttp's default TLS and sslSocketFactory
   * stays null.
   */
  private void configureSsl(OkHttpClient.Builder client, final String url, String host) {
      try {
          if (!isHostAllowed(url)) {
              return;
          }

          // A factory from an earlier build is reused with the strict verifier, and the host
          // argument is ignored.
          if (sslSocketFactory != null) {
              client.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
              client.sslSocketFactory(sslSocketFactory);

              return;
          }

          SSLContext sslContext = SSLContext.getInstance("TLS");
          TrustManagerFactory trustManagerFactory =
                  TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
          // A null KeyStore initializes the factory with the platform's default CA set.
          trustManagerFactory.init((KeyStore)null);
          TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
          // Only the first trust manager is used. If it is not X509, the outer catch logs the
          // exception and the builder keeps its defaults.
          if (trustManagers.length < 1 || !(trustManagers[0] instanceof X509TrustManager)) {
              throw new IllegalStateException("Unexpected default trust managers:"
                      + Arrays.toString(trustManagers));
          } else {
              X509TrustManager trustManager = (X509TrustManager)trustManagers[0];

              sslContext.init(null,
                      new TrustManager[] {new PinningTrustManager(trustManager)}, new SecureRandom());
              sslSocketFactory = sslContext.getSocketFactory();
              if (!TextUtils.isEmpty(host)) {
                client.hostnameVerifier(new HostnameVerifier() {
                  @Override
                  public boolean verify(String s, SSLSession sslSession) {
                    if (!TextUtils.isEmpty(url)) {
                      try {
                        String hostname = new URL(url).getHost();
                        if (TextUtils.equals(hostname, host) || TextUtils.equals(hostname, s)) {
                          return org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER.verify(host, sslSession);
                        }
                      } catch (Throwable e) {
                        ViewCompatICS.logError(e);
                      }
                    }
                    return false;
                  }
                });
              } else {
                  client.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
              }

              client.sslSocketFactory(sslSocketFactory);
          }
      } catch (Throwable e) {
          ViewCompatICS.logError(e);
      }
  }

  /**
   * Copies the stream in 1 KB chunks and returns true only if every write and the close succeed.
   * On error paths the finally block closes the output and ignores any failure.
   */
  private boolean writeStream(InputStream inputStream, File storeFile) {
    if (inputStream == null) {
      return false;
    }

    BufferedOutputStream out = null;
    try {
      out = new BufferedOutputStream(new FileOutputStream(storeFile));
      byte[] buffer = new byte[1024];
      int len = -1;
      while ((len = inputStream.read(buffer)) != -1) {
        out.write(buffer, 0, len);
        out.flush();
      }
      out.flush();
      out.close();
      return true;
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException ignored) {
        }
      }
    }
    return false;
  }

  /**
   * Returns true when DnsServerReader.isValidAddress is false for the URL's host, and also when
   * parsing throws, since allowed starts as true.
   */
  private boolean isHostAllowed(String url) {
    boolean allowed = true;
    try {
      String host = new URL(url).getHost();
        SdkDebugLog.newAccessibilityNodeProviderBridge("-- checkCertTrusted host -- " + host);
      allowed = !DnsServerReader.isValidAddress(host);
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }

    return allowed;
  }

  /**
   * Returns "" when setting plc24 is off, when the certificate list is empty, or when every
   * certificate fails. Otherwise each readable certificate adds the MD5 helper's hash of its
   * base64 public key followed by ";", so two certificates give "h1;h2;".
   */
  private String processCertificates(String url, List<Certificate> peerCertificates) {
    try {
      if (!ViewCompatICS.newAccessibilityNodeProviderBridge(context, "plc24", false)) {
        return "";
      }

      SecSettingsStore settings = new SecSettingsStore(context);
      StringBuilder certBuilder = new StringBuilder();
      StringBuilder dnBuilder = new StringBuilder();
      String pin = "";
      for (Certificate cert : peerCertificates) {
        try {
          X509Certificate x509cert = (X509Certificate) cert;
          // The full text of the chain is compared with the saved copy and searched for proxy
          // entries below.
          certBuilder.append(x509cert.toString());
          certBuilder.append(";");

          Principal subject = x509cert.getSubjectDN();

          if (subject != null) {
            dnBuilder.append(subject.getName());
          }

          // Each entry has the form "subjectDN#issuerDN;".
          dnBuilder.append("#");
          Principal issuer = x509cert.getIssuerDN();
          if (subject != null) {
            dnBuilder.append(issuer.getName());
          }
          dnBuilder.append(";");

          byte[] spki = x509cert.getPublicKey().getEncoded();
          if (spki != null) {
            // Line breaks are removed from the base64 text so the hash depends only on the key
            // bytes.
            pin += Md5Util.newAccessibilityNodeProviderBridge(
                    Base64.encodeToString(spki, Base64.DEFAULT).replace("\n", "")
                            .replace("\r", ""));
          }
        } catch (Throwable e) {
          // A failing certificate is logged, passed with its stack trace under "1010", and skipped
          // without a ";", which moves the positions of later hashes.
          ViewCompatICS.logError(e);
          ViewCompatICS.newAccessibilityNodeProviderBridge(
                  context, "1010", AppReportManager.stackTraceToString(e));
          continue;
        }
        pin += ";";
      }

      if (TextUtils.isEmpty(pin)) {
        return "";
      }

      String log = settings.publicly();
      String proxysIncert = certBuilder.toString();
      String requestCert = "";
      // The saved text is replaced when none is saved or when it no longer matches the current
      // chain after isInPool is applied. The new value comes from getParcelableData and is stored
      // only if it is non-empty.
      if (!TextUtils.isEmpty(proxysIncert)) {
        String savedCert = SavedCertStore.newAccessibilityNodeProviderBridge(
                context).mHeadsUpContentView();
        if (!TextUtils.isEmpty(savedCert)) {
          if (!proxysIncert.equals(
                  StaggeredGridLayoutManagerOp.isInPool(savedCert))) {
            requestCert = StaggeredGridLayoutManagerOp.getParcelableData(proxysIncert);
            if (!TextUtils.isEmpty(requestCert)) {
              SavedCertStore.newAccessibilityNodeProviderBridge(context)
                      .ensureMotionHistorySizeForId(requestCert);
            }
          }
        } else {
          requestCert = StaggeredGridLayoutManagerOp.getParcelableData(proxysIncert);
          if (!TextUtils.isEmpty(requestCert)) {
            SavedCertStore.newAccessibilityNodeProviderBridge(context)
                    .ensureMotionHistorySizeForId(requestCert);
          }
        }

        String proxyList = ViewCompatICS.newAccessibilityNodeProviderBridge(
                            context,
                            settings,
                            "plc108",
                            "p");

        SdkDebugLog.newAccessibilityNodeProviderBridge("markPinning proxy : " + proxyList
                + ", url = " + url);
        // Only on the "r/5/c" path: the first list entry found in the certificate text triggers
        // one call with the DN list, and the loop then stops. An empty entry matches any text.
        if (!TextUtils.isEmpty(proxyList)
                && url.contains("r/5/c")) {
          JSONArray proxyListArr = new JSONArray(proxyList);
          for (int i = 0; i < proxyListArr.length(); i++) {
            if (proxysIncert.contains(proxyListArr.optString(i, ""))) {
              TaggedDebugLog.isInPool(dnBuilder.toString());
              ProxyCertReporter.newAccessibilityNodeProviderBridge(
                      context,
                      false,
                      dnBuilder.toString());
              break;
            }
          }
        }

      }

      // Appends {"0": time, "1": pin} to the history only when the pin differs from the last one
      // stored; history that cannot be parsed restarts as an empty array.
      if (!pin.equals(log)) {
        log = settings.getDragToOpenListener();

        JSONArray array;
        try{
          array = new JSONArray(log);
        } catch (Throwable e) {
          ViewCompatICS.logError(e);
          array = new JSONArray();
        }

        JSONObject object = new JSONObject();
        object.put("0", System.currentTimeMillis());
        object.put("1", pin);
        array.put(object);

        settings.mShowArrow(pin);
        settings.copyNodeInfoNoChildren(array.toString());
      }

      return pin;
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }

    return "";
  }

  /**
   * Leaves passing checks as they are and only adds reporting when a server check fails.
   */
  public class PinningTrustManager implements X509TrustManager {
    public X509TrustManager delegate;

    public PinningTrustManager(X509TrustManager delegate) {
      this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
      delegate.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
      // Every failure is rethrown so the handshake still fails; errors that are not a
      // CertificateException become a new CertificateException.
      try {
        delegate.checkServerTrusted(x509Certificates, s);
      } catch (Throwable e) {
        ViewCompatICS.logError(e);
        if (e instanceof CertificateException) {
          SecSettingsStore settings = new SecSettingsStore(context);
          // Reports only when more than certLogIntervalMillis has passed since the time held in
          // settings, then stores the current time through getTitle.
          if (System.currentTimeMillis() - settings.mContentText() > getCertLogIntervalMillis()) {
            StringBuffer issuePins = new StringBuffer();
            // Builds "issuerDN;hash;" for each certificate in the chain.
            for (X509Certificate x509Certificate : x509Certificates) {
              issuePins.append(x509Certificate.getIssuerDN().toString());
              issuePins.append(";");
              byte[] spki = x509Certificate.getPublicKey().getEncoded();
              if (spki != null) {
                  issuePins.append(Md5Util.newAccessibilityNodeProviderBridge(Base64.encodeToString(spki, Base64.DEFAULT)
                                  .replace("\n", "").replace("\r", "")));
              }
              issuePins.append(";");
            }

            AxccessibilityRecordCompatIcsMr1.newAccessibilityNodeProviderBridge(context, 1, issuePins.toString(), 1);
            settings.getTitle(System.currentTimeMillis());
          }

          throw (CertificateException)e;
        }

        throw new CertificateException();
      }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return delegate.getAcceptedIssuers();
    }
  }

}
