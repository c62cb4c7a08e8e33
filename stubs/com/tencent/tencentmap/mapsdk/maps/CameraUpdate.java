// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the registry serves only
// 4.3.9.9, which lacks members the app calls, and its map cannot draw on the JVM.
// A camera move, made by CameraUpdateFactory and applied by TencentMap.moveCamera.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
