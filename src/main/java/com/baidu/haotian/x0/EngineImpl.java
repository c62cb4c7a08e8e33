// The x0 engine's entry: holds the load version, app key and security key the loader hands it.
package com.baidu.haotian.x0;

public class EngineImpl {
    public static android.content.Context mContext;
    public static String sLoadVersion;
    // set once the engine has been unloaded
    public static volatile boolean isUnload;
    public static String sAppkey;
    public static String sSecKey;
    public static volatile boolean sIsX86;
    public static volatile boolean sIsArm = true;

    // The engine plug-in is not part of this build: there is no instance.
    public static EngineImpl getInstance(android.content.Context context) {
        return null;
    }
}
