// The SDK's MD5 hex helper for strings and files, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.io.File;

public class Md5Util {

    public static String newAccessibilityNodeProviderBridge(String str) {
        return HashUtils.md5Hex(str);
    }

    public static String newAccessibilityNodeProviderBridge(File file) {
        return HashUtils.md5Hex(file);
    }
}
