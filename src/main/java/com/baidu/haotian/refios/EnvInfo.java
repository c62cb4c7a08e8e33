/*
 * Gathers runtime and build descriptors for the device: VM and runtime name and version, library
 * versions from Android system properties, the default locale's language, the build fingerprint
 * and a DRM-provided device ID. The getters are independent of each other. Each wraps its lookup
 * in a catch-all that routes the error through logError to ErrorLogger. On failure each returns
 * null, except getDeviceUniqueId, which returns EMPTY.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.media.MediaDrm;
import android.os.Build;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class EnvInfo {

    public static final String EMPTY = "";

    @SuppressLint("DefaultLocale")
    public static String getVmVersionInfo() {
        String info = null;
        try {
            String vmVer = System.getProperty("java.vm.version");
            String vmName = System.getProperty("java.vm.name");

            // On a VM reporting a 2.x version with the name Dalvik, the name is replaced by EMPTY.
            // A missing version property makes startsWith throw, so the method returns null.
            if (vmVer.startsWith("2.") && vmName.toUpperCase().equals("DALVIK")) {
                vmName = EMPTY;
            }

            info = vmName + " " + vmVer;
        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return info;
    }

    public static String getOpenSslVersion() {
        String ret = null;

        try {
            // System.getProperty returns null when the property is not set, so a null result means
            // either absent or failed.
            ret = System.getProperty("android.openssl.version");

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return ret;
    }

    public static String getIcuLibraryVersion() {
        String ret = null;

        try {
            ret = System.getProperty("android.icu.library.version");

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return ret;
    }

    public static String getLocaleLanguage() {
        String ret = null;

        try {
            Locale l = Locale.getDefault();
            ret = l.getLanguage();

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return ret;
    }

    public static String getIcuCldrVersion() {
        String ret = null;

        try {
            ret = System.getProperty("android.icu.cldr.version");

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return ret;
    }

    public static String getBuildFingerprint() {
        String ret = null;

        try {
            ret = Build.FINGERPRINT;

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return ret;
    }

    public static String getZlibVersion() {
        String ret = null;

        try {
            ret = System.getProperty("android.zlib.version");

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return ret;
    }

    public static String getRuntimeVersionInfo() {
        String info = null;

        try {
            String rtVer = System.getProperty("java.runtime.version");
            String rtName = System.getProperty("java.runtime.name");

            // Unlike getVmVersionInfo, no name is dropped; an absent property appears as the text
            // "null" in the joined string.
            info = rtName + " " + rtVer;

        } catch (Throwable t) {
            logError(t);
            return null;
        }

        return info;
    }

    public static String getDeviceUniqueId() {
        String ret = EMPTY;

        try {
            UUID WIDEVINE_UUID = new UUID(
                    0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

            // Constructing MediaDrm throws when the scheme is not supported on the device, which
            // lands in the catch and returns EMPTY.
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);

            byte[] wvId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            // Arrays.toString renders the bytes as a bracketed decimal list such as "[12, -3,
            // 40]", and a null array as "null".
            ret = Arrays.toString(wvId);

        } catch (Throwable t) {
            logError(t);
            ret = EMPTY;
        }

        return ret;
    }

    public static void logError(Throwable t) {
        ErrorLogger.log(t);
    }
}
