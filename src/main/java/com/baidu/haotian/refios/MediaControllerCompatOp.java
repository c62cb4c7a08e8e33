package com.baidu.haotian.refios;

public class MediaControllerCompatOp {
    // The SDK hides this key; it is not known here, so using it fails.
    public static byte[] newAccessibilityNodeProviderBridge = new byte[0];

    // The device id (cuid) sent with requests.
    public static String newAccessibilityNodeProviderBridge(android.content.Context context) {
        return DeviceIdHelper.getCuid(context);
    }
}
