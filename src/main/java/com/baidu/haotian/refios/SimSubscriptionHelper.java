// The SDK's SubscriptionManager helper: active SIM subscriptions and the default subscription ids (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

public class SimSubscriptionHelper {

    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> isInPool(Context context) {
        try {
            return SubscriptionManager.from(context).getActiveSubscriptionInfoList();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public static int newAccessibilityNodeProviderBridge(Context context) {
        return SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
    }

    // default data subscription id
    public static String ensureMotionHistorySizeForId(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(SubscriptionManager.getDefaultDataSubscriptionId());
    }

    // default voice subscription id
    public static String setHintContentIntentLaunchesActivity(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(SubscriptionManager.getDefaultVoiceSubscriptionId());
    }

    // default SMS subscription id
    public static String getParcelableData(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(SubscriptionManager.getDefaultSmsSubscriptionId());
    }
}
