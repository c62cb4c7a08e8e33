// Tracks the view hierarchy under the root view of an activity, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class HierarchyTracker extends ViewTracker {
    @Override
    public void onAttach(View view, Activity activity) {
        data = view.getClass().getName();
        extra = String.valueOf(view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0);
    }
}
