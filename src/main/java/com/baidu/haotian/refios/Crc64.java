package com.baidu.haotian.refios;

public class Crc64 {

    public static final long POLYNOMIAL = 0x95AC9329AC4BC9B5L;

    public static final long INITIAL_VALUE = 0xFFFFFFFFFFFFFFFFL;

    public static long[] TABLE = new long[256];
    static {
        for (int i = 0; i < 256; i++) {
            long v = i;
            for (int j = 0; j < 8; j++) {
                v = ((v & 1) != 0 ? POLYNOMIAL ^ (v >> 1) : v >> 1);
            }
            TABLE[i] = v;
        }
    }

    /**
     * Chars of the string as little-endian byte pairs.
     */
    public static byte[] toBytes(String value) {
        if (value == null) {
            return "".getBytes();
        }
        int len = value.length();
        byte[] buf = new byte[len * 2];
        int j = 0;
        char[] tmp = value.toCharArray();
        for (char c : tmp) {
            buf[j++] = (byte) (c & 0xff);
            buf[j++] = (byte) (c >> 8);
        }
        return buf;
    }

    public static long crc64(String str) {
        if (str == null || str.length() == 0) {
            return 0;
        }
        byte[] bytes = toBytes(str);
        return crc64(bytes);
    }

    public static long crc64(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        long result = INITIAL_VALUE;
        for (int i = 0, limit = bytes.length; i < limit; i++) {
            result = (result >> 8) ^ TABLE[((int) result ^ bytes[i]) & 0xff];
        }
        return result;
    }

    public static String crc64Hex(String str) {
        return Long.toHexString(crc64(str));
    }

}
