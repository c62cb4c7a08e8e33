/*
 * Static helpers built on IdPreferences, SecSettingsStore and ViewCompatICS: they save and check a
 * stored name and timestamp, turn a configured minute count into milliseconds, parse a JSON reply
 * into a map, and read two boolean flags through a reflected method. Each helper that takes a
 * Context wraps its application context, not the caller's context.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ViewPropertyAnimatorCompatSet {
    public static void ensureMotionHistorySizeForId(Context context) {
        IdPreferences spUtils = new IdPreferences(
                context.getApplicationContext());
        spUtils.getParcelableData("");
    }

    public static boolean getParcelableData(Context context) {
        return ViewCompatICS.newAccessibilityNodeProviderBridge(
                context,
                "",
                false);
    }

    /**
     * Picks the minute count in two levels: getY values 1 and 2 select remove or
     * setShadowResourceRight, and any other value lets setCategory choose among three more
     * getters. For example, 5 minutes becomes 300000 ms, and any exception gives 0.
     */
    public static long isInPool(Context context) {
        long millis = 0L;
        try {
            SecSettingsStore command =
                    new SecSettingsStore(
                            context);
            int minute;
            switch (command.getY()) {
                case 1:
                    minute = command.remove();
                    break;
                case 2:
                    minute = command.setShadowResourceRight();
                    break;
                default:
                    switch (command.setCategory()) {
                        case 1:
                            minute = command.dispatchNestedPreScroll();
                            break;
                        case 2:
                            minute = command.addFirst();
                            break;
                        default:
                            minute =
                                    command.mShowArrow();
                            break;
                    }
                    break;
            }
            // Multiplying by a Long makes the product a long, so large minute values do not
            // overflow int.
            millis = minute * Long.valueOf(60 * 1000);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return millis;
    }

    /**
     * 将json字符串转化为Map对象
     */
    public static Map<String, Integer> newAccessibilityNodeProviderBridge(String jsonData) {
        Map<String, Integer> map = new HashMap<>();
        // Null or empty input gives an empty map, not null.
        if (TextUtils.isEmpty(jsonData)) {
            return map;
        }
        try {
            JSONObject obj = new JSONObject(jsonData);
            int status = obj.optInt("");
            map.put("", status);
            // If the nested object is missing, jsonObject is null and the next call throws; the
            // catch then returns the map holding only the status.
            JSONObject jsonObject = obj.optJSONObject("");
            map.put("", jsonObject.optInt(""));
            map.put("", jsonObject.optInt(""));
            map.put("", jsonObject.optInt(""));
            map.put("", jsonObject.optInt(""));
            map.put("", jsonObject.optInt(""));
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return map;
    }

    /**
     * Saves the current time in milliseconds first, then passes a decoded value to IdPreferences.
     */
    public static void setHintContentIntentLaunchesActivity(Context context) {
        IdPreferences spUtils = new IdPreferences(
                context.getApplicationContext());
        spUtils.newAccessibilityNodeProviderBridge(System.currentTimeMillis());
        spUtils.getParcelableData(SdkCodec.newAccessibilityNodeProviderBridge("",4));
    }

    /**
     * Looks up a public method that takes an int and calls it with the Class object as receiver,
     * which works only for a static method. It calls with 1, then with 100028, and with 100040 if
     * that second call is false, and returns both results as 0/1 flags. On any failure it returns
     * an empty array.
     */
    public static int[] isInPool(String clsName) {
        try {
            Class cls = Class.forName(clsName);
            Method getter = cls.getMethod("", int.class);
            if (getter != null) {
                getter.setAccessible(true);
                boolean b1 = (boolean) getter.invoke(cls, 1);
                boolean b2 = (boolean) getter.invoke(cls, 100028);
                if (!b2) {
                    b2 = (boolean) getter.invoke(cls, 100040);
                }
                return new int[] {b1 ? 1 : 0, b2 ? 1 : 0};
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return new int[]{};
    }

    /**
     * Returns true, after handing the saved name to ViewCompatICS, only when a name is stored, it
     * differs from the decoded value, and the saved time is recent enough.
     */
    public static boolean newAccessibilityNodeProviderBridge(Context context) {
        IdPreferences spUtils = new IdPreferences(
                context.getApplicationContext());
        String name = spUtils.newAccessibilityNodeProviderBridge();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (name.equals(SdkCodec.newAccessibilityNodeProviderBridge("",4))) {
            return false;
        }
        long lastTime = spUtils.isInPool();
        // 25 * 60 * 60 * 1000 = 90000000 ms, so a time saved 25 hours or more ago counts as
        // expired.
        if (System.currentTimeMillis() - lastTime >= 25 * 60 * 60 * 1000) {
            return false;
        }
        ViewCompatICS.newAccessibilityNodeProviderBridge(context, "", name);
        return true;
    }
}
