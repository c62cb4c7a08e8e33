package com.baidu.haotian.refios;

public class CryptoConstants {
    // Hidden key and encoded values (members written from their callers, missing from the first commit).
    public static final byte[] newAccessibilityNodeProviderBridge = new byte[0];
    public static final String mHeadsUpContentView = "";
    public static final String onActionViewCollapsed = "";
    public static final String setSearchableInfo = "";
}
