// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the registry serves only
// 4.3.9.9, which lacks members the app calls, and its map cannot draw on the JVM.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    /** The consent is kept; the stand-in map needs no consent to work. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
