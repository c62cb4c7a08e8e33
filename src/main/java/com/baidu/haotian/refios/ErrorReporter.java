// The SDK's error sink and IP-text check, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.text.TextUtils;

public class ErrorReporter {

    /**
     * The throwable, null included, is ignored.
     */
    public static void report(Throwable th) {
    }

    /**
     * True for a dotted IPv4 address with four parts of 0 to 255.
     */
    public static boolean isValidIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.length() == 0 || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (part.charAt(i) < '0' || part.charAt(i) > '9') {
                    return false;
                }
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
