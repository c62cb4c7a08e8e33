// The report provider name the SDK puts in request headers, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class Providers {
    public static String provider = "";
}
