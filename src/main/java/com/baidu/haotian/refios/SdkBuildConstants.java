package com.baidu.haotian.refios;

/**
 * Every field is a compile-time constant, so the compiler copies its value into each class that
 * reads it. A changed value takes effect only after those classes are recompiled.
 */
public final class SdkBuildConstants {
    /**
     * Fully qualified class names are held as plain strings, so renaming or moving the named
     * classes does not update them.
     */
    public static final String AC_F_CLASS = "com.baidu.haotian.ac.F";

    public static final String AC_HTH_CLASS = "com.baidu.haotian.ac.HTH";

    public static final String APP_NAME = "haotian";

    public static final String BUILD_TYPE = "release";

    public static final String CODE_1007 = "1007";

    public static final String CODE_210 = "210";

    public static final String CODE_432 = "432";

    public static final String CONFIG_DIR = "leroadhaotiancfg";

    public static final String DATA_PREFIX = "htrts";

    public static final String DB_FILE_NAME = "htyrtsdb.db";

    /**
     * Because this is a constant false, blocks guarded by if (DEBUG) are dropped from the compiled
     * code.
     */
    public static final boolean DEBUG = false;

    public static final String OPAQUE_VALUE = "aetri/IqoQqH/1PqwG3qoXZO5QYRzI0t5rO3S6DcIfcldhWQWB+TrkMt61A0ombc";

    public static final String OPAQUE_VALUE_2 = "dMUas6FM+SlEVwlvQ7ZAXDXNa2Ye1P6PyeW+rehql21+xrTEkuBVK1hA0yfGNUX2";

    public static final boolean FLAG_ACCESSIBILITY = false;

    public static final boolean FLAG_DIRTY = true;

    public static final boolean FLAG_ENABLED = true;

    public static final boolean FLAG_ENABLED_TWO = true;

    public static final boolean FLAG_HEADS_UP = true;

    public static final String GZPFC_PREFIX = "htgzpfc";

    public static final String HTAM_PREFIX = "htam";

    public static final String INVOKE_PREFIX = "htinvoke";

    public static final String MODE_SECURE = "haotiansec";

    public static final String PROVIDER_CONFIG = "htfffppcfg";

    public static final String REPORT_CLASS = "com.baidu.haotian.rp.Report";

    public static final String SERVICE_CLASS = "com.baidu.haotian.HaotianService";

    public static final String TITLE_X6 = "haotian_x6";

    public static final String VERSION = "4.4.3.4.3";

    public static final String X0_CLASS = "com.baidu.haotian.x0";

    public static final String X6_CLASS = "com.baidu.haotian.x6";

    public static final String X6_COMPONENT = "com.baidu.haotian.x6";
}
