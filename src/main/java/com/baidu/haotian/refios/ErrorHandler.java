// The SDK's catch-all for throwables: hands them to the common error sink (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

public class ErrorHandler {
    public static void handle(Throwable e) {
        ViewCompatICS.logError(e);
    }
}
