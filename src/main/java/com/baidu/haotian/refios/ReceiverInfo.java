// The SDK's hidden screen-receiver class name, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReceiverInfo {

    // Hidden constant: left empty.
    public static String className = "";
}
