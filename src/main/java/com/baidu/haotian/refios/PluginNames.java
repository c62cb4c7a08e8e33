// The SDK's hidden name constants: the plugin name and the plugin id (written from its callers, missing from the first commit; values hidden).
package com.baidu.haotian.refios;

public class PluginNames {
    // plugin id sent with the reports (hidden)
    public static String getProvider = "";
    // plugin package / file name (hidden)
    public static String newAccessibilityNodeProviderBridge = "";
}
