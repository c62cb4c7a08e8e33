// The x6 (emulator and environment) engine's entry.
package com.baidu.haotian.x6;

public class EngineImpl {
    public static String sLoadVersion;
    public static String sSecKey;
    public static String sAppkey;

    // The engine plug-in is not part of this build: there is no instance, and its calls are not here.
    public static EngineImpl getInstance(android.content.Context context) {
        return null;
    }

    public void bdsd(int type) {
        throw new UnsupportedOperationException();
    }

    public Object bqp() {
        throw new UnsupportedOperationException();
    }

    public String getEmulatorSig(boolean fromProvider, int providerConnTimeout) {
        throw new UnsupportedOperationException();
    }

    public void uccs(int type, int subtype) {
        throw new UnsupportedOperationException();
    }

    public void triggerHybridReport(String names) {
        throw new UnsupportedOperationException();
    }
}
