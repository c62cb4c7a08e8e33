/*
 * Gathers phone identifiers for up to two SIM slots, choosing the API by Android version.
 * getDeviceIdPair is the combined entry point: it merges the four values from getDeviceIdsCompat
 * with the two from getDeviceIdsDual into one six-slot array. The version branches use the
 * per-slot PhoneManagerHelper calls, reflection on TelephonyManager, or a reflective probe whose
 * results are cached in the two static fields. Each method catches every Throwable, passes it to
 * ErrorLogger and returns whatever it had filled in so far, so callers get partial or empty values
 * instead of exceptions. getDeviceIdPair and getSimCount are synchronized on the class lock.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class DeviceIds {

    /**
     * Cache filled by getDeviceIdsFallback; once either field is non-empty the probe does not run
     * again, and later calls return the cached pair.
     */
    public static String primaryDeviceId;
    public static String secondaryDeviceId;

    /**
     * Result layout: indices 0-1 and 2-3 are the two id pairs from getDeviceIdsCompat, and 4-5 are
     * the two values from getDeviceIdsDual. If anything throws before the copies, all six entries
     * stay null.
     */
    public static synchronized String[] getDeviceIdPair(Context context) {
        String[] strArr = new String[6];
        try {
            String[] compat = getDeviceIdsCompat(context);
            String[] dual = getDeviceIdsDual(context);
            // Both helper arrays can hold nulls from the slot helpers, so these checks make every
            // copied entry a non-null string.
            if (TextUtils.isEmpty(compat[0])) {
                compat[0] = "";
            }
            if (TextUtils.isEmpty(compat[1])) {
                compat[1] = "";
            }
            if (TextUtils.isEmpty(compat[2])) {
                compat[2] = "";
            }
            if (TextUtils.isEmpty(compat[3])) {
                compat[3] = "";
            }
            if (TextUtils.isEmpty(dual[0])) {
                dual[0] = "";
            }
            if (TextUtils.isEmpty(dual[1])) {
                dual[1] = "";
            }
            strArr[0] = compat[0];
            strArr[1] = compat[1];
            strArr[2] = compat[2];
            strArr[3] = compat[3];
            strArr[4] = dual[0];
            strArr[5] = dual[1];
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return strArr;
    }

    @SuppressLint("MissingPermission")
    public static String[] getDeviceIdsFallback(Context context) {
        try {
            // Probes only while both cache fields are empty, so a result in which only the primary
            // id was found is never retried.
            if (TextUtils.isEmpty(primaryDeviceId) && TextUtils.isEmpty(secondaryDeviceId)) {
                primaryDeviceId = ((TelephonyManager) TelephonyServices.getTelephonyManager(context)).getDeviceId();
                // Probe every service accessor, then every id accessor on it, for an id other than the primary one
                for (Method serviceMethod : TelephonyServices.class.getDeclaredMethods()) {
                    Object service = ReflectionInvoker.invoke(serviceMethod, null, context);
                    if (service != null) {
                        for (Method idMethod : ImeiMethods.class.getDeclaredMethods()) {
                            Object result = ReflectionInvoker.invoke(idMethod, null, 1, service, context);
                            if (result != null) {
                                String str = (String) result;
                                // A value equal to the primary id is skipped, so the second slot
                                // is not reported as a copy of the first. The break leaves only
                                // the inner loop, so a later service accessor can still replace
                                // secondaryDeviceId.
                                if (!(TextUtils.isEmpty(str) || str.equals(primaryDeviceId))) {
                                    secondaryDeviceId = str;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return new String[]{primaryDeviceId, secondaryDeviceId};
    }

    /**
     * Calls the getDeviceId(int) overload found on the runtime TelephonyManager class, once for
     * slot 0 and once for slot 1. Both results are stored only after both calls return, so a
     * failure in either leaves both entries null.
     */
    public static String[] getDeviceIdsByReflection(Context context) {
        String[] strArr = new String[2];
        try {
            TelephonyManager telephonyManager = (TelephonyManager) TelephonyServices.getTelephonyManager(context);
            Method method = ReflectionInvoker.findMethod(telephonyManager.getClass(), "getDeviceId", Integer.TYPE);
            String str = (String) ReflectionInvoker.invoke(method, telephonyManager, 0);
            String str2 = (String) ReflectionInvoker.invoke(method, telephonyManager, 1);
            strArr[0] = str;
            strArr[1] = str2;
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return strArr;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static String[] getDeviceIdsBySlot(Context context) {
        String[] strArr = new String[2];
        try {
            strArr[0] = PhoneManagerHelper.getInstance(context).getDeviceIdForSlot(0);
            strArr[1] = PhoneManagerHelper.getInstance(context).getDeviceIdForSlot(1);
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return strArr;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static String[] getSubscriberIdsBySlot(Context context) {
        String[] strArr = new String[2];
        try {
            strArr[0] = PhoneManagerHelper.getInstance(context).getImeiForSlot(0);
            strArr[1] = PhoneManagerHelper.getInstance(context).getImeiForSlot(1);
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return strArr;
    }

    @SuppressLint({"NewApi"})
    public static String[] getMeidsBySlot(Context context) {
        String[] strArr = new String[2];
        try {
            strArr[0] = PhoneManagerHelper.getInstance(context).getMeidForSlot(0);
            strArr[1] = PhoneManagerHelper.getInstance(context).getMeidForSlot(1);
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return strArr;
    }

    /**
     * Returns four values: 0 and 1 from the first per-slot source, and 2 and 3 from the second.
     * For example, on API 24 with one SIM, both pairs come from getDeviceIdFromManager, giving {X,
     * "", X, ""}.
     */
    public static String[] getDeviceIdsCompat(Context context) {
        String id0 = "";
        String id1 = "";
        String id2 = "";
        String id3 = "";
        try {
            // When checkPermission returns -1 (denied) for READ_PHONE_STATE, this returns four
            // empty strings without touching telephony.
            if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
                    android.os.Process.myUid()) == -1) {
                return new String[]{"", "", "", ""};
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 26 and up, the first pair comes from getImeiForSlot and the second from
            // getDeviceIdForSlot.
            if (sdkInt > 25) {
                if (getPhoneCount2(context) > 1) {
                    String[] strArr = getSubscriberIdsBySlot(context);
                    id0 = strArr[0];
                    id1 = strArr[1];
                    String[] slotIds = getDeviceIdsBySlot(context);
                    id2 = slotIds[0];
                    id3 = slotIds[1];
                } else {
                    // With one slot, only id0 and id2 are set; id1 and id3 stay empty.
                    id0 = getDeviceIdFromSlot0(context);
                    id2 = getDeviceIdFromManager(context);
                }
            } else if (sdkInt > 22) {
                if (getPhoneCount2(context) > 1) {
                    String[] strArr = getDeviceIdsBySlot(context);
                    id0 = strArr[0];
                    id1 = strArr[1];
                    id2 = strArr[0];
                    id3 = strArr[1];
                } else {
                    id0 = getDeviceIdFromManager(context);
                    id2 = id0;
                }
            } else if (getSimCount(context) > 1) {
                String[] strArr = getDeviceIdsByReflection(context);
                id0 = strArr[0];
                id1 = strArr[1];
                id2 = strArr[0];
                id3 = strArr[1];
            } else {
                id0 = getDeviceIdFromManager(context);
                id2 = id0;
            }
            // Whichever branch ran, an empty first value in either pair falls back to the
            // single-id query.
            if (TextUtils.isEmpty(id0)) {
                id0 = getDeviceIdFromManager(context);
            }
            if (TextUtils.isEmpty(id2)) {
                id2 = getDeviceIdFromManager(context);
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return new String[]{id0, id1, id2, id3};
    }

    /**
     * Returns two values from getMeidForSlot on API 26 and up. On older versions, or without
     * READ_PHONE_STATE, it keeps two empty strings. With one slot, slot 1's value is only
     * consulted when slot 0's is empty, and that value lands in index 0.
     */
    public static String[] getDeviceIdsDual(Context context) {
        String[] strArr = new String[]{"", ""};
        try {
            if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
                    android.os.Process.myUid()) == -1) {
                return strArr;
            }
            if (Build.VERSION.SDK_INT > 25) {
                if (getPhoneCount2(context) > 1) {
                    strArr = getMeidsBySlot(context);
                } else {
                    strArr[0] = getMeidFromSlot0(context);
                    strArr[1] = "";
                }
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return strArr;
    }

    /**
     * Reports 1 without the permission or on any error. Below API 23 it reports 2 only when both
     * reflective ids are non-empty or, failing that, both cached fallback ids are.
     */
    public static synchronized int getSimCount(Context context) {
        int simCount;
        try {
            if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
                    android.os.Process.myUid()) == -1) {
                simCount = 1;
            } else if (Build.VERSION.SDK_INT > 22) {
                simCount = getPhoneCount2(context);
            } else {
                String[] deviceIdsByReflection = getDeviceIdsByReflection(context);
                simCount = (!TextUtils.isEmpty(deviceIdsByReflection[0]) && !TextUtils.isEmpty(deviceIdsByReflection[1])) ? 2 : 1;
                if (simCount < 2) {
                    String[] deviceIdsFallback = getDeviceIdsFallback(context);
                    simCount = (TextUtils.isEmpty(deviceIdsFallback[0]) || TextUtils.isEmpty(deviceIdsFallback[1])) ? 1 : 2;
                }
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            simCount = 1;
        }
        return simCount;
    }

    @SuppressLint("MissingPermission")
    public static int getPhoneCount2(Context context) {
        int count = 1;
        try {
            int phoneCount;
            if (Build.VERSION.SDK_INT >= 23) {
                phoneCount = ((TelephonyManager) context.getSystemService("phone")).getPhoneCount();
            } else {
                phoneCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
            }
            if (phoneCount != 0) {
                count = phoneCount;
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        return count;
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceIdFromManager(Context context) {
        try {
            return PhoneManagerHelper.getInstance(context).getDeviceId();
        } catch (Throwable e) {
            ErrorLogger.logError(e);
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getDeviceIdFromSlot0(Context context) {
        try {
            String id = PhoneManagerHelper.getInstance(context).getImeiForSlot(0);
            return TextUtils.isEmpty(id) ? PhoneManagerHelper.getInstance(context).getImeiForSlot(1) : id;
        } catch (Throwable e) {
            ErrorLogger.logError(e);
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getMeidFromSlot0(Context context) {
        try {
            String meid = PhoneManagerHelper.getInstance(context).getMeidForSlot(0);
            return TextUtils.isEmpty(meid) ? PhoneManagerHelper.getInstance(context).getMeidForSlot(1) : meid;
        } catch (Throwable e) {
            ErrorLogger.logError(e);
            return "";
        }
    }
}
