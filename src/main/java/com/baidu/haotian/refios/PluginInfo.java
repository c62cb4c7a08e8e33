// The host plug-in's identity values the SDK reads, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class PluginInfo {
    public static int reportSource;
}
