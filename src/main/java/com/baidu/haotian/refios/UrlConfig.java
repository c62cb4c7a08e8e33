// The SDK's (hidden) server domain URL, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class UrlConfig {
    public static final String DOMAIN_URL = "";

    public static String getDomainUrl(Context context) {
        return DOMAIN_URL;
    }
}
