// The host plug-in's identity values the SDK reads, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class PluginInfo {
    public static int reportSource;

    // Hidden host package name: left empty.
    public static String packageName = "";

    // Hidden plug-in info key and value handed to the plug-in: left unset.
    public static int staticKey;
    public static String staticValue = "";
}
