package com.baidu.haotian.refios;

import android.content.Context;

import app.device.PhoneManagerHelper;

public class PhoneInfoReader {
    /**
     * These one-argument overloads pass refresh = false to the matching PhoneManagerHelper call.
     */
    public static String getParcelableData(Context context) {
        return getParcelableData(context, false);
    }

    public static String getParcelableData(Context context, boolean refresh) {
        return PhoneManagerHelper.getInstance(context).getMacAddress(refresh);
    }

    public static String getProvider(Context context) {
        // This resolves to the boolean overload, so it returns the SIM serial number, not the int
        // phone type.
        return setHintContentIntentLaunchesActivity(context, false);
    }

    public static String[] isInPool(Context context) {
        return isInPool(context, false);
    }

    /**
     * A null from the helper becomes six empty strings, so callers can index 0 to 5 without a null
     * check.
     */
    public static String[] isInPool(Context context, boolean refresh) {
        String[] imeis = PhoneManagerHelper.getInstance(context).getImeis(refresh);
        if (imeis == null) {
            return new String[] {"", "", "", "", "", ""};
        }
        return imeis;
    }

    public static String newAccessibilityNodeProviderBridge(Context context) {
        return newAccessibilityNodeProviderBridge(context, false);
    }

    public static String newAccessibilityNodeProviderBridge(Context context, boolean refresh) {
        return PhoneManagerHelper.getInstance(context).getDeviceId(refresh);
    }

    public static String setSearchableInfo(Context context) {
        // This returns the subscriber ID, passing refresh = false.
        return ensureMotionHistorySizeForId(context, false);
    }

    public static String ensureMotionHistorySizeForId(Context context, boolean refresh) {
        return PhoneManagerHelper.getInstance(context).getSubscriberId(refresh);
    }

    public static int setHintContentIntentLaunchesActivity(Context context) {
        return PhoneManagerHelper.getInstance(context).getPhoneType();
    }

    public static int ensureMotionHistorySizeForId(Context context) {
        return PhoneManagerHelper.getInstance(context).getSimState();
    }

    public static int forceSettleCapturedViewAt(Context context) {
        return PhoneManagerHelper.getInstance(context).getNetworkType();
    }

    public static String setHintContentIntentLaunchesActivity(Context context, boolean refresh) {
        return PhoneManagerHelper.getInstance(context).getSimSerialNumber(refresh);
    }
}
