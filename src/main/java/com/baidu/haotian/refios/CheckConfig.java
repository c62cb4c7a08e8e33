// Switches and settings of SecurityCheckHelper's checks, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.util.ArrayList;
import java.util.List;

public class CheckConfig {
    // Every check stays off (reported as -2) until the SDK's config turns it on.
    public static volatile boolean prepareEnabled;
    public static volatile boolean batteryCheckEnabled;
    public static volatile boolean writeSettingsCheckEnabled;
    public static volatile boolean notificationListenerCheckEnabled;
    public static volatile boolean bootReceiverCheckEnabled;
    public static volatile boolean oomAdjCheckEnabled;
    public static volatile boolean permissionCheckEnabled;
    public static volatile boolean overlayCheckEnabled;
    public static volatile boolean providerAuthorityCheckEnabled;
    public static volatile boolean accountCheckEnabled;
    // Minutes between two periodic checks; 0 checks on every call.
    public static volatile long checkIntervalMinutes;
    // The permission types (keys of SecurityCheckHelper.permissionCodes) to check.
    public static volatile List<Integer> permissionTypes = new ArrayList<>();

    public static boolean isPrepareEnabled() {
        return prepareEnabled;
    }

    public static boolean isBatteryCheckEnabled() {
        return batteryCheckEnabled;
    }

    public static boolean isWriteSettingsCheckEnabled() {
        return writeSettingsCheckEnabled;
    }

    public static boolean isNotificationListenerCheckEnabled() {
        return notificationListenerCheckEnabled;
    }

    public static boolean isBootReceiverCheckEnabled() {
        return bootReceiverCheckEnabled;
    }

    public static boolean isOomAdjCheckEnabled() {
        return oomAdjCheckEnabled;
    }

    public static boolean isPermissionCheckEnabled() {
        return permissionCheckEnabled;
    }

    public static boolean isOverlayCheckEnabled() {
        return overlayCheckEnabled;
    }

    public static boolean isProviderAuthorityCheckEnabled() {
        return providerAuthorityCheckEnabled;
    }

    public static boolean isAccountCheckEnabled() {
        return accountCheckEnabled;
    }

    public static long getCheckIntervalMinutes() {
        return checkIntervalMinutes;
    }

    public static List<Integer> getPermissionTypes() {
        return permissionTypes;
    }
}
