/*
 * Implements an RC4 stream cipher whose output bytes are also XORed with a fixed mask.
 * buildKeyState runs the key schedule to produce a 256-byte permutation, and process uses it to
 * generate the keystream. Because both steps are XORs, the same call with the same key both
 * encrypts and decrypts. applyChecked and applyNullable return null if either argument is null and
 * otherwise call process.
 */
package com.baidu.haotian.refios;

public class RC4Cipher {
    public static byte[] process(byte[] data, byte[] key) {
        try {
            // Each call builds a new state and changes only that copy, so no state carries over
            // between calls.
            byte[] keyState = buildKeyState(key);
            byte[] out = new byte[data.length];
            int j = 0;
            int i = 0;
            for (int n = 0; n < data.length; n++) {
                // i advances before it is used, so the first output byte swaps around state[1],
                // not state[0].
                i = (i + 1) & 255;
                byte b = keyState[i];
                j = ((j + (b & 255)) & 255);
                keyState[i] = keyState[j];
                keyState[j] = b;
                byte keyByte = keyState[((keyState[i] & 255) + (b & 255)) & 255];
                byte input = data[n];
                out[n] = (byte) (keyByte ^ input);
                // The RC4 output is additionally masked with 0x2a.
                out[n] = (byte) (out[n] ^ 0x2a);
            }
            return out;
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return new byte[0];
        }
    }

    public static byte[] applyChecked(byte[] data, byte[] key) {
        return (data == null || key == null) ? null : process(data, key);
    }

    public static byte[] buildKeyState(byte[] key) {
        try {
            byte[] state = new byte[256];
            for (int i = 0; i < 256; i++) {
                state[i] = (byte) i;
            }
            // A null or empty key returns null. process then fails on the first state access and
            // returns an empty array.
            if (key == null || key.length == 0) {
                return null;
            }
            int keyIndex = 0;
            int j = 0;
            for (int i = 0; i < 256; i++) {
                // j adds the current key byte and state byte to its running value modulo 256.
                // keyIndex wraps with the modulo, so a 3-byte key repeats every 3 positions across
                // the 256 steps.
                j = ((((key[keyIndex] & 255) + (state[i] & 255)) + j) & 255);
                byte b = state[i];
                state[i] = state[j];
                state[j] = b;
                keyIndex = (keyIndex + 1) % key.length;
            }
            return state;
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return new byte[0];
        }
    }

    public static byte[] applyNullable(byte[] data, byte[] key) {
        return (data == null || key == null) ? null : process(data, key);
    }
}
