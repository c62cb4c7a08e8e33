// The SDK's exception sink used by its checkers and engine entry points, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ExceptionReporter {

    public static void report(Throwable t) {
        ErrorLogger.log(t);
    }
}
