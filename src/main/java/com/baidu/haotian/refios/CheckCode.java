// The check code of a token's id part (0 to 9999), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.util.zip.CRC32;

public class CheckCode {

    public static int compute(String str) {
        if (str == null || str.length() == 0) {
            return 0;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(str.getBytes());
        return (int) (crc32.getValue() % 10000);
    }
}
