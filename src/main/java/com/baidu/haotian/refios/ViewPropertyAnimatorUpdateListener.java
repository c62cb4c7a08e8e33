/*
 * Wraps AesCipher and RC4Cipher with a native fallback: each byte-array helper returns null for
 * null or empty input and tries the Java routine first. It calls the matching EmulatorAcquisition
 * method only when that result is null or empty and sInitLibFail is false. The two AesCipher
 * helpers also skip the native step when BrowseFrameLayout.onActionViewCollapsed is true. Also
 * builds random alphanumeric strings, CRC32 hex digests and single-key XOR transforms.
 */
package com.baidu.haotian.refios;

import android.text.TextUtils;

import com.baidu.haotian.x6.jni.EmulatorAcquisition;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;

public class ViewPropertyAnimatorUpdateListener {

    /**
     * Decrypts m with key k; AesCipher takes the key first, while the native dc takes the data
     * first.
     */
    public static byte[] newAccessibilityNodeProviderBridge(byte[] m, byte[] k) {
        byte[] returnBytes = null;
        if (k == null || k.length <=0 || m == null || m.length <= 0) {
            return null;
        }
        try {
            returnBytes = AesCipher.decrypt(k, m, true);
            if (returnBytes != null && returnBytes.length > 0) {
                return returnBytes;
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        // When this check is true, the Java result is returned even if it is null or empty, and
        // the native path is not tried.
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            return returnBytes;
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                returnBytes = EmulatorAcquisition.dc(m, k);
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }
        }
        return returnBytes;
    }

    /**
     * Unlike the other RC4Cipher helper, the key comes first here, and both RC4Cipher.applyChecked
     * and the native ar receive (k, m).
     */
    public static byte[] setHintContentIntentLaunchesActivity(byte[] k, byte[] m) {
        byte[] returnBytes = null;
        if (k == null || k.length <=0 || m == null || m.length <= 0) {
            return null;
        }
        try {
            returnBytes = RC4Cipher.applyChecked(k, m);
            if (returnBytes != null && returnBytes.length > 0) {
                return returnBytes;
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                returnBytes = EmulatorAcquisition.ar(k, m);
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }
        }
        return returnBytes;
    }

    /**
     * Encrypts m with key k, following the same fallback order as the decrypt helper, including
     * the BrowseFrameLayout check.
     */
    public static byte[] isInPool(byte[] m, byte[] k) {
        byte[] returnBytes = null;
        if (k == null || k.length <=0 || m == null || m.length <= 0) {
            return null;
        }
        try {
            returnBytes = AesCipher.encrypt(k, m);
            if (returnBytes != null && returnBytes.length > 0) {
                return returnBytes;
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            return returnBytes;
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                returnBytes = EmulatorAcquisition.ac(m, k);
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }
        }
        return returnBytes;
    }

    /**
     * Takes the data first and passes (m, k) to both RC4Cipher.applyNullable and the native dr.
     */
    public static byte[] getParcelableData(byte[] m, byte[] k) {
        byte[] returnBytes = null;
        if (k == null || k.length <=0 || m == null || m.length <= 0) {
            return null;
        }
        try {
            returnBytes = RC4Cipher.applyNullable(m, k);
            if (returnBytes != null && returnBytes.length > 0) {
                return returnBytes;
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        if (!EmulatorAcquisition.sInitLibFail) {
            try {
                returnBytes = EmulatorAcquisition.dr(m, k);
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }
        }
        return returnBytes;
    }

    /**
     * Builds a 16-character token, or 32 when the BrowseFrameLayout check is true, drawing each
     * character from SecureRandom over the 62 letters and digits.
     */
    public static String newAccessibilityNodeProviderBridge() {
        String result = "";
        try {
            int length = 16;
            if (BrowseFrameLayout.onActionViewCollapsed()) {
                length = 32;
            }
            Random random = new SecureRandom();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < length; i++) {
                // nextInt(62) yields 0 to 61, which matches the indexes of the 62-character
                // alphabet below.
                int number = random.nextInt(62);// [0,62)
                sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(number));
            }
            return sb.toString();
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        return result;
    }

    /**
     * Returns the CRC32 of the string's default-charset bytes as lowercase hex without leading
     * zeros, so a value of 0x0ABC gives "abc"; null or empty input gives an empty string.
     */
    public static String newAccessibilityNodeProviderBridge(String s) {
        String res = "";
        try {
            if (!TextUtils.isEmpty(s)) {
                CRC32 crc32 = new CRC32();
                crc32.update(s.getBytes());
                return Long.toHexString(crc32.getValue()).toLowerCase(Locale.getDefault());
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);    }
        return res;
    }

    /**
     * XORs each default-charset byte with the low 8 bits of key and decodes the bytes with the
     * default charset; with key 1, "a" (0x61) becomes 0x60, which is "`".
     */
    public static String newAccessibilityNodeProviderBridge(String str, int key) {
        byte[] data = str.getBytes();
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key;
        }
        return new String(data, 0, data.length);
    }

}
