// The SDK's shared handler for delayed work, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.os.Handler;
import android.os.HandlerThread;

public class DelayedTaskHandler {
    public static volatile Handler handler;

    // Delayed jobs run on one background thread, started on first use.
    public static Handler getParcelableData() {
        if (handler == null) {
            synchronized (DelayedTaskHandler.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return handler;
    }
}
