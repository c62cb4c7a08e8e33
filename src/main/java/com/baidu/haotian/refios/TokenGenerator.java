/*
 * Builds an identifier token from a device ID, the current time, a persisted sequence number, a
 * check code and a version, then scrambles it and adds it to a bounded history. buildAndStore is
 * the entry point. It advances the sequence in TokenPrefs and stores it in the volatile sequence
 * field, which buildToken reads. It then scrambles the token and saves it. Numeric parts use
 * encodeInt's 64-character alphabet, and the sequence and check parts are left-padded to fixed
 * widths.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

public class TokenGenerator {
    /**
     * 262144, so sequences run from 0 to 262143. encodeInt renders that range in at most three
     * characters, the width padded in buildToken.
     */
    public static final int MAX_SEQUENCE = 1 << 18;
    public static final String ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_";
    public static final int VERSION = 1;
    public static final char PAD_CHAR = '0';

    /**
     * Written by buildAndStore before buildToken reads it; calling buildToken on its own uses
     * whatever value was stored last.
     */
    public static volatile int sequence = 0;

    public static String buildToken(Context context) {
        String token = "";

        try {
            String imei = DeviceIdentifierUtil.getPrimaryId(context);
            if (TextUtils.isEmpty(imei)) {
                imei = DeviceIdentifierUtil.getFallbackId(context);
            }

            // Seconds since the epoch; for example 1700000000 encodes to six characters, since it
            // lies between 64^5 and 64^6.
            int epoch = (int) (System.currentTimeMillis() / 1000L);
            String timePart = encodeInt(epoch);

            // Example: sequence 5 encodes as "5" and is padded to "005".
            String seqStr = padLeft(encodeInt(sequence), 3, PAD_CHAR);

            // The check code is written in decimal and padded to at least four digits; longer
            // values are kept whole.
            String checkPart = padLeft(String.valueOf(CheckCode.compute(imei)), 4, '0');

            String versionPart = encodeInt(VERSION);

            // With a four-character check part and one version character, scramble's key positions
            // (length-6 and length-9) fall on the last sequence character and the last time
            // character.
            token = imei + timePart + seqStr + checkPart + versionPart;

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return token;
    }

    public static String buildAndStore(Context context) {
        String raw = "";

        try {
            // The sequence must be advanced before building so the token carries the new value.
            sequence = nextSequence(context);
            raw = scramble(buildToken(context));
            saveToHistory(context, raw);

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return raw;
    }

    // Increments the stored sequence, wrapping back to 0 at MAX_SEQUENCE.
    public static int nextSequence(Context context) {
        int seq = 0;
        try {
            TokenPrefs store = new TokenPrefs(context);
            // Example: a stored 262143 becomes 262144, which wraps to 0. If saving fails, the
            // incremented value is still returned but not saved.
            seq = store.getSequence() + 1;

            if (seq >= MAX_SEQUENCE) {
                seq = 0;
            }

            store.putSequence(seq);

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return seq;
    }

    // Encodes the value with 6 bits per character using ALPHABET.
    public static String encodeInt(int value) {
        String result = "";

        try {
            StringBuilder sb = new StringBuilder();

            // Zero needs its own branch because the loop would produce nothing.
            if (value == 0) {
                result = String.valueOf(ALPHABET.charAt(0));
            } else {
                while (value > 0) {
                    // Low six bits come first and are reversed at the end. Example: 100 = 1*64 +
                    // 36 collects 'a' and then '1', giving "1a".
                    int idx = value & 0x3F;
                    sb.append(ALPHABET.charAt(idx));
                    // Unsigned shift; a negative input never enters the loop and gives the empty
                    // string.
                    value >>>= 6;  
                }

                result = sb.reverse().toString();
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return result;
    }

    // XORs letters and digits with two key characters taken from the input itself,
    // keeping the original character when the result would not be alphanumeric.
    public static String scramble(String input) {
        String result = "";

        try {
            // Inputs of nine characters or fewer return the empty string rather than the input.
            if (input.length() <= 9) {
                result = "";
            } else {
                int pos1 = input.length() - 6;
                int pos2 = input.length() - 9;
                char c1 = input.charAt(pos1);
                char c2 = input.charAt(pos2);
                // Key characters alternate by index parity: even indexes use c1 and odd indexes
                // use c2.
                String xorKey = String.valueOf(c1) + String.valueOf(c2);

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char ch = input.charAt(i);
                    // The two key positions are left unchanged, so the key can be read back from
                    // the output, and applying scramble again restores the input.
                    if (i != pos1 && i != pos2
                            && Character.isLetterOrDigit(ch)) {
                        ch ^= xorKey.charAt(i % xorKey.length());
                        // The XOR is undone when its result is not a letter or digit, so the
                        // character is kept as it was.
                        if (!Character.isLetterOrDigit(ch)) {
                            ch ^= xorKey.charAt(i % xorKey.length());
                        }
                    }
                    sb.append(ch);
                }

                result = sb.toString();
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return result;
    }

    /**
     * Null or empty input is returned unchanged, and input at or over targetLen is not truncated.
     */
    public static String padLeft(String input, int targetLen, char padChar) {
        String result = input;

        try {
            if (!TextUtils.isEmpty(input)) {
                int curLen = input.length();
                if (curLen < targetLen) {
                    int padding = targetLen - curLen;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < padding; i++) {
                        sb.append(padChar);
                    }
                    result = sb.toString() + input;
                }
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return result;
    }

    /**
     * Copies every element except index idx; an idx out of range copies them all.
     */
    public static JSONArray removeAt(JSONArray arr, int idx) {
        JSONArray newArr = new JSONArray();

        try {
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                if (i != idx) {
                    newArr.put(arr.get(i));
                }
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return newArr;
    }

    public static void saveToHistory(Context context, String token) {
        try {
            TokenPrefs store = new TokenPrefs(context);
            String jsonStr = store.getHistory();
            int capacity = store.getHistoryLimit();

            // A limit of zero or less turns history off entirely.
            if (capacity <= 0) {
                return;
            }

            JSONArray arr;
            if (TextUtils.isEmpty(jsonStr)) {
                arr = new JSONArray();
            } else {
                // Invalid stored JSON throws here, and nothing is saved.
                arr = new JSONArray(jsonStr);
            }

            // Removes the oldest entry when adding one would exceed capacity. Only one entry is
            // removed per call: with capacity 3 and 3 stored, the first is dropped and the put
            // leaves 3.
            if (arr.length() + 1 > capacity) {
                arr.remove(0);
            }

            arr.put(token);
            store.putHistory(arr.toString());

        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }
}
