// The SDK's hidden package-receiver handler class name, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReceiverHandler {

    // Hidden constant: left empty.
    public static String target = "";
}
