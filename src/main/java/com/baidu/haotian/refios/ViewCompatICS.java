/*
 * Builds JSON report payloads and reads on/off switches from a cached strategy configuration. The
 * report paths fill a ReportHeader and wrap a timestamp, header fields and ids into a
 * "Common_section" object beside a caller-supplied "Module_section" array. They serialize the
 * result and hand the string to a singleton reached by reflection through sendToService or
 * sendToServiceResult. The config readers get a cached JSON string from
 * SecSettingsStore.setSearchableInfo and read either the top-level key "1" or entries under the
 * "5" object. Every method that can fail catches Throwable and passes it to logError, whose body
 * is empty, so failures are silent and fall back to defaults.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.x0.EngineImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewCompatICS {

    public static final String	SO_NAME			= "libr9.so";
    public static final String	LIB_NAME		= "libr9";
    public static final String	JAR_NAME		= "r9.jar";
    public static final String	DAEMON_NAME		= "daemon";
    public static final String	EMPTY_NAME_ONE	= "";
    public static final String	EMPTY_NAME_TWO	= "";

    public static boolean		flagOne;
    public static boolean		flagTwo;
    public static boolean		flagThree;

    public static final String[]				EMPTY_VALUES	= { "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "" };

    /**
     * 通过反射获取服务实例并传入数据
     */
    public static void sendToService(Context context, String data) {
        try {

            // The class name comes from SdkCodec, and that class must declare a static
            // getInstance(Context); pc is passed as the receiver, which reflection ignores for a
            // static method.
            String className = SdkCodec.newAccessibilityNodeProviderBridge("", 4);
            Class<?> pc = Class.forName(className);
            Object obj = pc.getDeclaredMethod("getInstance", Context.class).invoke(pc,
                    new Object[] { context });
            if (obj != null) {
                // Data is delivered only when getInstance returns a non-null instance; a missing
                // class or method throws and lands in the catch below.
                pc.getDeclaredMethod("", String.class).invoke(obj, data);
            }

        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Performs the same reflective delivery as sendToService, but the shown body returns 0 after
     * success and after a caught failure alike, so callers cannot tell the two apart.
     */
    public static int sendToServiceResult(Context context, String data) {
        try {

            String className = SdkCodec.newAccessibilityNodeProviderBridge("", 4);
            Class<?> pc = Class.forName(className);
            Object obj = pc.getDeclaredMethod("getInstance", Context.class).invoke(pc,
                    new Object[] { context });
            if (obj != null) {
                pc.getDeclaredMethod("", String.class).invoke(obj, data);
            }

        } catch (Throwable e) {
            logError(e);
        }
        return 0;
    }

    /**
     * 用于模块数据上参过来的场景
     */
    public static void sendModuleReport(Context context, JSONArray array, String json) {
        try {
            // Default header for module reports: the app key and load version from EngineImpl, the
            // provider value from PluginNames, and 0 for ensureMotionHistorySizeForId.
            ReportHeader bi = new ReportHeader();
            bi.setHintContentIntentLaunchesActivity = EngineImpl.sAppkey;
            bi.ensureMotionHistorySizeForId = 0;
            bi.onActionViewCollapsed = PluginNames.getProvider;
            bi.onPopulateAccessibilityEvent = EngineImpl.sLoadVersion;
            // 如果模块数据为空则不发送log
            if (array == null || array.length() == 0) {
                // An empty or null module array ends the call before any JSON is built, so nothing
                // is sent.
                return;
            }

            JSONObject obj = new JSONObject();
            JSONObject obj2 = new JSONObject();

            // Common section keys "0" to "10" carry, in order, the current time in milliseconds as
            // a string, five header fields, the AppInfoHelper value as a string, and three more
            // header fields. After those come the PluginNames and EngineImpl values and the
            // caller's json string.
            obj2.put("0", Long.toString(System.currentTimeMillis()));
            obj2.put("1", bi.isInPool);
            obj2.put("2", bi.getParcelableData);
            obj2.put("3", String.valueOf(AppInfoHelper.newAccessibilityNodeProviderBridge(context)));
            obj2.put("4", bi.ensureMotionHistorySizeForId);
            obj2.put("5", bi.getProvider);
            obj2.put("6", bi.forceSettleCapturedViewAt);
            obj2.put("7", bi.setSearchableInfo);
            obj2.put("8", PluginNames.getProvider);
            obj2.put("9", EngineImpl.sLoadVersion);
            obj2.put("10", json);

            obj.put("Common_section", obj2);

            JSONArray modulesArray = array;
            obj.put("Module_section", modulesArray);
            String data = obj.toString();
            sendToService(context, data);

        } catch (Throwable e1) {
            logError(e1);

        }
    }

    /**
     * Returns the string stored for name inside the "5" object of the cached config, for example
     * cache {"5":{"abc":"on"}} with name "abc" gives "on". It returns "" when the cache is empty,
     * when "5" is absent (getJSONObject throws and is caught), or when name is missing.
     */
    public static String newAccessibilityNodeProviderBridge(Context context, SecSettingsStore strategyParameters,
            String configString, String name) {
        try {
            SecSettingsStore mStrategyParameters = strategyParameters;
            if (strategyParameters == null) {
                mStrategyParameters = new SecSettingsStore(context);
            }
            String cache = mStrategyParameters.setSearchableInfo(configString);

            // 获取模块信息
            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                JSONObject modules = obj.getJSONObject("5");// 5表示模块对象
                if (modules.has(name)) {
                    return modules.optString(name, "");
                }
            }
        } catch (Throwable e) {
            logError(e);
        }
        return "";
    }

    /**
     * 构造模块部分的json对象
     */
    public static JSONArray buildModuleArray(Context context, String module_st_id, JSONArray module_array) {

        Context mContext = context;
        // The object is created outside the try, so a failure partway still yields a one-element
        // array holding whatever keys were already put.
        JSONObject module = new JSONObject();
        String versionName = "";

        try {
            long curtime = System.currentTimeMillis();
            String ver = AppInfoHelper.newAccessibilityNodeProviderBridge(mContext);
            String uuid = PluginNames.getProvider;
            String channel = EngineImpl.sLoadVersion;
            try {
                // A separate try keeps a failed package lookup from aborting the build;
                // versionName then stays "".
                versionName = PackageInfoLookup.isInPool(
                        mContext, mContext.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                logError(e);
            }

            module.put("1", "");
            module.put("2", mContext.getPackageName());
            module.put("3", versionName);
            module.put("4", CuidManager.getCuid(mContext));
            module.put("5", module_st_id);
            module.put("6", curtime);
            module.put("7", " ");
            module.put("8", ver);
            module.put("9", uuid);
            module.put("10", channel);
            module.put("11", " ");
            module.put("12", " ");
            module.put("13", " ");

            int locationPermission = AppReportManager.getNetworkType(context);
            // Key "14" is 1 only when getNetworkType returns 2 and 2 for any other result, e.g. 2
            // gives 1 and 0 gives 2.
            if (locationPermission == 2) {
                module.put("14", 1);
            } else {
                module.put("14", 2);
            }
            // This array variant always includes the AppListJson data under key "23".
            module.put("23", AppListJson.getParcelableData(context));

            JSONArray modules = module_array;
            module.put("module_section", modules);
        } catch (Throwable e) {
            logError(e);
        }
        JSONArray modulesArray = new JSONArray();
        modulesArray.put(module);
        return modulesArray;
    }


    /**
     * 构造模块部分的json对象
     */
    public static JSONObject buildModuleObject(Context context, String module_st_id, JSONArray module_array,
            boolean app_section) {

        // Same fields as buildModuleArray, but it returns the object itself and adds the
        // AppListJson data under "15" only when app_section is true.
        Context mContext = context;
        JSONObject module = new JSONObject();
        String versionName = "";

        try {
            long curtime = System.currentTimeMillis();
            String ver = AppInfoHelper.newAccessibilityNodeProviderBridge(mContext);
            String uuid = PluginNames.getProvider;
            String channel = EngineImpl.sLoadVersion;
            try {
                versionName = PackageInfoLookup.isInPool(
                        mContext, mContext.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                logError(e);
            }

            module.put("1", "");
            module.put("2", mContext.getPackageName());
            module.put("3", versionName);
            module.put("4", CuidManager.getCuid(mContext));
            module.put("5", module_st_id);
            module.put("6", curtime);
            module.put("7", " ");
            module.put("8", ver);
            module.put("9", uuid);
            module.put("10", channel);
            module.put("11", " ");
            module.put("12", " ");
            module.put("13", " ");

            int locationPermission = AppReportManager.getNetworkType(context);
            if (locationPermission == 2) {
                module.put("14", 1);
            } else {
                module.put("14", 2);
            }
            if (app_section) {
                module.put("15", AppListJson.getParcelableData(context));
            }
            JSONArray modules = module_array;
            module.put("module_section", modules);
        } catch (Throwable e) {
            logError(e);
        }
        return module;
    }

    /**
     * 上报错误码
     */
    public static void reportCode(Context context, int code) {
        try {
            // No report is built when MediaRouterJellybeanMr1.isInPool returns true for this
            // context.
            if (MediaRouterJellybeanMr1.isInPool(context)) {
                return;
            }

            JSONObject obj = new JSONObject();
            // The code travels as {"0":code} in a one-element module array, with a fresh
            // ReportHeader and an empty id.
            obj.put("0", code);

            JSONArray modules = new JSONArray();
            modules.put(obj);
            newAccessibilityNodeProviderBridge(context, new ReportHeader(), modules, "");

        } catch (Throwable e1) {
            logError(e1);
        }
    }

    public static void newAccessibilityNodeProviderBridge(Context context, ReportHeader bi, String st_id) {
        try {
            // The array passed here is empty, and the four-argument overload returns at its first
            // check on an empty array, so no payload is produced.
            newAccessibilityNodeProviderBridge(context, bi, new JSONArray(), st_id);
        } catch (Throwable e1) {
            logError(e1);
        }
    }

    /**
     * 发送错误码
     */
    public static void sendReportWithCode(Context context, ReportHeader bi, String st_id, int code) {
        try {
            JSONArray requestProperties = new JSONArray();
            JSONObject modules = new JSONObject();
            // The code is wrapped as {"1001":code}, making a non-empty array that passes the
            // sender's length check.
            modules.put("1001", code);
            requestProperties.put(modules);

            newAccessibilityNodeProviderBridge(context, bi, requestProperties, st_id);
        } catch (Throwable e1) {
            logError(e1);
        }
    }


    /**
     * Central sender: it needs a non-empty modules array and a non-null header, and otherwise
     * returns without sending. The common section matches sendModuleReport's, except that "10"
     * holds st_id; delivery uses sendToServiceResult and its result is ignored.
     */
    public static void newAccessibilityNodeProviderBridge(Context context, ReportHeader bi, JSONArray modules, String st_id) {
        if (modules == null || modules.length() == 0) {
            return;
        }
        if (bi == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            JSONObject obj2 = new JSONObject();

            obj2.put("0", Long.toString(System.currentTimeMillis()));
            obj2.put("1", bi.isInPool);
            obj2.put("2", bi.getParcelableData);
            obj2.put("3", String.valueOf(AppInfoHelper.newAccessibilityNodeProviderBridge(context)));
            obj2.put("4", bi.ensureMotionHistorySizeForId);
            obj2.put("5", bi.getProvider);
            obj2.put("6", bi.forceSettleCapturedViewAt);
            obj2.put("7", bi.setSearchableInfo);
            obj2.put("8", PluginNames.getProvider);
            obj2.put("9", EngineImpl.sLoadVersion);
            obj2.put("10", st_id);

            obj.put("Common_section", obj2);

            JSONArray modulesArray = modules;
            obj.put("Module_section", modulesArray);
            String data = obj.toString();
            sendToServiceResult(context, data);

        } catch (Throwable e1) {
            logError(e1);
        }
    }

    public static void recordStatus(Context context, String fname, int mode, boolean st) {
    }

    //动态更新strategy
    public static void applyConfig(Context context, String configString, ReportHeader bi) {
        try {
            // A null store makes the four-argument overload construct a new SecSettingsStore from
            // context.
            applyConfig(context, configString, bi, null);
        } catch (Throwable e) {
            logError(e);
        }
    }

    /** 和上个函数区别在于是否传入 SecSettingsStore*/
    public static void applyConfig(Context context, String configString, ReportHeader bi,
            SecSettingsStore strategyParameters) {
        if (bi == null) {
            return;
        }
        try {
            String cache = null;
            SecSettingsStore mStrategyParameters = strategyParameters;
            if (strategyParameters == null) {
                mStrategyParameters = new SecSettingsStore(context);
            }
            cache = mStrategyParameters.setSearchableInfo(configString);

            // With an empty cache the header keeps its old values. With a non-empty one, keys "2",
            // "3" and "4" overwrite three int fields, and optInt yields 0 for a missing key, so
            // {"2":5} sets forceSettleCapturedViewAt to 5 and resets the other two to 0.
            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                bi.forceSettleCapturedViewAt = obj.optInt("2");
                bi.getProvider = obj.optInt("3");
                bi.setSearchableInfo = obj.optInt("4");
            }

        } catch (Throwable e) {
            logError(e);
        }
    }

    public static void newAccessibilityNodeProviderBridge(Context context, String fname, String event) {
        // Forwards with empty label and time to the five-argument overload, whose body is empty.
        newAccessibilityNodeProviderBridge(context, fname, event, "", "");
    }

    public static void newAccessibilityNodeProviderBridge(Context context, String fname, String event, String label, String time) {
    }


    public static void sendModules(Context context, JSONArray modules, String st_id) {
        try {
            // Builds the same default header as sendModuleReport before handing off to the central
            // sender.
            ReportHeader bi = new ReportHeader();
            bi.setHintContentIntentLaunchesActivity = EngineImpl.sAppkey;
            bi.ensureMotionHistorySizeForId = 0;
            bi.onActionViewCollapsed = PluginNames.getProvider;
            bi.onPopulateAccessibilityEvent = EngineImpl.sLoadVersion;
            newAccessibilityNodeProviderBridge(context, bi, modules, st_id);
        } catch (Throwable e1) {
            logError(e1);
        }
    }

    /**
     * Empty body: every Throwable routed here is discarded.
     */
    public static void logError(Throwable tr) {
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context,
            String configString, String name, boolean defaultValue) {
        boolean enabled = defaultValue;
        try {
            SecSettingsStore strategyParameters = new SecSettingsStore(context);
            String cache = strategyParameters.setSearchableInfo(configString);

            // 获取模块信息
            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                JSONObject modules = obj.getJSONObject("5");// 5表示模块对象
                // A present entry decides the result outright: {"5":{"m":1}} gives true, and
                // {"5":{"m":2}} gives false. A missing name, an empty cache or any error returns
                // defaultValue.
                if (modules.has(name)) {
                    int enabled_fg = modules.optInt(name, 0);
                    if (enabled_fg == 1) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

        } catch (Throwable e) {
            logError(e);
        }
        return enabled;
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context,
            String configString, String name, boolean defaultValue,
            SecSettingsStore strategyParameters) {
        boolean enabled = defaultValue;
        try {
            // Same switch lookup as the four-argument version, but it reuses a caller's store when
            // one is given.
            SecSettingsStore mStrategyParameters = strategyParameters;
            if (strategyParameters == null) {
                mStrategyParameters = new SecSettingsStore(context);
            }
            String cache = mStrategyParameters.setSearchableInfo(configString);

            // 获取模块信息
            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                JSONObject modules = obj.getJSONObject("5");// 5表示模块对象
                if (modules.has(name)) {
                    int enabled_fg = modules.optInt(name, 0);
                    if (enabled_fg == 1) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

        } catch (Throwable e) {
            logError(e);
        }
        return enabled;
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context, String configString, boolean defaultValue) {
        boolean enabled = defaultValue;
        try {
            SecSettingsStore strategyParameters = new SecSettingsStore(context);
            String cache = strategyParameters.setSearchableInfo(configString);

            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                // Unlike the module lookups, a non-empty cache always decides here: a missing "1"
                // makes optInt return 0, so {} gives false rather than defaultValue. Only an empty
                // cache or an error returns the default.
                int enabled_fg = obj.optInt("1");
                if (enabled_fg == 1) {
                    return true;
                } else {
                    return false;
                }
            }

        } catch (Throwable e) {
            logError(e);
        }
        return enabled;
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context, String configString, boolean defaultValue,
            SecSettingsStore strategyParameters) {
        boolean enabled = defaultValue;
        try {
            // Same top-level switch read as the three-argument version, reusing the given store
            // when it is non-null.
            SecSettingsStore mStrategyParameters = strategyParameters;
            if (strategyParameters == null) {
                mStrategyParameters = new SecSettingsStore(context);
            }
            String cache = mStrategyParameters.setSearchableInfo(configString);

            if (!TextUtils.isEmpty(cache)) {
                JSONObject obj = new JSONObject(cache);
                int enabled_fg = obj.optInt("1");
                if (enabled_fg == 1) {
                    return true;
                } else {
                    return false;
                }
            }

        } catch (Throwable e) {
            logError(e);
        }
        return enabled;
    }
}
