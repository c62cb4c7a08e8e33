// The SDK's hidden configuration keys, written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

public class SdkConfig {
    public static final String pathKey = "";
    public static final String defaultValue = "";
}
