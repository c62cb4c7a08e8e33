/*
 * Wraps AES in CBC mode for byte arrays. Every entry point except encryptDefault and
 * decryptDefault first asks BrowseFrameLayout.onActionViewCollapsed(), and when it returns true
 * hands the work to BrowseFrameLayout instead of the JCE Cipher. The two-argument encrypt and the
 * decrypt taking hasTrailer are a pair: encrypt uses an all-zero IV and appends a trailer after
 * the cipher text, and decrypt with hasTrailer set drops the last 16 bytes before decrypting. The
 * key-only pair logs failures and returns null, while the overloads that take an IV let exceptions
 * propagate.
 */
package com.baidu.haotian.refios;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final String AES = "AES";
    public static final String AES_CBC_PKCS5 = "AES/CBC/PKCS5Padding";
    public static final String AES_CBC_PKCS7 = "AES/CBC/PKCS7Padding";

    /**
     * The cipher text length follows block padding: a 20-byte input pads to 32 bytes, so the
     * result is 32 bytes plus the trailer's length. Any failure, such as a key of the wrong
     * length, is logged and yields null.
     */
    public static byte[] encrypt(byte[] key, byte[] data) {
        try {
            // The delegate takes data before key, the reverse of this method's parameter order.
            if (BrowseFrameLayout.onActionViewCollapsed()) {
                return BrowseFrameLayout.isInPool(data, key);
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, AES);
            Cipher instance = Cipher.getInstance(AES_CBC_PKCS7);
            byte[] iv = new byte[16];
            for (int i = 0; i < iv.length; i++) {
                iv[i] = (byte) 0;
            }
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, new IvParameterSpec(iv));
            byte[] cipherText = instance.doFinal(data);
            // A trailer computed from the plain data is appended to the cipher text
            byte[] trailer = StaggeredGridDefaultTest.setHintContentIntentLaunchesActivity(data);
            byte[] result = new byte[(cipherText.length + trailer.length)];
            System.arraycopy(cipherText, 0, result, 0, cipherText.length);
            System.arraycopy(trailer, 0, result, cipherText.length, trailer.length);
            return result;
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return null;
        }
    }

    /**
     * Use the same key as the matching encrypt, and set hasTrailer for output of the two-argument
     * encrypt, otherwise the trailer is decrypted as if it were cipher text. With hasTrailer set,
     * input shorter than 16 bytes gives a negative array size, which is caught and returns null.
     */
    public static byte[] decrypt(byte[] key, byte[] data, boolean hasTrailer) {
        try {
            if (BrowseFrameLayout.onActionViewCollapsed()) {
                return BrowseFrameLayout.newAccessibilityNodeProviderBridge(data, key);
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, AES);
            Cipher instance = Cipher.getInstance(AES_CBC_PKCS7);
            byte[] iv = new byte[16];
            for (int i = 0; i < iv.length; i++) {
                iv[i] = (byte) 0;
            }
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, new IvParameterSpec(iv));
            if (hasTrailer) {
                // Strip the trailing 16 bytes before decrypting
                byte[] stripped = new byte[(data.length - 16)];
                // Example: a 48-byte input leaves 32 bytes of cipher text to decrypt.
                System.arraycopy(data, 0, stripped, 0, data.length - 16);
                data = stripped;
            }
            return instance.doFinal(data);
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return null;
        }
    }

    /**
     * Goes straight to ViewPropertyAnimatorUpdateListener without the BrowseFrameLayout check.
     */
    public static byte[] encryptDefault(byte[] data, byte[] key) {
        return ViewPropertyAnimatorUpdateListener.isInPool(data, key);
    }

    public static byte[] decryptDefault(byte[] data, byte[] key) {
        return ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge(data, key);
    }


    /**
     * Here the caller supplies the IV, which AES-CBC requires to be 16 bytes. No trailer is added,
     * and exceptions reach the caller.
     */
    public static byte[] encrypt(byte[] iv, byte[] key, byte[] data) throws Throwable {
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            return BrowseFrameLayout.isInPool(data, key);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, AES);
        Cipher instance = Cipher.getInstance(AES_CBC_PKCS5);
        instance.init(1, secretKeySpec, new IvParameterSpec(iv));
        return instance.doFinal(data);
    }

    public static byte[] decrypt(byte[] iv, byte[] key, byte[] data) throws Throwable {
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            return BrowseFrameLayout.newAccessibilityNodeProviderBridge(data, key);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, AES);
        Cipher instance = Cipher.getInstance(AES_CBC_PKCS5);
        instance.init(2, secretKeySpec, new IvParameterSpec(iv));
        return instance.doFinal(data);
    }

    public static byte[] decrypt(byte[] iv, byte[] key, byte[] data, String algorithm) throws Throwable {
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            return BrowseFrameLayout.newAccessibilityNodeProviderBridge(data, key);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, AES);
        // The algorithm string chooses the transformation, such as AES_CBC_PKCS5, while the key is
        // always built as a plain AES key.
        Cipher instance = Cipher.getInstance(algorithm);
        instance.init(2, secretKeySpec, new IvParameterSpec(iv));
        return instance.doFinal(data);
    }
}
