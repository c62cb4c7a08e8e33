// The SDK's decoder for stored preference values, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class PrefValueDecoder {

    /**
     * Gives no decoding: the stored text comes back unchanged.
     */
    public String decode(Context context, String value) {
        return value;
    }
}
