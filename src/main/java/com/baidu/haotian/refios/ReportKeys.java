/*
 * Maps short report field names to alternative numeric-string keys. Each constant is the decimal
 * text of a fixed number and carries a ValueType annotation naming the kind of value stored under
 * it: STRING, INT, LONG or JSON_ARRAY. resolveKey holds the only logic: a zero flag passes the
 * name through unchanged, and any other flag swaps in the matching constant.
 */
package com.baidu.haotian.refios;

public class ReportKeys {

    /**
     * String.valueOf on an int gives its decimal text, so this is "13593", which resolveKey
     * returns in place of "token" when the flag is nonzero.
     */
    @ValueType("STRING")
    public static final String tokenKey = String.valueOf(13593);

    @ValueType("STRING")
    public static final String utKey = String.valueOf(7000);

    @ValueType("STRING")
    public static final String magicKey = String.valueOf(5435);

    @ValueType("STRING")
    public static final String tokenRtKey = String.valueOf(11737);

    @ValueType("STRING")
    public static final String mzKey = String.valueOf(13937);

    @ValueType("STRING")
    public static final String dsKey = String.valueOf(12303);

    @ValueType("STRING")
    public static final String zidKey = String.valueOf(1970);

    @ValueType("STRING")
    public static final String actStKey = String.valueOf(15869);

    @ValueType("STRING")
    public static final String chnStKey = String.valueOf(15491);

    @ValueType("STRING")
    public static final String osVerKey = String.valueOf(13400);

    @ValueType("STRING")
    public static final String reasonKey = String.valueOf(7111);

    @ValueType("STRING")
    public static final String tpKey = String.valueOf(7990);

    @ValueType("STRING")
    public static final String tkKey = String.valueOf(6939);

    @ValueType("STRING")
    public static final String pdKey = String.valueOf(1246);

    @ValueType("STRING")
    public static final String lrcKey = String.valueOf(8787);

    @ValueType("STRING")
    public static final String ccKey = String.valueOf(4958);

    @ValueType("STRING")
    public static final String dcKey = String.valueOf(8836);

    @ValueType("STRING")
    public static final String lreKey = String.valueOf(1552);

    @ValueType("STRING")
    public static final String ipoKey = String.valueOf(15646);

    @ValueType("STRING")
    public static final String rmfKey = String.valueOf(2969);

    /**
     * resolveKey maps the name "15094" to this constant, not to the text "15094" itself; the
     * neighbouring keyNNNNN fields work the same way.
     */
    @ValueType("STRING")
    public static final String key15094 = String.valueOf(9712);

    @ValueType("STRING")
    public static final String key15091 = String.valueOf(9809);

    @ValueType("STRING")
    public static final String key15082 = String.valueOf(12817);

    @ValueType("STRING")
    public static final String key15083 = String.valueOf(2917);

    @ValueType("STRING")
    public static final String key15112 = String.valueOf(8992);

    @ValueType("STRING")
    public static final String key15006 = String.valueOf(10759);

    @ValueType("STRING")
    public static final String keyD0006 = String.valueOf(12975);

    @ValueType("STRING")
    public static final String key15085 = String.valueOf(3889);

    @ValueType("STRING")
    public static final String isjKey = String.valueOf(12065);

    @ValueType("STRING")
    public static final String iseKey = String.valueOf(8479);

    @ValueType("STRING")
    public static final String unusedKey = String.valueOf(8014);

    @ValueType("STRING")
    public static final String key10 = String.valueOf(10129);

    @ValueType("STRING")
    public static final String key1 = String.valueOf(14762);

    @ValueType("STRING")
    public static final String key2 = String.valueOf(9319);

    /**
     * Typed INT because ReportParams stores 1 or 0 from the LoadLimits support check under "13".
     */
    @ValueType("INT")
    public static final String key13 = String.valueOf(10223);

    @ValueType("STRING")
    public static final String key8 = String.valueOf(6993);

    @ValueType("STRING")
    public static final String key11 = String.valueOf(8062);

    /**
     * Typed INT to match the int track code ReportParams stores under "14".
     */
    @ValueType("INT")
    public static final String key14 = String.valueOf(11067);

    @ValueType("STRING")
    public static final String key4 = String.valueOf(9454);

    @ValueType("STRING")
    public static final String key9 = String.valueOf(3715);

    @ValueType("STRING")
    public static final String key7 = String.valueOf(11246);

    /**
     * ReportParams stores a nested ParamBuilder holding the module data under this key.
     */
    @ValueType("JSON_ARRAY")
    public static final String moduleSectionKey = String.valueOf(14938);

    @ValueType("STRING")
    public static final String key5 = String.valueOf(11995);

    /**
     * Typed LONG to match the millisecond timestamp ReportParams stores under "6".
     */
    @ValueType("LONG")
    public static final String key6 = String.valueOf(13169);

    @ValueType("STRING")
    public static final String key3 = String.valueOf(5317);

    @ValueType("STRING")
    public static final String key12 = String.valueOf(5641);

    @ValueType("STRING")
    public static final String t1Key = String.valueOf(4960);

    @ValueType("STRING")
    public static final String t2Key = String.valueOf(10404);

    @ValueType("STRING")
    public static final String t3Key = String.valueOf(9100);

    @ValueType("STRING")
    public static final String t4Key = String.valueOf(1076);

    @ValueType("STRING")
    public static final String t5Key = String.valueOf(7308);

    @ValueType("STRING")
    public static final String t6Key = String.valueOf(7108);

    @ValueType("STRING")
    public static final String t7Key = String.valueOf(9933);

    @ValueType("STRING")
    public static final String t8Key = String.valueOf(5047);

    @ValueType("STRING")
    public static final String t9Key = String.valueOf(4423);

    @ValueType("STRING")
    public static final String t10Key = String.valueOf(14344);

    /**
     * With isSubProcess 0 the name comes back as given, so resolveKey(0, "token") is "token"; any
     * other value, negative included, goes through the switch, so resolveKey(1, "token") is
     * "13593".
     */
    public static String resolveKey(int isSubProcess, String key) {
        if (isSubProcess == 0) {
            return key;
        }
        // A String switch compares with equals, and a null key would throw NullPointerException
        // here, but only when isSubProcess is nonzero.
        switch (key) {

            case "t5": return t5Key;
            case "t6": return t6Key;
            case "t7": return t7Key;
            case "t8": return t8Key;
            case "t9": return t9Key;
            case "t10": return t10Key;
            case "15112": return key15112;
            case "15006": return key15006;
            case "15091": return key15091;
            case "15085": return key15085;
            case "zid": return zidKey;
            case "ut": return utKey;
            case "1": return key1;
            case "2": return key2;
            case "3": return key3;
            case "4": return key4;
            case "5": return key5;
            case "6": return key6;
            case "7": return key7;
            case "8": return key8;
            case "9": return key9;
            case "10": return key10;
            case "11": return key11;
            case "12": return key12;
            case "13": return key13;
            case "14": return key14;
            case "lrc": return lrcKey;
            case "token_rt": return tokenRtKey;
            case "magic": return magicKey;
            case "t1": return t1Key;
            case "t2": return t2Key;
            case "t3": return t3Key;
            case "t4": return t4Key;
            case "module_section": return moduleSectionKey;
            case "15094": return key15094;
            case "15082": return key15082;
            case "15083": return key15083;
            case "lre": return lreKey;
            case "d0006": return keyD0006;
            case "chn_st": return chnStKey;
            case "tp": return tpKey;
            case "os_ver": return osVerKey;
            case "reason": return reasonKey;
            case "token": return tokenKey;
            case "tk": return tkKey;
            case "pd": return pdKey;
            case "cc": return ccKey;
            case "ipo": return ipoKey;
            case "isj": return isjKey;
            case "ise": return iseKey;
            case "mz": return mzKey;
            case "ds": return dsKey;
            case "dc": return dcKey;
            case "rmf": return rmfKey;
            case "act_st": return actStKey;
        }
        // A name that is not listed gives the empty string rather than the input, so with a
        // nonzero flag an unknown name resolves to an empty key.
        return "";
    }
}
