/*
 * Reconciles the current id and its timestamp, read through MenuItemCompatHoneycomb, with the
 * copies stored in ConfigStatePrefs. Non-empty stored values are first passed through
 * StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge and written back. Current values go
 * through the same call before each comparison and before each write. When they differ,
 * forceSettleCapturedViewAt(true) is set on the prefs and the stored pair is replaced or cleared.
 * Any failure is logged through BrowseFrameLayout.logError.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

/**
 * Gdid同步任务.
 */
public class GdidSyncTask {
    
    /**
     * Context
     */
    public Context context;

    /**
     * 构造方法
     * @param context
     */
    public GdidSyncTask(Context context) {
        this.context = context;
    }

    /**
     * 同步.
     */
    public void sync() {
        try {
            PhoneInfoReader.forceSettleCapturedViewAt(context);
            // 获取当前存储的数据
            ConfigStatePrefs sp = new ConfigStatePrefs(context);
            String curId = MenuItemCompatHoneycomb.getParcelableData(context);
            String curIdTs = MenuItemCompatHoneycomb.setSearchableInfo(context);
            String spId = sp.copyNodeInfoNoChildren();
            String spIdTs = sp.mTriggerPercentage();
            // 转码
            if (!TextUtils.isEmpty(spId)) {
                // The converted value is saved back at once, so the stored form matches the
                // converted current values compared below.
                spId = StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(spId);
                sp.setHintAvoidBackgroundClipping(spId);
            }
            if (!TextUtils.isEmpty(spIdTs)) {
                spIdTs = StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(spIdTs);
                sp.mCurrentMode(spIdTs);
            }
            // id和ts都存在时，任一不一致就需要更新
            if (!TextUtils.isEmpty(curId) && !TextUtils.isEmpty(curIdTs)) {
                // Returns without writing only when both converted values equal the stored ones.
                if (spId.equals(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curId)) && spIdTs.equals(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curIdTs))) {
                    return;
                }
                // The flag is set before overwriting both fields, so any change to the pair is
                // marked.
                sp.forceSettleCapturedViewAt(true);
                sp.setHintAvoidBackgroundClipping(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curId));
                sp.mCurrentMode(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curIdTs));
                return;
            } else if (!TextUtils.isEmpty(curId)) {
                // With only an id present, a mismatch stores the new id and falls through to the
                // line that clears the stored timestamp.
                if (spId.equals(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curId))) {
                    return;
                }
                sp.forceSettleCapturedViewAt(true);
                sp.setHintAvoidBackgroundClipping(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curId));
            } else if (!TextUtils.isEmpty(curIdTs)) {
                if (spIdTs.equals(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curIdTs))) {
                    return;
                }
                // With only a timestamp present, the stored id is emptied and the new timestamp is
                // kept.
                sp.forceSettleCapturedViewAt(true);
                sp.setHintAvoidBackgroundClipping("");
                sp.mCurrentMode(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(curIdTs));
                return;
            } else {
                // With neither current value present, nothing changes if no id is stored;
                // otherwise the id is cleared here and the timestamp just below.
                if (TextUtils.isEmpty(spId)) {
                    return;
                }
                sp.forceSettleCapturedViewAt(true);
                sp.setHintAvoidBackgroundClipping("");
            }
            // Reached only from the id-only and no-value branches; both leave the stored timestamp
            // empty.
            sp.mCurrentMode("");
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

}
