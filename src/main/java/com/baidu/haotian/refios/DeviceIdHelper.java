/*
 * Derives a device identifier and keeps it in static caches. getCuid returns the cached value or
 * one held by SdkPrefsStore. Otherwise it takes an "<id>|<reversed serial>" pair from
 * getOrCreateId, passes both halves through RC4Cipher.applyChecked, appends the encoded result to
 * the id and saves it back. getOrCreateId reads an AES-encrypted or plain id through BundleUtil,
 * or builds a new one from the serial, Android id and a random UUID and stores it encrypted. The
 * other helpers look up provider settings, read an encrypted key/value file from external storage
 * and hex-encode digests.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceIdHelper {
    public static final String DEVICE_ID_PACKAGE = "com.baidu.deviceid";
    /**
     * Key looked up through AdapterHelpert.getProvider; the result feeds the fallback hash in
     * buildFallbackCuid and is the expected file key in getStoredId.
     */
    public static final String SETTING_KEY = "bd_setting_i";
    public static final String CUID_FILE_PATH = "baidu/.cuid";
    /**
     * An empty value means "not computed yet". Callers test it with TextUtils.isEmpty, so an empty
     * result is never treated as cached and is recomputed on the next call.
     */
    public static String cachedCuid = "";
    public static String cachedId = "";
    /**
     * Overwritten by every getSerial call; if PhoneInfoReader throws, the previous value stays.
     */
    public static String cachedSerial = "";
    /**
     * Used as the AES key for the stored id in getOrCreateId, and passed twice to the
     * three-argument decrypt in readCuidFromFile.
     */
    public static final byte[] KEY_BYTES = BuiltInKeyProvider.newAccessibilityNodeProviderBridge(16);

    /**
     * Tries sources in order: memory cache, SdkPrefsStore, then a value derived from
     * getOrCreateId. Only the derived value is written back, so later processes stop at the second
     * step.
     */
    public static String getCuid(Context context) {
        if (!TextUtils.isEmpty(cachedCuid)) {
            return cachedCuid;
        }
        SdkPrefsStore viewPager = new SdkPrefsStore(context);
        cachedCuid = viewPager.setHintScreenTimeout();
        if (!TextUtils.isEmpty(cachedCuid)) {
            return cachedCuid;
        }
        String storedId = getOrCreateId(context);
        if (TextUtils.isEmpty(storedId)) {
            return "";
        }
        // Stored id has the form "<id>|<reversed serial>"
        String[] parts = storedId.split("\\|");
        // Needs exactly two non-empty parts. "abc|4321" passes, but "abc|" splits to ["abc"]
        // because split drops trailing empty strings, so it returns "" and caches nothing.
        if (parts.length == 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
            // The reversed serial bytes go first and the id bytes second; a null result leaves
            // cachedCuid empty.
            byte[] hashBytes = RC4Cipher.applyChecked(parts[1].getBytes(), parts[0].getBytes());
            if (hashBytes != null) {
                cachedCuid = parts[0] + BrowseFrameLayout.newAccessibilityNodeProviderBridge(hashBytes);
                viewPager.setTitle(cachedCuid);
                return cachedCuid;
            }
            return "";
        }
        return "";
    }

    /**
     * Builds "<fallbackId>|<reversed serial>" from provider lookups and returns "" if no lookup
     * yields a value or anything throws.
     */
    public static String buildFallbackCuid(Context context) {
        try {
            String androidId = AdapterHelpert.newAccessibilityNodeProviderBridge(context);
            String primaryId = "";
            try {
                primaryId = AdapterHelpert.getProvider(context, SETTING_KEY);
                if (TextUtils.isEmpty(primaryId)) {
                    primaryId = getSerial(context);
                }
            } catch (Throwable th) {
                BrowseFrameLayout.logError(th);
            }
            String fallbackId = AdapterHelpert.getProvider(context, ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            if (TextUtils.isEmpty(fallbackId)) {
                String secondaryId = ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4);
                // The second lookup key is the hex digest of the concatenated prefix, primary id
                // and Android id.
                fallbackId = AdapterHelpert.getProvider(context, hashToHex((secondaryId + primaryId + androidId).getBytes(), true));
            }
            if (TextUtils.isEmpty(fallbackId)) {
                return "";
            }
            String serial = getSerial(context);
            if (TextUtils.isEmpty(serial)) {
                // Substituting "0" keeps the second half non-empty, so a missing serial gives
                // "x|0", which still passes getCuid's two-part check.
                serial = "0";
            }
            return fallbackId + "|" + new StringBuffer(serial).reverse().toString();
        } catch (Throwable th2) {
            return "";
        }
    }

    /**
     * Synchronized so concurrent callers do not interleave writes to cachedSerial; the value is
     * re-read on every call rather than reused.
     */
    public static synchronized String getSerial(Context context) {
        try {
            cachedSerial = PhoneInfoReader.newAccessibilityNodeProviderBridge(context);
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
        }
        return cachedSerial;
    }

    public static String getStoredId(Context context) {
        String serial;
        try {
            // This value is the key that the file content must match in readCuidFromFile; it is
            // not the serial appended to the result.
            serial = AdapterHelpert.getProvider(context, SETTING_KEY);
            if (TextUtils.isEmpty(serial)) {
                serial = getSerial(context);
            }
        } catch (Throwable th) {
            return "";
        }
        String serialId = getSerial(context);
        if (TextUtils.isEmpty(serialId)) {
            serialId = "0";
        }
        // For example, a serial of "1234" becomes "4321".
        String serialId2 = new StringBuffer(serialId).reverse().toString();
        String id = readCuidFromFile(context, serial);
        if (!TextUtils.isEmpty(id)) {
            return id + "|" + serialId2;
        }
        return "";
    }

    /**
     * The random UUID makes every call return a different hash, so the result only stays stable if
     * the caller stores it. A null hash returns "", because TextUtils.isEmpty(null) is true.
     */
    public static String generateRandomId(Context context) {
        String serial = "";
        String androidId = "";
        try {
            serial = getSerial(context);
            androidId = AdapterHelpert.newAccessibilityNodeProviderBridge(context);
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
        }
        String input = serial + androidId + UUID.randomUUID().toString();
        String hash = hashToHex(input.getBytes(), true);
        return !TextUtils.isEmpty(hash) ? hash : "";
    }

    public static String getOrCreateId(Context context) {
        try {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            BundleUtil bundleUtil = new BundleUtil(context);
            // The encrypted form takes priority; the plain form is read only when no encrypted
            // value exists.
            String encryptedId = bundleUtil.setHintContentIntentLaunchesActivity();
            if (TextUtils.isEmpty(encryptedId)) {
                String plainId = bundleUtil.newAccessibilityNodeProviderBridge();
                if (!TextUtils.isEmpty(plainId)) {
                    cachedId = plainId;
                }
            } else {
                // Base64 flag 10 is URL_SAFE | NO_WRAP, the same flags used when encoding below,
                // so stored values round-trip.
                cachedId = new String(AesCipher.decrypt(KEY_BYTES, Base64.decode(encryptedId, 10), true), "UTF-8");
            }
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            String randomPart = generateRandomId(context);
            String serial = getSerial(context);
            if (TextUtils.isEmpty(serial)) {
                serial = "0";
            }
            String serialReversed = new StringBuffer(serial).reverse().toString();
            // The cache is set before persisting. If encryption or storage fails, this process
            // keeps the new id, but the next process generates a different one.
            cachedId = randomPart + "|" + serialReversed;
            try {
                String unencrypted = cachedId;
                String encrypted = new String(Base64.encode(AesCipher.encrypt(KEY_BYTES, unencrypted.getBytes("UTF-8")), 10), "UTF-8");
                if (!TextUtils.isEmpty(encrypted)) {
                    bundleUtil.getParcelableData(encrypted);
                }
            } catch (Throwable th) {
                BrowseFrameLayout.logError(th);
            }
        } catch (Throwable th2) {
            BrowseFrameLayout.logError(th2);
        }
        // After any failure this returns whatever cachedId holds, which may be "".
        return cachedId;
    }

    /**
     * Never returns null. It returns entries 4 and 5 only when PhoneInfoReader supplies at least
     * six entries, and otherwise two empty strings.
     */
    public static String[] readPair(Context context) {
        String[] result = {"", ""};
        try {
            String[] deviceInfo = PhoneInfoReader.isInPool(context);
            if (deviceInfo != null && deviceInfo.length >= 6) {
                result[0] = deviceInfo[4];
                result[1] = deviceInfo[5];
            }
            return result;
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return result;
        }
    }

    public static String readCuidFromFile(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        int permission = context.checkPermission("android.permission.READ_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid());
        // -1 is PackageManager.PERMISSION_DENIED; without read access no file is opened.
        if (permission == -1) {
            return "";
        }
        String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4);
        File cuidFile = AdapterHelpert.newAccessibilityNodeProviderBridge(context, externalStoragePath);
        try {
            FileReader fileReader = new FileReader(cuidFile);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            StringBuilder content = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators, so each line is rejoined with CRLF before the
                // whole text is Base64-decoded.
                content.append(line).append("\r\n");
            }
            bufferedReader.close();
            // Decrypted content has the form "<key>=<value>"
            String decoded = new String(AesCipher.decrypt(KEY_BYTES, KEY_BYTES, Base64.decode(content.toString().getBytes(), 0)));
            String[] parts = decoded.split("=");
            // Requires exactly one '=' and a matching key. "k=v" returns "v", while "k=" splits to
            // ["k"] and "k=a=b" gives three parts; both return "".
            return (parts != null && parts.length == 2 && key.equals(parts[0])) ? parts[1] : "";
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits, so -1 gives "ff" and 10 gives "0a".
     * The delimiter follows every byte, including the last.
     */
    public static String toHex(byte[] bytes, String delimiter, boolean uppercase) {
        StringBuilder hexBuilder = new StringBuilder();
        try {
            for (byte b : bytes) {
                String hexStr = Integer.toHexString(b & 255);
                if (uppercase) {
                    hexStr = hexStr.toUpperCase();
                }
                if (hexStr.length() == 1) {
                    hexBuilder.append("0");
                }
                hexBuilder.append(hexStr).append(delimiter);
            }
            return hexBuilder.toString();
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return hexBuilder.toString();
        }
    }

    /**
     * Returns null instead of a string when the digest algorithm is unavailable; callers check the
     * result with TextUtils.isEmpty.
     */
    public static String hashToHex(byte[] data, boolean uppercase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.reset();
            digest.update(data);
            return toHex(digest.digest(), "", uppercase);
        } catch (NoSuchAlgorithmException e) {
            BrowseFrameLayout.logError(e);
            return null;
        }
    }
}
