// The SDK's base for the collectors that look into a shown view or activity, written from its subclasses (missing from the first commit).
package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

public class BaseViewCollector {
    public String onActionViewCollapsed;
    public String setSearchableInfo;

    public void newAccessibilityNodeProviderBridge(View view, Activity activity) {
    }
}
