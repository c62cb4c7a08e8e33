/*
 * Provides the process-wide SDK entry point. startEngine sets up reporting, records version and
 * first-run flags in preferences, and creates and starts the single EngineHolder. After that,
 * invokeEngine and invokeEngineAsync call named methods on the EngineImpl instance through
 * reflection and EngineBridge. Both calls first compare EngineHolder.state with the caller's
 * expected state, so the engine must already be in that state before anything is dispatched. The
 * manager also listens to the main preferences to refresh the cached token, and saveSdkInfo stores
 * the app id and key pair.
 */
package app.device;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.baidu.haotian.ac.Callback;
import com.baidu.haotian.rp.Report;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SdkManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The application context, kept static so the reflective calls can pass it to
     * EngineImpl.getInstance.
     */
    public static Context appContext;
    public static SdkManager instance;
    public PrefsManager prefs;
    /**
     * Set once at the start of startEngine and never reset, so a failed start is not retried. It
     * is volatile because invokeEngine reads it without holding the lock.
     */
    public volatile boolean started = false;

    public SdkManager(Context context) {
        appContext = context.getApplicationContext();
        prefs = PrefsManager.getInstance(appContext);
        SharedPreferences mainPrefs = prefs.getMainPrefs();
        if (mainPrefs != null) {
            // SharedPreferences holds its listeners weakly, so this registration lasts only while
            // the manager stays reachable, which the static instance field ensures.
            mainPrefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * The synchronized static method and the inner block both lock SdkManager.class, so concurrent
     * first calls still create only one instance.
     */
    public static synchronized SdkManager getInstance(Context context) {
        SdkManager sdkManager;
        synchronized (SdkManager.class) {
            if (instance == null) {
                instance = new SdkManager(context.getApplicationContext());
            }
            sdkManager = instance;
        }
        return sdkManager;
    }


    // Calls a method of the engine by reflection; the pair holds a status code and the result.
    public Pair<Integer, Object> invokeEngine(int expectedState, String methodName, Class<?>[] paramTypes, Object... args) {
       // Status codes: 4 when the engine state is 0; 2 when the state differs from expectedState;
       // 3 when not started, when no engine exists or on an unexpected error; 0 on success, with
       // the invoked method's result as the second element.
       int state= (EngineHolder.state);
            if (state == 0) {
                return new Pair<Integer, Object>(4, null);
            }
        if (state == expectedState) {
                    try {
                        if (!this.started) {
                            return new Pair<Integer, Object>(3, null);
                        }
                        Object engine = EngineHolder.engine;
                        if (engine == null) {
                            return new Pair<Integer, Object>(3, null);
                        }
                        // EngineImpl is loaded through this class's loader and its static
                        // getInstance(Context) is invoked. The receiver passed to invoke is
                        // ignored because the method is static.
                        Class<?> targetClass = SdkManager.class.getClassLoader().loadClass("com.baidu.haotian.engine.EngineImpl");
                        Method m = targetClass.getDeclaredMethod("getInstance", new Class[]{Context.class});
                        Object ret = EngineBridge.invoke(m.invoke(targetClass, new Object[]{appContext}), methodName, paramTypes, args);

                        return new Pair<Integer, Object>(0, ret);
                    } catch (NoSuchMethodException e) {
                        e.getMessage();
                        int logLevel = DebugConfig.logLevel;
                    } catch (InvocationTargetException e) {
                        e.getMessage();
                        int logLevel = DebugConfig.logLevel;
                    } catch (IllegalAccessException e) {
                        e.getMessage();
                        int logLevel = DebugConfig.logLevel;
                    } catch (IllegalArgumentException e) {
                        e.getMessage();
                        int logLevel = DebugConfig.logLevel;
                    } catch (Throwable e) {
                        e.getMessage();
                        int logLevel = DebugConfig.logLevel;
                        return new Pair<Integer, Object>(3, null);
                    }
                } else {
                    return new Pair<Integer, Object>(2, null);
                }
        return new Pair<Integer, Object>(2, null);
    }

    public synchronized void startEngine() {
        try {
            if (this.started) {
                return;
            }
            // Marked as started before any work, so repeated or concurrent calls return at once.
            // Because every throwable below is swallowed, the flag stays true even if the engine
            // never starts.
            this.started = true;
            byte[] keys = EngineKeys.keys;

            EngineBridge.setup(appContext);
            int logLevel = DebugConfig.logLevel;
            if (!TextUtils.isEmpty("3.6.7.0")) {
                Report report = Report.getInstance(appContext);
                try {
                    EngineBridge.initReport(appContext);
                    // Failures in report setup are caught here so they do not stop the preference
                    // writes and engine start that follow.
                    report.i("haotian", "com.baidu.haotian", "3.6.7.0", "1003003", "1003002");
                } catch (Throwable e) {
                    e.getMessage();
                }
            }
            // The SDK version is written under ssv on every start.
            this.prefs.mainEditor.putString("ssv", "3.6.7.0");
            this.prefs.mainEditor.commit();
            Report.getInstance(appContext).n();
            // iio is written only on the first start for this install and stays true afterwards.
            if (!this.prefs.mainPrefs.getBoolean("iio", false)) {
                this.prefs.mainEditor.putBoolean("iio", true);
                this.prefs.mainEditor.commit();
            }
            EngineHolder holder;
            // EngineHolder.engine is created only once, under its class lock, with the Application
            // assigned first. start then runs outside the lock on whichever holder exists.
            synchronized (EngineHolder.class) {
                if (EngineHolder.engine == null) {
                    EngineHolder.application = (Application) appContext.getApplicationContext();
                    EngineHolder.engine = new EngineHolder();
                }
                holder = EngineHolder.engine;
            }
            holder.start();
        } catch (Throwable e) {
            int logLevel = DebugConfig.logLevel;
        }
    }

    /**
     * Runs on the calling thread and reports through the callback: onError(4) for state 0;
     * onError(2) for a state mismatch or a reflection failure; onError(1) for an empty method
     * name; onError(3) for other errors. On success, onBegin runs before the call and onEnd
     * receives the result. Unlike invokeEngine, it does not check started or EngineHolder.engine.
     */
    public void invokeEngineAsync(int state, String CallBackName, Callback callback, Class<?>[] paramTypes,  Object... args) {
        try {
            if (EngineHolder.state == 0) {
                callback.onError(4);
                return;
            }

            if (EngineHolder.state != state) {
                if (callback != null) {
                    callback.onError(2);
                }
                return;
            }

            if (TextUtils.isEmpty(CallBackName)) {
                if (callback != null) {
                    callback.onError(1);
                }

            } else {
                try {
                    if (callback != null) {
                        callback.onBegin();
                    }

                    Class<?> targetClass = SdkManager.class.getClassLoader().loadClass("com.baidu.haotian.engine.EngineImpl");
                    Method m = targetClass.getDeclaredMethod("getInstance", new Class[]{Context.class});
                    Object ret = EngineBridge.invoke(m.invoke(targetClass, new Object[]{appContext}), CallBackName, paramTypes, args);

                    if (callback != null) {
                    callback.onEnd(ret);}

                } catch (NoSuchMethodException e) {
                    if (callback != null) {
                        callback.onError(2);
                    }
                } catch (InvocationTargetException e) {
                    if (callback != null) {
                        callback.onError(2);
                    }
                } catch (IllegalAccessException e) {
                    if (callback != null) {
                        callback.onError(2);
                    }
                } catch (IllegalArgumentException e) {
                    if (callback != null) {
                        callback.onError(2);
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onError(3);
                    }
                }
            }
        } catch (Throwable e) {
            int logLevel = DebugConfig.logLevel;
        }
    }


    /**
     * Joins appId and appKey with a hyphen, so 123 and abc are stored as 123-abc under svi. Empty
     * values and the pair 11 with YOUR_APP_KEY are ignored, which leaves any earlier value in
     * place.
     */
    public void saveSdkInfo(String appId, String appKey) {
        try {
            if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                return;
            }
            if("11".equals(appId) && "YOUR_APP_KEY".equals(appKey)) {
                return;
            }else{
                prefs.mainEditor.putString("svi", appId + "-" + appKey);
                prefs.mainEditor.commit();
            }
        } catch (Throwable e) {
            int logLevel = DebugConfig.logLevel;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The parameter shadows the prefs field, so the handlers below read through this.prefs
        // instead.
        if (key != null) {
            try {
                if (key.equals("xytk")) {
                    int logLevel = DebugConfig.logLevel;
                    // A change to xytk replaces IdCache.cachedToken with the token read back
                    // through PrefsManager.
                    IdCache.cachedToken = this.prefs.getToken();
                }

                if (key.equals("xyus")) {
                    // For xyus the value is read and discarded. Any throwable from either handler
                    // is swallowed by the catch below.
                    this.prefs.getXyus();
                    int logLevel = DebugConfig.logLevel;
                }
            } catch (Throwable e) {
                int logLevel = DebugConfig.logLevel;
            }

        }
    }
}
