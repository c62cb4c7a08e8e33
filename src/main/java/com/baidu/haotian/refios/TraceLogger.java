// The SDK's trace log, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class TraceLogger {

    /**
     * The message is ignored.
     */
    public static void log(String message) {
    }
}
