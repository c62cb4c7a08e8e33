package com.baidu.haotian.refios;

import java.lang.reflect.Method;

public class SystemPropertyUtil {
    public static volatile Method isInPool;
    public static volatile Method newAccessibilityNodeProviderBridge;

    /** Sets a system property through the hidden android.os.SystemProperties class. */
    public static void isInPool(String key, String value) {
        try {
            if (newAccessibilityNodeProviderBridge == null) {
                synchronized (SystemPropertyUtil.class) {
                    if (newAccessibilityNodeProviderBridge == null) {
                        newAccessibilityNodeProviderBridge = Class.forName("android.os.SystemProperties").getDeclaredMethod("set", new Class[]{String.class, String.class});
                    }
                }
            }
            newAccessibilityNodeProviderBridge.invoke(null, new Object[]{key, value});
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
    }

    /** Reads a system property, returning the given default when the lookup fails. */
    public static String newAccessibilityNodeProviderBridge(String key, String defaultValue) {
        try {
            if (isInPool == null) {
                synchronized (SystemPropertyUtil.class) {
                    if (isInPool == null) {
                        isInPool = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class, String.class});
                    }
                }
            }
            defaultValue = (String) isInPool.invoke(null, new Object[]{key, defaultValue});
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
        return defaultValue;
    }
}
