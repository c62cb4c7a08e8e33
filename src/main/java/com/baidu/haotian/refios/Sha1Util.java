// The SDK's SHA-1 hex helper for strings (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import java.security.MessageDigest;

public class Sha1Util {
    public static String newAccessibilityNodeProviderBridge(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return HashUtils.toHexString(digest.digest(str.getBytes("UTF-8")));
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }
}
