// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the registry serves only
// 4.3.9.9, which lacks members the app calls, and its map cannot draw on the JVM.
// Keeps the markers, the camera position and the info windows of a TextureMapView. An open
// marker's info window is the view its InfoWindowAdapter gives (getInfoWindow, else
// getInfoContents), added to the map view; with no adapter an open window shows nothing.
// Setting an adapter re-renders the open windows; a re-rendered window keeps its place.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TencentMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final ViewGroup infoWindowLayer;
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, View> openInfoWindows = new LinkedHashMap<>();
    private InfoWindowAdapter infoWindowAdapter;
    private boolean multipleInfoWindow;
    private CameraPosition cameraPosition;

    TencentMap(ViewGroup infoWindowLayer) {
        this.infoWindowLayer = infoWindowLayer;
    }

    public void enableMultipleInfowindow(boolean enable) {
        this.multipleInfoWindow = enable;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + markers.size(), options, this);
        markers.add(marker);
        return marker;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
        for (Marker marker : new ArrayList<>(openInfoWindows.keySet())) {
            showInfoWindow(marker);
        }
    }

    public void moveCamera(CameraUpdate update) {
        this.cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Used by Marker.showInfoWindow: opens (or re-renders) the marker's info window. */
    public void showInfoWindow(Marker marker) {
        if (!multipleInfoWindow) {
            for (Marker other : new ArrayList<>(openInfoWindows.keySet())) {
                if (other != marker) hideInfoWindow(other);
            }
        }
        View old = openInfoWindows.get(marker);
        int index = old != null ? infoWindowLayer.indexOfChild(old) : -1;
        hideInfoWindow(marker);
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window != null) infoWindowLayer.addView(window, index);
        openInfoWindows.put(marker, window);
    }

    /** Used by Marker.hideInfoWindow. */
    public void hideInfoWindow(Marker marker) {
        View window = openInfoWindows.remove(marker);
        if (window != null) infoWindowLayer.removeView(window);
    }

    /** Used by Marker.isInfoWindowShown. */
    public boolean isInfoWindowShown(Marker marker) {
        return openInfoWindows.containsKey(marker);
    }

    void clearInfoWindows() {
        openInfoWindows.clear();
        infoWindowLayer.removeAllViews();
    }
}
