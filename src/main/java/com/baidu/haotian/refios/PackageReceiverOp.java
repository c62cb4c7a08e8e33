/*
 * Registers and unregisters one shared listener for package added, removed, changed and replaced
 * broadcasts. The class name from ClassNames picks the path: either an engine's receiver object is
 * registered directly on the Context, or an FI instance does the registration reflectively.
 * registerIfEnabled is gated on the stored flag "45", and updateFromConfig compares the config
 * value with that flag before calling register or unregister. The static registered flag and
 * intentFilter are shared by every entry point, so repeated calls do nothing until the state
 * changes.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x0.EngineImpl;
import com.baidu.haotian.x0.receiver.ReceiverWork;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class PackageReceiverOp {

    /**
     * Built lazily on the first register and then reused; only the FI unregister path resets it to
     * null, so the next register rebuilds it.
     */
    public static IntentFilter intentFilter;
    /**
     * Volatile so a change made on one thread is seen by the early-return checks in register and
     * unregister on another thread; it blocks double registration and the undoing of a
     * registration that never succeeded.
     */
    public static volatile boolean registered = false;

    public static void registerIfEnabled(Context context) {
        try {
            // The flag defaults to false when absent, so nothing is registered unless "45" was
            // stored as true.
            if (CommonUtil.readBooleanFlag(context, "45", false)) {
                register(context);
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }

    }

    public static void register(Context context) {
        try {
            if (registered) {
                return;
            }
            if (intentFilter == null) {
                intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                // Package broadcasts carry a package: data URI, and a filter with no data scheme
                // would not match them.
                intentFilter.addDataScheme("package");
            }

            // For "enan" the receiver lives in a private field secReceiver and is registered on
            // the Context; otherwise the class's static getInstance supplies an FI that registers
            // against ReceiverOwner.key, with ReceiverHandler.target as the handler and a method
            // named handleSystemReceiver.
            if (ClassNames.get("", 4).equals("enan")) {
                Class aspeedClass = Class.forName(ClassNames.get("", 4));
                Field declaredField = aspeedClass.getDeclaredField("secReceiver");
                // setAccessible lets the private field be read, and get reads it from the
                // EngineImpl singleton.
                declaredField.setAccessible(true);
                EngineImpl engine = EngineImpl.getInstance(context);
                context.registerReceiver((ReceiverWork) declaredField.get(engine), intentFilter);
                registered = true;
            } else {
                Class cls = Class.forName(ClassNames.get("", 4));
                FI instance = (FI) cls.getDeclaredMethod("getInstance").invoke(cls);
                // A null instance leaves registered false, so a later call can try again.
                if (instance == null) {
                    return;
                }
                instance.r(ReceiverOwner.key, intentFilter,
                        ReceiverHandler.target, "handleSystemReceiver");
                registered = true;
            }
        } catch (Throwable e) {
            // A missing class, field or method lands here, and registered keeps its previous
            // value.
            CommonUtil.handleThrowable(e);
        }
    }

    public static void unregister(Context context) {
        try {
            if (!registered) {
                return;
            }
            if (ClassNames.get("", 4).equals("enan")) {
                Class aspeedClass = Class.forName(ClassNames.get("", 4));
                Field declaredField = aspeedClass.getDeclaredField("secReceiver");
                declaredField.setAccessible(true);
                EngineImpl engine = EngineImpl.getInstance(context);
                // Removes the object currently held in secReceiver, so that field must still hold
                // the instance that was registered.
                context.unregisterReceiver((ReceiverWork) declaredField.get(engine));
                registered = false;
            } else {
                Class cls = Class.forName(ClassNames.get("", 4));
                FI instance = (FI) cls.getDeclaredMethod("getInstance").invoke(cls);
                if (instance == null) {
                    return;
                }
                // ur mirrors r with the same key, filter, target and method name, so these must
                // match what register passed.
                instance.ur(ReceiverOwner.key,
                        intentFilter, ReceiverHandler.target, "handleSystemReceiver");
                registered = false;
                intentFilter = null;
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    /**
     * 依据配置字段动态启停
     */
    public static void updateFromConfig(Context context, JSONObject config) {
        try {
            boolean enabled = false;
            // Enabled only when object "5" has key "45" with integer value 1; a missing object, a
            // missing key or any other value means disabled.
            JSONObject feature = config.optJSONObject("5");
            if (feature != null && feature.has("45")) {
                enabled = feature.optInt("45", 0) == 1;
            }
            boolean current = CommonUtil.readBooleanFlag(context, "45", false);
            // For example, config 1 with the stored flag false calls register, config 0 with the
            // stored flag true calls unregister, and matching values do nothing.
            if (enabled != current) {
                if (enabled) {
                    register(context);
                } else {
                    unregister(context);
                }
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }
}
