package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

/** Tracks the target view found at the root of an activity: its class and on-screen bounds. */
public class TargetViewTracker extends ViewTracker {
    @Override
    public void onAttach(View view, Activity activity) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        data = view.getClass().getName();
        extra = location[0] + "," + location[1] + "," + view.getWidth() + "," + view.getHeight();
    }
}
