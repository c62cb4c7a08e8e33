/*
 * Sends GET and form POST requests through one of two requesters chosen at construction:
 * OkHttpRequester when the package name equals the string from HiddenNameDecoder and OkHttpClient
 * can be loaded, otherwise HttpRequester. Each request first checks
 * AdapterHelpert.newAccessibilityStateChangeListener(context) and returns an empty string without
 * sending anything when it is false. The requester that was not chosen stays null, and the null
 * check on scaleGestureDetectorCompatOp picks the path.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Map;

import okhttp3.OkHttpClient;

public class NetworkRequester {

    public boolean initialized;
    public OkHttpRequester fitWindowsViewGroup;
    public HttpRequester scaleGestureDetectorCompatOp;
    public Context context;
    public Handler mThreadHandler;

    /**
     * If construction throws, for example on a null context, the error is logged and neither
     * requester nor context is set. initialized is never set to true in this class.
     */
    public NetworkRequester(Context context, Handler handler) {
        this.initialized = false;
        try {
            // OkHttpRequester is only used for the matching package when OkHttpClient can be loaded
            if (context.getPackageName().equals(HiddenNameDecoder.newAccessibilityNodeProviderBridge("", 4)) && isAvailable()) {
                this.fitWindowsViewGroup = new OkHttpRequester(context);
            } else {
                this.scaleGestureDetectorCompatOp = new HttpRequester(context, handler);
            }
            this.context = context;
            this.mThreadHandler = handler;
        } catch (Throwable th) {
            ActionBarContextView.logError(th);
        }
    }

    public String get(String str) throws Exception {
        // A null or empty URL gives null, while a failed network check gives an empty string, so
        // callers can tell the two apart.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (!AdapterHelpert.newAccessibilityStateChangeListener(this.context)) {
            DebugLogStub.newAccessibilityNodeProviderBridge("------can not RequestNetBackground");
            return "";
        } else if (this.scaleGestureDetectorCompatOp != null) {
            return this.scaleGestureDetectorCompatOp.newAccessibilityNodeProviderBridge(str);
        } else {
            return this.fitWindowsViewGroup.newAccessibilityNodeProviderBridge(str);
        }
    }

    public String postToServerForm(String str, FormFields dataSaveFormat, Map<String, String> map) throws Exception {
        if (str == null) {
            throw new IllegalArgumentException("postToServerForm request null");
        } else if (!AdapterHelpert.newAccessibilityStateChangeListener(this.context)) {
            DebugLogStub.newAccessibilityNodeProviderBridge("------can not RequestNetBackground");
            return "";
        } else if (this.scaleGestureDetectorCompatOp != null) {
            return this.scaleGestureDetectorCompatOp.newAccessibilityNodeProviderBridge(str, dataSaveFormat, map);
        } else {
            // Only the OkHttp path needs the form turned into bytes first, through
            // ActionBarContextView; HttpRequester takes the FormFields directly.
            return this.fitWindowsViewGroup.isInPool(str, ActionBarContextView.newAccessibilityNodeProviderBridge(dataSaveFormat), map);
        }
    }

    public String postToServerForm(String str, byte[] bArr, Map<String, String> map) throws Exception {
        if (str == null) {
            throw new IllegalArgumentException("postToServerForm request null");
        } else if (!AdapterHelpert.newAccessibilityStateChangeListener(this.context)) {
            DebugLogStub.newAccessibilityNodeProviderBridge("------can not RequestNetBackground");
            return "";
        } else if (this.scaleGestureDetectorCompatOp != null) {
            return this.scaleGestureDetectorCompatOp.newAccessibilityNodeProviderBridge(str, bArr, map);
        } else {
            return this.fitWindowsViewGroup.isInPool(str, bArr, map);
        }
    }

    // Returns false when the OkHttpClient class cannot be loaded
    private boolean isAvailable() {
        try {
            // Touching OkHttpClient.class forces the class to load, so a missing class lands in
            // the catch and makes this return false.
            DebugLogStub.newAccessibilityNodeProviderBridge(OkHttpClient.class.toString() + "");
            return true;
        } catch (Throwable th) {
            ActionBarContextView.logError(th);
            return false;
        }
    }
}
