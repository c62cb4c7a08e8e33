// The native engine's Java face: the native entry points, the library load and its download paths (written from EngineProxy, missing from the first commit).
package com.baidu.haotian.x0.jni;

import android.content.Context;

import com.baidu.haotian.refios.CommonUtil;
import com.baidu.haotian.refios.SecSettingsStore;
import com.baidu.haotian.refios.SdkPreferences;

import java.io.File;

public class Engine {
    // Hidden names of the engine's library, of its download folder and of the downloaded file.
    public static final String SO_NAME = "";
    public static final String SO_DIR_NAME = "";
    public static final String SO_FILE_NAME = "";

    public static volatile boolean loadSoFailed;

    public Context context;
    public SecSettingsStore pref;
    public SdkPreferences preferences;

    public Engine(Context context) {
        this.context = context;
        this.pref = new SecSettingsStore(context);
        this.preferences = SdkPreferences.getInstance(context);
    }

    /**
     * Type 1 loads the library downloaded for the current version, any other type the bundled
     * one. A failed load only sets loadSoFailed; the engine's calls then fail and the callers'
     * fallbacks apply.
     */
    public void loadLib(int type) {
        try {
            if (type == 1) {
                System.load(getPathOfCurVersionDownloadSo(com.baidu.haotian.x0.EngineImpl.sLoadVersion.replace(".", "")));
            } else {
                System.loadLibrary(SO_NAME);
            }
            loadSoFailed = false;
        } catch (Throwable e) {
            loadSoFailed = true;
            CommonUtil.handleThrowable(e);
        }
    }

    // The folder of the library downloaded for the given short version, e.g. "312".
    public String getParentPathOfCurVersionDownloadSo(String version) {
        return context.getFilesDir().getAbsolutePath() + File.separator + SO_DIR_NAME + version;
    }

    public String getPathOfCurVersionDownloadSo(String version) {
        return getParentPathOfCurVersionDownloadSo(version) + File.separator + SO_FILE_NAME;
    }

    public native Object jnictl(int sharpVer, Object para1, Object para2, Object para3);

    public static native byte[] ac(byte[] data, byte[] key);

    public static native byte[] ar(byte[] data, byte[] key);

    public static native byte[] dc(byte[] data, byte[] key);

    public static native byte[] dr(byte[] data, byte[] key);

    public static native long sm(long handle, int type, int index, double value);

    public static native long sm(long handle, int type, int index, long value);

    public static native long sm(long handle, int type, int index, byte[] value);

    public static native byte[] sm(long handle, int type, int index, int value);
}
