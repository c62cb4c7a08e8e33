// The SDK's shared state flag bytes, written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

public class SdkStateFlags {
    // The last byte is set to 1 once the SDK has been set up.
    public static byte[] getParcelableData = new byte[1];
}
