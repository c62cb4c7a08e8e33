// The detector's (hidden) Base64 config data, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class EncodedConfig {
    public static final String namesData = "";
}
