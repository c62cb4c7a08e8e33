// Shell of the SDK's start-up step, written from its callers (missing from the first commit); what it prepares is not in the sources.
package com.baidu.haotian.refios;

import android.content.Context;

public class DocumentFileOl {

    public static void getDirtyBounds(Context context) {
    }
}
