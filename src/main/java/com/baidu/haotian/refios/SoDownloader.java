// Downloads the engine's library for one ABI, written from EngineProxy (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class SoDownloader {
    // The hidden address the library is served from.
    public static final String DOWNLOAD_URL = "";

    public Context context;
    public Object listener;

    public SoDownloader(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
    }

    // With no readable download address, nothing can be fetched and the download fails.
    public boolean download(String abi) {
        return false;
    }
}
