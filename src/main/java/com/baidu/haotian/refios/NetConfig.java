package com.baidu.haotian.refios;

public class NetConfig {
    // Connect timeout of the shared HTTP client, in milliseconds.
    public static int connectTimeout = SdkConstants.defaultTimeoutMillis;
}
