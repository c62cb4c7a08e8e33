// The host plug-in name the receiver registry hands to FI, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class PluginRefs {
    // Hidden constant.
    public static String host = "";
}
