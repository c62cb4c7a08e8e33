/*
 * Loads a native library for the engine, choosing between a downloaded copy under a
 * version-specific directory and the library bundled with the app. loadSo reads a load flag and
 * the engine proxy's download state. When a download is needed and succeeded, it builds the file
 * path with getProtectPathOfCurVersionDownloadSo from the load version with dots removed, and
 * loads that file only if it exists. Failures go to ErrorHandler and are swallowed, so callers get
 * no signal whether anything was loaded.
 */
package com.baidu.haotian.x0.jni;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.refios.DebugLog;
import com.baidu.haotian.refios.ErrorHandler;
import com.baidu.haotian.refios.LoadSettings;
import com.baidu.haotian.refios.NameEncoder;
import com.baidu.haotian.refios.StringDecoder;
import com.baidu.haotian.x0.EngineImpl;

import java.io.File;

public class ProtectSoUtil {
    /**
     * Returns parentPath, a separator, an encoded prefix and str joined together, or an empty
     * string when the proxy gives no parent directory or any step throws; callers must treat empty
     * as no path.
     */
    public static String getProtectPathOfCurVersionDownloadSo(Context context, String str) {
        try {
            String parentPath = EngineProxy.getInstance(context).getParentPathOfCurVersionDownloadSo(str);
            if (TextUtils.isEmpty(parentPath)) {
                return "";
            }
            String prefix = NameEncoder.encode(
                    StringDecoder.decode("",
                            4));
            return new StringBuilder().append(parentPath).append(File.separator).append(prefix)
                    .append(str).append("").toString();
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            return "";
        }
    }

    public static void loadSo(Context context, String str) {
        try {
            // A load flag of zero disables loading entirely.
            if (LoadSettings.getInstance(context).getLoadFlag() !=
                    0) {
                if (EngineProxy.getInstance(context).needDownLoadSo()) {
                    boolean downloadSuccess = EngineProxy.getInstance(context).isDownloadSoSuccessInCurVersion();
                    DebugLog.log(new StringBuilder().append("TestSofireSec===").append(downloadSuccess).toString());
                    if (downloadSuccess) {
                        // A load version of 1.2.3, for example, becomes the name argument 123.
                        String soPath = getProtectPathOfCurVersionDownloadSo(context, EngineImpl.sLoadVersion.replace(".", ""));
                        if (new File(soPath).exists()) {
                            // If the downloaded file is missing, nothing is loaded and there is no
                            // fallback to the bundled library.
                            System.load(soPath);
                        }
                    } else {
                        return;
                    }
                } else {
                    // Loads the library by its short name from the app's own native libraries.
                    System.loadLibrary(str);
                }
            } else {
                return;
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
