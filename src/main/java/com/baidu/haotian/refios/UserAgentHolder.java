/*
 * Caches the WebView's default user agent string, loading it on the main thread. scheduleCheck
 * posts WHAT_CHECK to a handler bound to the main looper. The handler skips the load while
 * SdkUtil.isForeground reports true; otherwise it creates a WebView and stores its user agent.
 * getUserAgent returns "" until a load succeeds.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

/**
 * desc   :在主线程获取WebView的UserAgent
 */
public class UserAgentHolder {

    public Context context;
    public String userAgent = "";
    public static UserAgentHolder instance;

    public static final int WHAT_CHECK = 1;

    public static UserAgentHolder getInstance(Context context) {
        if (instance == null) {
            instance = new UserAgentHolder(context);
        }
        return instance;
    }

    public UserAgentHolder(Context context) {
        this.context = context;
    }

    public String getUserAgent() {
        return userAgent;
    }

    private void loadUserAgent() {
        try {
            WebView webView = new WebView(context);
            // A failed load leaves the previous value in place.
            userAgent = webView.getSettings().getUserAgentString();
        } catch (Throwable e) {
            SdkUtil.logError(e);
        }
    }

    public synchronized void scheduleCheck() {
        try {
            if (handler != null) {
                Message message = new Message();
                message.what = WHAT_CHECK;
                handler.sendMessage(message);
            }
        } catch (Throwable e) {
            SdkUtil.logError(e);
        }
    }

    /**
     * Bound to the main looper when the object is constructed, so the constructor may run on any
     * thread while messages are still handled on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_CHECK) {
                // A foreground result returns before super.handleMessage, so nothing is loaded for
                // that message.
                boolean isForeground = SdkUtil.isForeground(context, "", false);
                if (isForeground) {
                    return;
                }
                loadUserAgent();
            }
            super.handleMessage(msg);
        }
    };
}
