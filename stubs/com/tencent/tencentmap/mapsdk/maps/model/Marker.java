// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the registry serves only
// 4.3.9.9, which lacks members the app calls, and its map cannot draw on the JVM.
// A marker on a TencentMap; its info window is opened and closed by the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class Marker {
    private final String id;
    private final LatLng position;
    private final TencentMap map;
    private boolean infoWindowEnable;

    /** Made by TencentMap.addMarker. */
    public Marker(String id, MarkerOptions options, TencentMap map) {
        this.id = id;
        this.position = options.position;
        this.infoWindowEnable = options.infoWindowEnable;
        this.map = map;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) hideInfoWindow();
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    /** Opens this marker's info window, unless info windows are disabled for it. */
    public void showInfoWindow() {
        if (infoWindowEnable) map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }
}
