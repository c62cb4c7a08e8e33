// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the registry serves only
// 4.3.9.9, which lacks members the app calls, and its map cannot draw on the JVM.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
