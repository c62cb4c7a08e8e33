// The SDK's hidden base file name, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class BaseNames {

    // Hidden constant: left empty.
    public static final String NAME = "";
}
