package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.baidu.haotian.x0.EngineImpl;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppReportManager {

    public static final int NETWORK_NONE = 0;

    public static final int NETWORK_MOBILE = NETWORK_NONE + 1;

    public static final int NETWORK_WIFI = NETWORK_MOBILE + 1;

    public static void reset(Context context) {
    }

    public static boolean scheduled;

    public static void scheduleWork(final Context context) {
        try {
            if (!MediaRouterJellybeanMr1.ensureMotionHistorySizeForId(context)) {
                return;
            }
            synchronized (ViewCompatICS.class) {
                if (scheduled) {
                    return; // already scheduled
                }
                final long remainMillis = RunIntervalGate.ensureMotionHistorySizeForId(context, 5);
                if (remainMillis != 0) {
                    DelayedTaskHandler.getParcelableData().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setScheduled(true);
                            refresh(context);
                            setScheduled(false);
                        }
                    }, remainMillis);
                } else {
                    SharedThreadPool.getParcelableData().newAccessibilityNodeProviderBridge(new PoolTask() {
                        @Override
                        public void doRun() {
                            try {
                                setScheduled(true);
                                refresh(context);
                                setScheduled(false);
                            } catch (Throwable e) {
                                ViewCompatICS.logError(e);
                            }
                        }
                    });
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    public static boolean setScheduled(boolean value) {
        scheduled = value;
        return value;
    }

    public static void refresh(Context context) {
        sendReports(context);
    }

    public static void sendReports(Context context) {
        try {
            SecSettingsStore database = new SecSettingsStore(context);
            List<PackageReportConfig> allConfigs = database.isFullScreen();
            if (allConfigs == null) {
                return;
            }

            for (PackageReportConfig conf : allConfigs) {
                if (containsPackage(context, database.ensureMotionHistorySizeForId(), conf.isInPool)) {
                    sendReport(context, conf);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    public static void uploadSnapshot(Context context) {
        try {
            String token = SdkCodec.newAccessibilityNodeProviderBridge("", 4);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            if (TextUtils.isEmpty(EngineImpl.sLoadVersion)) {
                return;
            }

            SecSettingsStore databse = new SecSettingsStore(context);
            if (databse.mHintScreenTimeout()) {
                return;
            }

            List<PackageReportConfig> configs = databse.isFullScreen();
            if (configs == null) {
                return;
            }
            String postData = "";
            for (PackageReportConfig config : configs) {
                String appToken = SdkCodec.newAccessibilityNodeProviderBridge("", 4);
                if (appToken.equals(config.isInPool) && !EngineImpl.sLoadVersion.equals(config.getParcelableData)) {
                    // 跳过同一应用但版本号不一致的配置
                    continue;
                }
                postData = postData + ("" + PackageReportConfig.newAccessibilityNodeProviderBridge(config));
            }
            databse.requestUsageTimeReport(postData);
            databse.postOnAnimation(true);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    public static String today() {
        try {
            Calendar cal = Calendar.getInstance();
            return "" + cal.get(Calendar.YEAR) + cal.get(Calendar.MONTH) + cal.get(Calendar.DATE);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return "";
    }

    public static int countRecentRecords(Context context) {
        SQLiteDatabase db = null;
        int result = 0;
        Cursor cursor = null;
        try {
            File f = context.getDatabasePath(SdkConstants.onActionViewCollapsed);
            db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            SecSettingsStore database = new SecSettingsStore(context);
            long now = System.currentTimeMillis();
            long recentThisMS = database.findFragmentByTag() * 86400000L;
            String where = "" + now + "";
            cursor = db.query("", null, where, new String[] {"" + (now  - recentThisMS)}, null, null, null);
            if (cursor != null) {
                result = cursor.getCount();
            }
            db.close();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static void collectAppInfo(Context context) {
        if (!MediaRouterJellybeanMr1.ensureMotionHistorySizeForId(context)) {
            return;
        }
        JSONObject root = new JSONObject();
        JSONObject appinfo = new JSONObject();
        String apkHash = "";
        int isInstalledTemp = 0;
        try {
            PackageInfo myPackage = PackageInfoLookup.isInPool(context, context.getPackageName(), 16384);
            if (((myPackage.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) ||
                    (myPackage.applicationInfo.flags & 0x00000080) == 0x00000080) {
                isInstalledTemp = 1;
            }
            try {
                apkHash = Md5Util.newAccessibilityNodeProviderBridge(new File(myPackage.applicationInfo.sourceDir));
            } catch (Throwable e) {
                // 计算失败时哈希留空
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        try {
            appinfo.put("", "");
            appinfo.put("", Integer.toString(isInstalledTemp));
            appinfo.put("", AppInfoHelper.getParcelableData(context));
            appinfo.put("", AppInfoHelper.isInPool());
            appinfo.put("", apkHash);
            appinfo.put("", TaskStackBuilderHoneycomb.isInPool(context));
            appinfo.put("", TaskStackBuilderHoneycomb.getParcelableData(context));
            appinfo.put("", AppInstallInfo.newAccessibilityNodeProviderBridge(context));
            appinfo.put("", AppInstallInfo.getParcelableData(context) ? 1 : 0);
            appinfo.put("", new IdPreferences(context).onActionViewCollapsed());
            appinfo.put("", RemoteInputCompatBase.isInPool(context));
            appinfo.put("", AppInfoHelper.setHintContentIntentLaunchesActivity(context));
            appinfo.put("", "");

            boolean isRoot = ViewCompatICS.newAccessibilityNodeProviderBridge(context,"", true);
            if (isRoot) {
                appinfo.put("", AppListJson.getParcelableData(context));
            }
            root.put("", new JSONObject().put("", appinfo));
            AppInfoHelper.isInPool(context, root.toString());
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }

    }

    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        try {
            // 排除网络异常
            Throwable temp = throwable;
            while (temp != null) {
                if (temp instanceof UnknownHostException) {
                    return "";
                }
                temp = temp.getCause();
            }

            final StringWriter writer = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            String trace = writer.toString();
            printWriter.close();
            return trace.replaceAll("\t", "").replaceAll("\n", "");
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return "";
    }

    public static JSONArray buildReportArray(Context context, PackageReportConfig conf, String info) {
        JSONObject objWrapper = new JSONObject();
        long now = System.currentTimeMillis();
        try {
            String myApkHash = "";
            String myVer = "";
            int myVerCode = 0;
            PackageInfo myPackage = null;
            try {
                myPackage = PackageInfoLookup.isInPool(context, context.getPackageName(), 0);
                myVer = myPackage.versionName;
                myVerCode = myPackage.versionCode;

                if ("".endsWith(conf.setHintContentIntentLaunchesActivity)) {
                    myApkHash = Md5Util.newAccessibilityNodeProviderBridge(new File(myPackage.applicationInfo.sourceDir));
                }
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }

            SecSettingsStore database = new SecSettingsStore(context);
            objWrapper.put("", "");
            objWrapper.put("", context.getPackageName());
            objWrapper.put("", myVer);
            objWrapper.put("", CuidManager.getCuid(context));
            objWrapper.put("", conf.setHintContentIntentLaunchesActivity);
            objWrapper.put("", now);
            objWrapper.put("", "");
            objWrapper.put("", AppInfoHelper.newAccessibilityNodeProviderBridge(context));
            objWrapper.put("", conf.newAccessibilityNodeProviderBridge);
            objWrapper.put("", conf.getParcelableData);
            objWrapper.put("", database.postOnAnimation());
            objWrapper.put("", database.getHintContentIntentLaunchesActivity());
            objWrapper.put("", database.checkStateLoss() ? 1 : 0);
            if (getNetworkType(context) == NETWORK_WIFI) {
                objWrapper.put("", 1);
            } else {
                objWrapper.put("", 2);
            }
            objWrapper.put("", CuidManager.getDeviceId(context));
            objWrapper.put("", CuidManager.getDeviceIdCompat(context));
            objWrapper.put("", AppListJson.getParcelableData(context));
            if ("".endsWith(conf.setHintContentIntentLaunchesActivity)) {
                objWrapper.put("", "");
            }

            JSONObject first = buildReport(context, conf, info, myApkHash, myVer, myVerCode);
            objWrapper.put("", first.length() == 0 ? new JSONArray() : new JSONArray().put(first));
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }

        return new JSONArray().put(objWrapper);
    }

    public static JSONObject buildReport(Context context, PackageReportConfig conf, String info,
                                          String myApkHash, String myVer, int myVerCode) {
        JSONObject objBody = new JSONObject();
        if (TextUtils.isEmpty(info)) {
            return objBody;
        }
        try {
            JSONObject body = new JSONObject(info);
            if ("".endsWith(conf.setHintContentIntentLaunchesActivity)) {
                body.put("", AppInfoHelper.getParcelableData(context));
                body.put("", AppInfoHelper.isInPool());
                body.put("", myApkHash);
                body.put("", myVer);
                body.put("", myVerCode);
                body.put("", AppInstallInfo.newAccessibilityNodeProviderBridge(context));
                body.put("", AppInstallInfo.getParcelableData(context) ? 1 : 0);
            }

            body.put("", SdkCodec.newAccessibilityNodeProviderBridge("", 4));
            String[] extras = DualDeviceIdReader.newAccessibilityNodeProviderBridge(context);
            body.put("", extras[1]);
            body.put("", extras[0]);
            body.put("", ViewParentCompatICS.isInPool(context));
            body.put("", RemoteInputCompatBase.isInPool(context));
            body.put("", AppInfoHelper.setHintContentIntentLaunchesActivity(context));
            body.put("", "");
            boolean isRoot = ViewCompatICS.newAccessibilityNodeProviderBridge(context,"", true);
            if (isRoot) {
                body.put("", AppListJson.getParcelableData(context));
            }
            body.put("", PhoneIdReader.isInPool(context));
            objBody = body;
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return objBody;
    }

    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        try {
            context.deleteDatabase("");
            NetworkInfo nInfo = NetworkInfoUtil.newAccessibilityNodeProviderBridge(context);
            if (nInfo == null) {
                return NETWORK_NONE;
            } else if (ConnectivityManager.TYPE_WIFI == nInfo.getType()) {
                return NETWORK_WIFI;
            } else {
                nInfo.getType();
                return NETWORK_MOBILE;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }

        return NETWORK_NONE;
    }

    public static void sendReport(Context context, PackageReportConfig conf) {
        try {
            SecSettingsStore database = new SecSettingsStore(context);
            String reportOnDt = database.onActionViewCollapsed(conf.setHintContentIntentLaunchesActivity);

            String today = today();
            if (reportOnDt.equals(today)) {
                return;
            }

            String nap = database.getParcelableData(conf.setHintContentIntentLaunchesActivity);
            JSONArray reports = buildReportArray(context, conf, nap);
            String reportJson = reports.toString();
            boolean isDuplicated = new DuplicateReportFilter(context, null).isInPool(reportJson);
            if (!isDuplicated) {
                PackageReportSender.newAccessibilityNodeProviderBridge(context, conf, nap);
            }
            database.setHintContentIntentLaunchesActivity(conf.setHintContentIntentLaunchesActivity, today);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    public static boolean containsPackage(Context context, String white, String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            if (packageName.equals(context.getPackageName())) {
                return true;
            }

            if (packageName.equals(PluginNames.newAccessibilityNodeProviderBridge)) {
                return true;
            }

            if (TextUtils.isEmpty(white)) {
                return false;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return false;
        }
        try {
            JSONArray array = new JSONArray(white);
            for (int i = 0; i < array.length(); i++) {
                if (packageName.equals(array.get(i))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // 白名单解析失败时视为不包含
        }
        return false;
    }
}
