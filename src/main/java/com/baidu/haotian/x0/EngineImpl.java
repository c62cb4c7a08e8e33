// The x0 engine's entry: holds the load version, app key and security key the loader hands it.
package com.baidu.haotian.x0;

public class EngineImpl {
    public static String sLoadVersion;
    public static String sAppkey;
}
