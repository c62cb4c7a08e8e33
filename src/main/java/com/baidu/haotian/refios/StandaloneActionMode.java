/*
 * Wraps a Context and forwards four overloaded calls, by reflection, to a singleton class whose
 * name comes from ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge. Each call
 * resolves the class, calls its static getInstance(Context) with the stored context, and then
 * invokes a declared method taking (long, int, int, X), where X is int, long, byte[] or double.
 * Nothing is cached, so the class and the instance are looked up again on every call. Failures are
 * logged through BrowseFrameLayout.logError and give an empty array or 0.
 */
package com.baidu.haotian.refios;

import android.content.Context;

public class StandaloneActionMode {
    /**
     * The context passed to getInstance on every call; it is set only in the constructor.
     */
    public Context newAccessibilityNodeProviderBridge;

    public StandaloneActionMode(Context context) {
        this.newAccessibilityNodeProviderBridge = context;
    }

    public byte[] newAccessibilityNodeProviderBridge(long j, int i, int i2, int i3) {
        try {
            // getDeclaredMethod only finds methods declared on that class itself, so inherited
            // methods would not be found and would land in the catch.
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            Object instance = cls.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{this.newAccessibilityNodeProviderBridge});
            Class<?> intType = Integer.TYPE;
            return (byte[]) cls.getDeclaredMethod("", new Class[]{Long.TYPE, intType, intType, intType}).invoke(instance, new Object[]{Long.valueOf(j), Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            // Returns an empty array rather than null, so callers can check the length without a
            // null test.
            return new byte[0];
        }
    }

    public long newAccessibilityNodeProviderBridge(long j, int i, int i2, long j2) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            Object instance = cls.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{this.newAccessibilityNodeProviderBridge});
            Class<?> intType = Integer.TYPE;
            // A null result fails on unboxing and is caught, so 0 means either a real zero or a
            // failure.
            return ((Long) cls.getDeclaredMethod("", new Class[]{Long.TYPE, intType, intType, Long.TYPE}).invoke(instance, new Object[]{Long.valueOf(j), Integer.valueOf(i), Integer.valueOf(i2), Long.valueOf(j2)})).longValue();
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return 0;
        }
    }

    public long newAccessibilityNodeProviderBridge(long j, int i, int i2, byte[] bArr) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            Object instance = cls.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{this.newAccessibilityNodeProviderBridge});
            Class<?> intType = Integer.TYPE;
            // The byte array is passed through as-is to the target method.
            return ((Long) cls.getDeclaredMethod("", new Class[]{Long.TYPE, intType, intType, byte[].class}).invoke(instance, new Object[]{Long.valueOf(j), Integer.valueOf(i), Integer.valueOf(i2), bArr})).longValue();
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return 0;
        }
    }

    public long newAccessibilityNodeProviderBridge(long j, int i, int i2, double d2) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            Object instance = cls.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{this.newAccessibilityNodeProviderBridge});
            Class<?> intType = Integer.TYPE;
            // Same lookup as the overloads above, with a double as the fourth parameter.
            return ((Long) cls.getDeclaredMethod("", new Class[]{Long.TYPE, intType, intType, Double.TYPE}).invoke(instance, new Object[]{Long.valueOf(j), Integer.valueOf(i), Integer.valueOf(i2), Double.valueOf(d2)})).longValue();
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return 0;
        }
    }
}
