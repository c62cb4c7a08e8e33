/*
 * Registers one shared MyReceiver for SIM-state and connectivity-change broadcasts. Depending on
 * the string StringResolver returns, it registers either directly on the stored Context or through
 * an FI helper obtained by reflection. One lazily created instance holds the context, the
 * receiver, two lazily built filters and one registered flag per broadcast. Each register and
 * unregister method is synchronized, returns early when its flag already matches the request, and
 * logs failures to ErrorLogger without throwing.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.IntentFilter;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x6.recv.MyReceiver;

import java.lang.reflect.Method;

public class ReceiverRegistry {

    /**
     * Created on the first getInstance call and kept for the life of the process; later calls
     * ignore their Context argument.
     */
    public static ReceiverRegistry instance;

    public Context context;
    public MyReceiver receiver;
    public IntentFilter simFilter;
    public IntentFilter networkFilter;

    /**
     * The flags record what this object believes is registered. Unregister clears its flag before
     * making any call, so a failed unregister still leaves the flag false.
     */
    public boolean networkRegistered = false;
    public boolean simRegistered = false;

    public ReceiverRegistry(Context ctx) {
        this.context = ctx;
        this.receiver = new MyReceiver();
    }

    public static synchronized ReceiverRegistry getInstance(Context ctx) {
        if (instance == null) {
            instance = new ReceiverRegistry(ctx);
        }
        return instance;
    }

    public synchronized void registerSim() {
        try {
            if (simRegistered) {
                return;
            }

            // Without a helper nothing is registered and the flag stays false, so a later call
            // tries again.
            FI helper = getHelper();

            if (helper != null) {
                if (simFilter == null) {
                    simFilter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
                }

                String platform = StringResolver.resolve("", 4);

                if (platform.equals("enan")) {
                    // In direct mode the same receiver instance holds both filters through
                    // separate registrations.
                    context.registerReceiver(receiver, simFilter);
                } else {
                    // In helper mode, FI.r receives the host, the filter, the callback target and
                    // the name of the method to call when the broadcast arrives.
                    helper.r(
                            PluginRefs.host,
                            simFilter,
                            CallbackRefs.target,
                            "doSimCardChange");
                }

                // Set only after the registration call returns without throwing; a throw leaves it
                // false for a retry.
                simRegistered = true;
            }

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

    public synchronized void registerNetwork() {
        try {
            if (networkRegistered) {
                return;
            }

            FI helper = getHelper();

            if (helper != null) {
                if (networkFilter == null) {
                    networkFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                }

                String platform = StringResolver.resolve("", 4);

                if (platform.equals("enan")) {
                    context.registerReceiver(receiver, networkFilter);
                } else {
                    helper.r(
                            PluginRefs.host,
                            networkFilter,
                            CallbackRefs.target,
                            "doNetChanged");
                }

                networkRegistered = true;
            }

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

    public synchronized void unregisterSim() {
        try {
            if (!simRegistered) {
                return;
            }
            simRegistered = false;

            FI helper = getHelper();

            if (helper != null) {
                String platform = StringResolver.resolve("", 4);

                if (platform.equals("enan")) {
                    // Context.unregisterReceiver drops every filter of this receiver, so the
                    // network filter is registered again when it is still flagged.
                    context.unregisterReceiver(receiver);
                    if (networkRegistered) context.registerReceiver(receiver, networkFilter);
                } else {
                    helper.ur(
                            PluginRefs.host,
                            simFilter,
                            CallbackRefs.target,
                            "doSimCardChange");
                }
            }

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

    public synchronized void unregisterNetwork() {
        try {
            if (!networkRegistered) {
                return;
            }
            networkRegistered = false;

            FI helper = getHelper();

            if (helper != null) {
                String platform = StringResolver.resolve("", 4);

                if (platform.equals("enan")) {
                    // As in unregisterSim, removing the receiver drops both filters, so the SIM
                    // filter is restored when it is still flagged.
                    context.unregisterReceiver(receiver);
                    if (simRegistered) context.registerReceiver(receiver, simFilter);
                } else {
                    helper.ur(
                            PluginRefs.host,
                            networkFilter,
                            CallbackRefs.target,
                            "doNetChanged");
                }
            }

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

    // Loads the FI singleton through reflection; null when it is not available.
    private FI getHelper() {
        try {
            String className = StringResolver.resolve("", 4);

            Class<?> clazz = Class.forName(className);

            try {
                Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
                // getInstance is called as a static method, so the target argument is ignored. A
                // result that is not an FI throws ClassCastException, which is logged and gives
                // null.
                return (FI) getInstanceMethod.invoke(clazz);
            } catch (Throwable t) {
                ErrorLogger.log(t);
            }

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return null;
    }
}
