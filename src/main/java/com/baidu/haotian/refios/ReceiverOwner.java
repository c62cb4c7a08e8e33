// The SDK's hidden package-receiver owner key, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReceiverOwner {

    // Hidden constant: left empty.
    public static String key = "";
}
