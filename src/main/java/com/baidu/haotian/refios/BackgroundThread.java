/*
 * Keeps one lazily started background HandlerThread per process and hands out its Handler, so
 * posted Runnables run one at a time on that thread. Creation happens under a lock on the class,
 * so concurrent first calls start only one thread.
 */
package com.baidu.haotian.refios;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundThread extends HandlerThread {
    public static Handler handler;
    public static BackgroundThread instance;

    public BackgroundThread() {
        // 10 = Process.THREAD_PRIORITY_BACKGROUND
        super("BackgroundThread", 10);
    }

    public static Handler getHandler() {
        try {
            synchronized (BackgroundThread.class) {
                ensureInstance();
                return handler;
            }
        } catch (Throwable th) {
            ActionBarContextView.logError(th);
            return handler;
        }
    }

    public static BackgroundThread getInstance() {
        try {
            synchronized (BackgroundThread.class) {
                ensureInstance();
                return instance;
            }
        } catch (Throwable th) {
            ActionBarContextView.logError(th);
            return instance;
        }
    }

    /**
     * Has no lock of its own and relies on callers holding the class lock. getLooper blocks until
     * the started thread has prepared its looper, so the Handler is never built before the looper
     * exists.
     */
    public static void ensureInstance() {
        if (instance == null) {
            instance = new BackgroundThread();
            instance.start();
            handler = new Handler(instance.getLooper());
        }
    }

    public void post(Runnable runnable) {
        if (runnable != null) {
            try {
                getHandler().post(runnable);
            } catch (Throwable th) {
                ActionBarContextView.logError(th);
            }
        }
    }
}
