/*
 * Holds shared static values: five numeric codes, two empty strings, a key byte array picked by a
 * runtime flag at class load, and strings set at class load, partly in a static block.
 */
package com.baidu.haotian.refios;

public class NetworkConstants {

    public static final int CODE_1 = 1, CODE_2 = 2,
                            CODE_3 = 3, CODE_4 = 4,
                            CODE_5 = 5;

    public static final String EMPTY_PREFIX = "", EMPTY_SUFFIX = "";


    /**
     * Evaluated once at class load: a new 32-byte array when the flag is on, otherwise the default
     * bytes. The field is not final, so later code can reassign it.
     */
    public static byte[] KEY_BYTES = RuntimeFlags.isEnabled() ?
                                        KeyBytes.create(32) :
                                        KeyBytes.getDefault();

    public static String
                            SEARCH_KEY = StringDecoder.decode(EMPTY_PREFIX, CODE_4),
                            BASE_NAME = BaseNames.NAME, EMPTY_NAME = EMPTY_PREFIX,
                            SHORT_A, SHORT_B;

    static {
        if (RuntimeFlags.isEnabled()) {
            SHORT_A = EMPTY_PREFIX;
            SHORT_B = EMPTY_SUFFIX;
        } else {
            SHORT_A = EMPTY_PREFIX;
            SHORT_B = EMPTY_SUFFIX;
        }
    }


}
