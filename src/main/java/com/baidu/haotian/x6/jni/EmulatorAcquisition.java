// Shell of the native engine's entry class, written from its callers (missing from the first commit); the library is not bundled.
package com.baidu.haotian.x6.jni;

import android.content.Context;

public class EmulatorAcquisition {
    // The native library is not loaded, so the Java fallbacks are used.
    public static boolean sInitLibFail = true;
    public static int sInitLibFailReason = 0;
    public static String sSoCpuAbi = "";

    private static volatile EmulatorAcquisition sInstance;

    public static EmulatorAcquisition getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EmulatorAcquisition.class) {
                if (sInstance == null) {
                    sInstance = new EmulatorAcquisition();
                }
            }
        }
        return sInstance;
    }

    public static native byte[] ac(byte[] m, byte[] k);

    public static native byte[] dc(byte[] m, byte[] k);

    public static native byte[] ar(byte[] k, byte[] m);

    public static native byte[] dr(byte[] m, byte[] k);

    public native String fingerControl(int cmd, String policy, int flags);
}
