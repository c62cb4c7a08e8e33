/*
 * Stateless static helpers that collect device and app details as strings: the default browser
 * package, a channel name from a raw resource or an asset, SIM ICC IDs, and a JSON list of input
 * devices, with other values delegated to separate helper classes. Every method except the last
 * catches Throwable, logs it through ViewCompatICS.logError and returns an empty string or a
 * two-element array of empty strings, so callers get a value instead of an exception. The channel
 * lookup chains two of these methods, trying the raw resource first and then the asset.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.InputDevice;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewParentCompatICS {

    /**
     * Returns the package name of the activity that handles a browsable http VIEW intent, or an
     * empty string when nothing resolves.
     */
    public static String ensureMotionHistorySizeForId(Context context) {
        String packageName;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setDataAndType(Uri.parse("http://"), null);
            // With flags 0, resolveActivity returns the default handler; when several apps can
            // handle the intent and none is the default, it may return the system chooser's entry.
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if ((info == null) || (info.activityInfo == null)) {
                packageName = "";
            } else {
                packageName = info.activityInfo.packageName;
            }
        } catch(Throwable e) {
            ViewCompatICS.logError(e);
            packageName = "";
        }

        return packageName;
    }

    public static String forceSettleCapturedViewAt(Context context) {
        String result;
        try {
            result = PhoneInfoReader.setSearchableInfo(context);
        }
        catch (Throwable e) {
            ViewCompatICS.logError(e);
            result = "";
        }

        return result;
    }

    /**
     * Reads the whole "channel" asset as text, and returns an empty string if the asset is missing
     * or cannot be read.
     */
    public static String getParcelableData(Context context) {
        String channel = "";
        InputStream stream = null;
        try {
            stream = context.getAssets().open("channel");
            // available() is taken as the full asset size and read once, and the bytes are decoded
            // with the platform's default charset.
            int size = stream.available();
            byte[] data = new byte[size];
            stream.read(data);
            channel = new String(data);
        }
        catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        finally {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                    ViewCompatICS.logError(e);
                }
            }
        }

        return channel;
    }

    /**
     * Always returns a two-element array of ICC IDs, with an empty string for any missing entry.
     */
    public static String[] getProvider(Context context) {
        try {
            // The subscription path runs only when AppInfoHelper.forceSettleCapturedViewAt returns
            // more than 1.
            if (AppInfoHelper.forceSettleCapturedViewAt(context) > 1) {
                List<SubscriptionInfo> subscriptions = SimSubscriptionHelper.isInPool(context);
                if (subscriptions != null) {
                    String firstIccId = "";
                    String secondIccId = "";
                    int index = 0;
                    Iterator<SubscriptionInfo> iterator = subscriptions.iterator();
                    while (iterator.hasNext()) {
                        SubscriptionInfo info = iterator.next();
                        // Only the first two subscriptions are kept; with three subscriptions, the
                        // third is counted but not used.
                        if (index == 0) {
                            firstIccId = info.getIccId();
                        }
                        else if (index == 1) {
                            secondIccId = info.getIccId();
                        }

                        index = index + 1;
                    }

                    // If both IDs are empty, the code falls through to the single-value lookup
                    // below, which fills slot 0 only.
                    if ((!TextUtils.isEmpty(firstIccId)) || (!TextUtils.isEmpty(secondIccId))) {
                        return new String[]{firstIccId, secondIccId};
                    }
                }
            }

            String iccId = PhoneInfoReader.getProvider(context);
            if (iccId == null) {
                iccId = "";
            }

            return new String[]{iccId, ""};
        }
        catch (Throwable e) {
            ViewCompatICS.logError(e);
            return new String[]{"", ""};
        }
    }

    /**
     * Tries the tnconfig raw resource first and falls back to the channel asset only when that
     * returns empty. Both helpers catch their own errors, so the fallback of "" here covers only
     * unexpected throws.
     */
    public static String isInPool(Context context) {
        String channel;
        String fallback = "";
        try {
            channel = ViewParentCompatICS.setHintContentIntentLaunchesActivity(context);
            if (TextUtils.isEmpty(channel)) {
                channel = ViewParentCompatICS.getParcelableData(context);
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            channel = fallback;
        }
        return channel;
    }

    /**
     * Builds a JSON array with one object per input device. Key "0" holds the name, "1" holds 1
     * for virtual and 0 otherwise, "2" the vendor id, "3" the sources bitmask and "4" a location
     * code. Devices that return null are skipped.
     */
    public static String newAccessibilityNodeProviderBridge() {
        int index = 0;
        try {
            int[] deviceIds = InputDevice.getDeviceIds();
            JSONArray devices = new JSONArray();
            while (index < deviceIds.length) {
                InputDevice device = InputDevice.getDevice(deviceIds[index]);
                if (device != null) {
                    JSONObject entry = new JSONObject();
                    entry.put("0", device.getName());
                    int virtual = 1;
                    if (!device.isVirtual()) {
                        virtual = 0;
                    }

                    entry.put("1", virtual);
                    entry.put("2", device.getVendorId());
                    entry.put("3", device.getSources());
                    String description = device.toString();
                    // 1 = built-in, 2 = external, 0 = unknown
                    int location = 2;
                    // indexOf must be above 0, so a phrase at position 0 does not count. Example:
                    // a description containing "Location: external" gets 2, and one with neither
                    // phrase gets 0.
                    if (description.indexOf("Location: built-in") > 0) {
                        location = 1;
                    }
                    else if (description.indexOf("Location: external") <= 0) {
                        location = 0;
                    }

                    entry.put("4", location);
                    devices.put(entry);
                }

                index = index + 1;
            }

            // Removes every run of three spaces from the JSON text, including runs inside device
            // names.
            return devices.toString().replace("   ", "");
        }
        catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }

    public static String setHintContentIntentLaunchesActivity(Context context) {
        InputStream stream = null;
        try {
            // getIdentifier returns 0 when no tnconfig raw resource exists. openRawResource(0)
            // then throws Resources.NotFoundException, which is caught, so the method returns an
            // empty string.
            int resourceId = context.getResources().getIdentifier("tnconfig", "raw", context.getPackageName());
            stream = context.getResources().openRawResource(resourceId);
            int size = stream.available();
            byte[] data = new byte[size];
            stream.read(data);
            return new String(data);
        } catch(Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                    ViewCompatICS.logError(e);
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public static String setSearchableInfo(Context context) {
        String result;
        try {
            result = PhoneWifiInfoUtil.isInPool(context, true);
        }
        catch (Throwable e) {
            ViewCompatICS.logError(e);
            result = "";
        }
        return result;
    }

    /**
     * Has no try/catch, unlike the other helpers, so any exception from AdapterHelpert reaches the
     * caller.
     */
    public static String newAccessibilityNodeProviderBridge(Context context) {
        return AdapterHelpert.newAccessibilityNodeProviderBridge(context);
    }

}
