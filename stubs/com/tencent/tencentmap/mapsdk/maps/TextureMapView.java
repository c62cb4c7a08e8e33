// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the registry serves only
// 4.3.9.9, which lacks members the app calls, and its map cannot draw on the JVM.
// A plain FrameLayout that holds one TencentMap; the info windows the map shows are its children
// (in a vertical column), so a test can find and click them. Nothing else is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextureMapView extends FrameLayout {
    private final TencentMap map;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout infoWindowLayer = new LinearLayout(context);
        infoWindowLayer.setOrientation(LinearLayout.VERTICAL);
        infoWindowLayer.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(infoWindowLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        map = new TencentMap(infoWindowLayer);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Closes every info window. */
    public void onDestroy() {
        map.clearInfoWindows();
    }
}
