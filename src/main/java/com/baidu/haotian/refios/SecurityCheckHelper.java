/*
 * Runs a set of checks on the host app's own settings and process state and uploads the results
 * through ReportHelper. reportAll, started directly or on a Timer by periodicCheck, puts each
 * check's result in one JSONObject under a numeric string key and sends it as a one-element
 * JSONArray. The account check is split: bindAuthenticatorService starts an asynchronous bind,
 * AuthenticatorConnection fills the static authState and accountBundleResults when the service
 * connects, and reportAuthState later sends that shared state under key "6". reset clears the
 * shared state and unbinds, so it must only follow a successful bind.
 */
package com.baidu.haotian.refios;

import android.accounts.AccountAuthenticatorResponse;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecurityCheckHelper {
    /**
     * Set by bindAuthenticatorService and used by reset to unbind; reset also sets it back to
     * null.
     */
    public static AuthenticatorConnection serviceConnection;//绑定本应用Authenticator服务的连接
    /**
     * Filled by AuthenticatorConnection with the bundle returned from addAccount, or with key "-1"
     * and the error text if that call throws. reportAuthState reads it.
     */
    public static Map<String, String> accountBundleResults = new HashMap<>();
    /**
     * Starts at 1 and goes back to 1 after a failed bind or reset. It becomes 0 once addAccount
     * returns and its bundle is copied, and -1 if the reflective call throws.
     */
    public static int authState = 1;
    /**
     * 检查不安全设置
     */
    public static void reportAll(Context mContext) {
        try {
            // The bind only starts the connection. Its outcome shows up in authState, which
            // reportAuthState sends separately, not in this report.
            if (CheckConfig.isPrepareEnabled()) {
                bindAuthenticatorService(mContext);
            }
            // Each check uses its own key: "1" battery, "2" write settings, "3" notification
            // listener, "4" boot receiver, "7" oom/importance, "8" permissions, "9" overlay, "10"
            // provider authorities. A disabled check stores -2. An enabled check that throws is
            // logged and its key is left out, so the server can tell "disabled" apart from
            // "failed".
            JSONObject insecureSettingMap = new JSONObject();
            if (CheckConfig.isBatteryCheckEnabled()) {//电池优化白名单
                try {
                    insecureSettingMap.put("1", getBatteryOptimizationState(mContext));
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                insecureSettingMap.put("1", -2);
            }
            if (CheckConfig.isWriteSettingsCheckEnabled()) {//权限：修改系统设置
                try {
                    insecureSettingMap.put("2", getWriteSettingsOpState(mContext));
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                insecureSettingMap.put("2", -2);
            }
            if (CheckConfig.isNotificationListenerCheckEnabled()) {//是否是通知使用权/NotificationListener
                try {
                    insecureSettingMap.put("3", getNotificationListenerState(mContext));
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                insecureSettingMap.put("3", -2);
            }
            if (CheckConfig.isBootReceiverCheckEnabled()) {//开机广播-检测应用是否注册了开机广播接收者
                try {
                    insecureSettingMap.put("4", hasBootReceiver(mContext));
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                insecureSettingMap.put("4", -2);
            }
            if (CheckConfig.isOomAdjCheckEnabled()) {//oom_adj文件；importance
                try {
                    // Nested results use "1" as a status (0 = ran), "2" for the items and, here
                    // only, "3" for the process importance (-1 when the pid was not found).
                    JSONObject result = new JSONObject();
                    result.put("1", 0);
                    JSONObject itemJO = new JSONObject();
                    // Keys are the path strings built in readOomAdjFiles. The values are the file
                    // text. The map is empty if neither file exists.
                    Map<String, String> oomAdjMap = readOomAdjFiles();
                    Iterator iterator = oomAdjMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        String value = oomAdjMap.get(key);
                        itemJO.put(key, value);
                    }
                    result.put("2", itemJO);
                    result.put("3", getProcessImportance(mContext, android.os.Process.myPid()));
                    insecureSettingMap.put("7", result);
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                // The disabled form keeps the same shape: status -2, an empty string instead of an
                // items object, and importance 0.
                JSONObject result = new JSONObject();
                result.put("1", -2);
                result.put("2", "");
                result.put("3", 0);
                insecureSettingMap.put("7", result);
            }
            if (CheckConfig.isPermissionCheckEnabled()) {//检测隐私权限授予结果
                try {
                    JSONObject result = new JSONObject();
                    // Only permission type codes that have an entry in permissionCodes appear in
                    // the map. Values are "0" for granted and "1" for not granted.
                    Map<String, String> permissionsMap = checkPermissions(mContext, CheckConfig.getPermissionTypes());
                    result.put("1", 0);
                    JSONObject itemJO = new JSONObject();
                    Iterator iterator = permissionsMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        String value = permissionsMap.get(key);
                        itemJO.put(key, value);
                    }
                    result.put("2", itemJO);
                    insecureSettingMap.put("8", result);
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                JSONObject result = new JSONObject();
                result.put("1", -2);
                result.put("2", "");
                insecureSettingMap.put("8", result);
            }
            if (CheckConfig.isOverlayCheckEnabled()) {//后台弹窗
                try {
                    insecureSettingMap.put("9", getOverlayState(mContext));
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                insecureSettingMap.put("9", -2);
            }
            if (CheckConfig.isProviderAuthorityCheckEnabled()) {//进程中已注册的provider authority
                try {
                    Map<Integer, String> authMap = getProviderAuthorities();
                    JSONObject result = new JSONObject();
                    result.put("1", 0);
                    JSONObject itemJO = new JSONObject();
                    // The map holds at most one authority per user id. Key -1 carries an error
                    // string if reading by reflection failed partway.
                    for (Integer userId : authMap.keySet()) {
                        String auth = authMap.get(userId);
                        itemJO.put(String.valueOf(userId), auth);
                    }
                    result.put("2", itemJO);
                    insecureSettingMap.put("10", result);
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                JSONObject result = new JSONObject();
                result.put("1", -2);
                result.put("2", "");
                insecureSettingMap.put("10", result);
            }
            // Wrapping the single object in an array gives the same payload shape as the error
            // report below and as reportAuthState.
            JSONArray resultArray = new JSONArray();
            resultArray.put(insecureSettingMap);
            String aesKey = "YOUR_REPORT_KEY";
            DebugLog.log("EvilCheck---sendcheck:" + resultArray);
            ReportHelper.sendReport(mContext, resultArray, aesKey);
        } catch (Throwable e) {
            // Any throwable that escapes the individual guards, for example from the -2 puts,
            // replaces the whole report with one object whose key "0" holds the exception text.
            ReportHelper.handleException(e);
            DebugLog.log("EvilCheck---exception:" + e.toString());
            String aesKey = "YOUR_REPORT_KEY";
            JSONArray resultArray = new JSONArray();
            JSONObject itemResultJO = new JSONObject();
            try {
                itemResultJO.put("0", e.toString());
                resultArray.put(itemResultJO);
            } catch (Throwable t) {
                // do nothing
            }
            ReportHelper.sendReport(mContext, resultArray, aesKey);
        }
    }

    /**
     * 检测应用是否注册了开机广播接收者
     */
    public static int hasBootReceiver(Context context) {
        //result 0-为开启 1-未开启
        int result = 1;
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        // 查询所有静态注册的开机广播接收者
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_BOOT_COMPLETED);
        // The query resolves receivers for ACTION_BOOT_COMPLETED across all installed packages
        // with MATCH_ALL. The loop keeps only entries whose activityInfo belongs to this package.
        List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent,
                PackageManager.MATCH_ALL);
        // Returns 0 at the first receiver owned by this package. Returns 1 if none match,
        // including when the list is empty.
        for (int k = 0; k < resolveInfos.size(); k++) {
            ResolveInfo resolveInfo = resolveInfos.get(k);
            if (resolveInfo.activityInfo != null && packageName.equals(resolveInfo.activityInfo.packageName)) {
                result = 0;
                break;
            }
        }
        return result;
    }

    /**
     * 通知监听权限-是否是通知使用权/NotificationListener
     */
    public static int getNotificationListenerState(Context mContext) {
        ContentResolver contentResolver = mContext.getContentResolver();
        // The secure setting holds flattened component names joined by ':', for example
        // "a.b/a.b.Svc:c.d/.L". A null or empty value means no listeners and gives 1.
        String enabledNotificationListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
        if (!TextUtils.isEmpty(enabledNotificationListeners)) {
            for (String flat : enabledNotificationListeners.split(":")) {
                // unflattenFromString returns null for a malformed entry. That entry is skipped
                // rather than ending the scan.
                ComponentName cn = ComponentName.unflattenFromString(flat);
                if (cn != null && mContext.getPackageName().equals(cn.getPackageName())) {
                    return 0;//开启
                }
            }
        }
        return 1;//关闭
    }

    /**
     * 电池优化白名单
     */
    public static int getBatteryOptimizationState(Context mContext) {
        //result 0-为开启 1-未开启 2-系统版本不支持或无法获取服务
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // isIgnoringBatteryOptimizations exists only from API 23 (M). Older devices and a missing
        // PowerManager both give 2.
        if (powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!powerManager.isIgnoringBatteryOptimizations(mContext.getPackageName())) {
                return 1;//关闭
            } else {
                return 0;//开启
            }
        }
        return 2;
    }

    /**
     * 是否具有“修改系统设置”权限
     */
    public static int getWriteSettingsOpState(Context mContext) {
        //result:0-允许，其他-未允许或异常
        return checkAppOp(mContext, "android:write_settings", 23);
    }

    /**
     * Returns 0 when bindService accepted the request, 1 when it refused (authState is reset to
     * 1), and 2 when this package declares no service for the authenticator action or a throwable
     * was caught. Only the first matching own service is tried; the method returns without looking
     * at any others.
     */
    public static int bindAuthenticatorService(Context mContext){
        try {
            Intent intent = new Intent();
            // The same Intent is reused. After setting the component it targets this package's
            // service explicitly, so bindService does not resolve it to another app.
            intent.setAction("android.accounts.AccountAuthenticator");
            PackageManager pm = mContext.getPackageManager();
            List<ResolveInfo> resolveInfos = pm.queryIntentServices(intent, PackageManager.MATCH_ALL);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                for (int k = 0; k < resolveInfos.size(); k++) {
                    ResolveInfo resolveInfo = resolveInfos.get(k);
                    if (resolveInfo.serviceInfo != null && mContext.getPackageName().equals(resolveInfo.serviceInfo.packageName)) {
                        intent.setComponent(new ComponentName(mContext.getPackageName(), resolveInfo.serviceInfo.name));
                        // A new connection object replaces the static reference each time. reset
                        // unbinds only the latest one.
                        serviceConnection = new AuthenticatorConnection(mContext);
                        boolean bindService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                        if(bindService){
                            return 0;
                        }else{
                            authState = 1;
                            return 1;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ReportHelper.handleException(e);
        }
        return 2;
    }


    /**
     * Receives the bound authenticator and calls its addAccount in-process through reflection. The
     * results go into the outer class's static fields, which reportAuthState reads later.
     */
    public static class AuthenticatorConnection implements ServiceConnection {
        public Context context;
        public AuthenticatorConnection(Context context){
            this.context=context;
        }
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Runs on the main thread when the bind completes. A null service would make this
            // logging line throw before any state is changed.
            DebugLog.log("EvilCheck onServiceConnected service===="
                    + service.toString());
            // Clearing first means results from an earlier connection are never mixed with this
            // one's.
            accountBundleResults.clear();
            // queryLocalInterface returns non-null only when the binder lives in this process. For
            // any other binder the block is skipped and authState keeps its previous value.
            IInterface accessibility_node = service.queryLocalInterface("android.accounts.IAccountAuthenticator");
            if (accessibility_node != null) {
                try {
                    // 通过外部类引用反射调用本应用Authenticator的addAccount
                    Field defy = accessibility_node.getClass().getDeclaredField("this$0");
                    defy.setAccessible(true);
                    Object defib = defy.get(accessibility_node);
                    // getDeclaredMethod searches only the runtime class of the outer object, not
                    // its superclasses. addAccount must be declared there with exactly these five
                    // parameter types.
                    Method addAccount = defib.getClass().getDeclaredMethod("addAccount",
                            new Class[]{AccountAuthenticatorResponse.class, String.class, String.class, String[].class,
                                    Bundle.class});
                    // The response wraps an empty Parcel from Parcel.obtain(). Both the account
                    // type and the token type are set to this app's package name.
                    AccountAuthenticatorResponse response = new AccountAuthenticatorResponse(Parcel.obtain());
                    String accType = context.getPackageName();
                    String authTokenType = context.getPackageName();
                    Bundle options = new Bundle();
                    Bundle accountBundle = (Bundle) addAccount.invoke(defib, response, accType, authTokenType, new String[]{},
                            options);
                    DebugLog.log("EvilCheck onServiceConnected accountBundle:" + accountBundle.toString());
                    // Each bundle value is stored as its toString text. A null bundle, or a null
                    // value, throws into the catch, which sets authState to -1; entries copied
                    // before that point stay in the map.
                    for (String key : accountBundle.keySet()) {
                        String value = accountBundle.get(key).toString();
                        accountBundleResults.put(key, value);
                        DebugLog.log("EvilCheck onServiceConnected bundle key:"
                                + key + "; value:" + value);
                    }
                    authState=0;
                } catch (Throwable e) {
                    authState=-1;
                    accountBundleResults.put("-1", e.toString());
                    ReportHelper.handleException(e);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }
    /**
     * Requires an earlier successful bindAuthenticatorService, since it unbinds the current
     * serviceConnection before nulling it. It also returns authState and the results map to their
     * initial state for the next round.
     */
    public static void reset(Context context){
        accountBundleResults.clear();
        authState=1;
        context.unbindService(serviceConnection);
        serviceConnection=null;
    }

    /**
     * “后台弹窗”权限
     * result:0-允许，其他-未允许或异常
     */
    public static int getOverlayState(Context mContext) {
        // checkAppOp returns an AppOpsManager mode on API 23 and above (0 = MODE_ALLOWED), and
        // 0/1/-1 below that.
        int mIsMiuiFloatWindowOpAllowed = checkAppOp(mContext, "android:system_alert_window", 24);
        // A nonzero op result on API 23 (M) or higher is checked again with
        // Settings.canDrawOverlays. The two branches below together cover every API level from M
        // up and do the same thing. For example, mode 3 (MODE_DEFAULT) with the overlay granted
        // returns 0.
        if (mIsMiuiFloatWindowOpAllowed != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//拒绝，或异常
            boolean canDrawOverlays = Settings.canDrawOverlays(mContext);
            if (canDrawOverlays) {
                return 0;//允许
            } else {
                return 1;//拒绝
            }
        } else if (mIsMiuiFloatWindowOpAllowed != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            boolean canDrawOverlays = Settings.canDrawOverlays(mContext);
            if (canDrawOverlays) {
                return 0;//允许
            } else {
                return 1;//拒绝
            }
        } else {
            // Reached when the op already returned 0, or below API 23. In that case the raw op
            // result is returned: 1 for denied, -1 for a reflection failure.
            return mIsMiuiFloatWindowOpAllowed;
        }
    }

    /**
     * Returns 0 when the op is allowed. Below API 23 it returns 1 when denied and -1 on any
     * reflection error. From API 23 it returns the AppOpsManager mode, or 5 when the service is
     * unavailable. The permission string is used only on the API 23+ path and the numeric op only
     * on the older path, so callers must pass both for the same operation.
     */
    public static int checkAppOp(Context context, String permission, int op) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            boolean result = false;
            try {
                // Before API 23 the code looks up the APP_OPS_SERVICE name and checkOp(int, int,
                // String) by reflection instead of calling them directly.
                Class clazz = Class.forName("android.content.Context");
                Field fieldAppOpService = clazz.getDeclaredField("APP_OPS_SERVICE");
                fieldAppOpService.setAccessible(true);
                String strAppOpsService = (String) fieldAppOpService.get(clazz);
                Method getSystemService = clazz.getMethod("getSystemService", String.class);
                Object appOpsManager = getSystemService.invoke(context, strAppOpsService);
                Class appOpsManagerClazz = Class.forName("android.app.AppOpsManager");
                Method checkOp = appOpsManagerClazz.getMethod("checkOp", new Class[]{int.class,
                        int.class, String.class});
                // This older path checks the op against the Binder calling uid, while the API 23+
                // branch uses this process's own uid.
                int value = (int) checkOp.invoke(appOpsManager, op, Binder.getCallingUid(),
                        context.getPackageName());
                result = (value == 0);
            } catch (Exception e) {
                return -1;
            }
            return result ? 0 : 1;
        } else {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                return 5;
            }
            // checkOpNoThrow reports a mismatched uid/package as a mode value instead of throwing
            // a SecurityException.
            return appOpsManager.checkOpNoThrow(permission, android.os.Process.myUid(), context.getPackageName());
        }
    }

    /**
     * Joins all lines with no separator, because the empty string appended adds nothing. For
     * example, lines "5" and "x" give "5x". Any failure is logged and yields "". The reader is
     * always closed in finally, and close errors are ignored.
     */
    public static String readFileContent(String filePath) {
        BufferedReader br = null;
        try {
            StringBuilder sb = new StringBuilder();
            br = new BufferedReader(new FileReader(filePath));
            String s = null;
            while ((s = br.readLine()) != null) {
                sb.append("");
                sb.append(s);
            }
            return sb.toString();
        } catch (Throwable t) {
            ReportHelper.handleException(t);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
            }
        }
        return "";
    }

    /**
     * 读取当前进程的oom_adj和oom_score_adj文件
     */
    public static Map<String, String> readOomAdjFiles() {
        // Keys are the formatted path strings, which embed this process's pid. A file that
        // File.exists() does not find is left out, so the map can hold zero, one or two entries.
        Map<String, String> oomMap = new HashMap<>();
        {
            String filePath = String.format("proc/%d/oom_adj", android.os.Process.myPid());
            File file = new File(filePath);
            if (file.exists()) {
                String fileContent = readFileContent(filePath);
                oomMap.put(filePath, fileContent);
            }
        }
        {
            String filePath = String.format("proc/%d/oom_score_adj", android.os.Process.myPid());
            File file = new File(filePath);
            if (file.exists()) {
                String fileContent = readFileContent(filePath);
                oomMap.put(filePath, fileContent);
            }
        }
        return oomMap;
    }

    /**
     * 读取ActivityThread中已注册的provider authority，按userId存放
     */
    public static Map<Integer, String> getProviderAuthorities() {
        Map<Integer, String> authorities = new HashMap<>();
        try {
            // Everything here uses reflection on hidden ActivityThread members. Any missing member
            // or cast failure falls through to the catch below.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);

            Field provideField = activityThreadClass.getDeclaredField("mProviderMap");
            provideField.setAccessible(true);

            // The map's keys are the objects that carry the authority and userId fields. The map's
            // values are not read.
            ArrayMap targetObject = (ArrayMap) provideField.get(currentActivityThread);
            if (targetObject != null) {
                for (Object o : targetObject.keySet()) {
                    Field authorityField = o.getClass().getDeclaredField("authority");
                    authorityField.setAccessible(true);
                    String authority = (String) authorityField.get(o);

                    Field userIdField = o.getClass().getDeclaredField("userId");
                    userIdField.setAccessible(true);
                    int userId = (int) userIdField.get(o);
                    DebugLog.log("getProcessProviderAuth authority: " + authority
                            + "; userId:" + userId);
                    // HashMap keys are user ids, so if two providers share a user id, only the
                    // authority visited last is kept. For example, two keys with userId 0 leave
                    // one entry.
                    authorities.put(userId, authority);
                }
            }

        } catch (Throwable throwable) {
            ReportHelper.handleException(throwable);
            // The error entry under -1 is added next to any entries already collected before the
            // failure.
            authorities.put(-1, throwable.toString());
        }
        return authorities;
    }

    /**
     * 获取指定进程的importance，未找到时返回-1
     */
    public static int getProcessImportance(Context context, int pid) {
        // Stays -1 when the context is null, when no running process matches the pid, or when
        // anything throws. A null process list from getRunningAppProcesses falls into that last
        // case.
        int processImportance = -1;
        if (context != null) {
            try {
                ActivityManager activityManager = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                // Stops at the first process whose pid matches and takes its
                // RunningAppProcessInfo.importance value.
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.pid == pid) {
                        processImportance = appProcess.importance;
                        DebugLog.log(pid
                                + " HostAppForeground : " + appProcess.importance + ";");
                        break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return processImportance;
    }

    /**
     * 检查列表中各权限是否已授予，0-已授予 1-未授予
     */
    public static Map<String, String> checkPermissions(Context mContext, List<Integer> permissionTypeList) {
        Map<String, String> result = new HashMap<>();
        // Types with no entry or an empty entry in permissionCodes are skipped. A type repeated in
        // the list just writes the same key again with the same answer.
        for (Integer type : permissionTypeList) {
            String permissionStr = null;
            if (permissionCodes.get(type) != null) {
                permissionStr = permissionCodes.get(type);
            }
            if (TextUtils.isEmpty(permissionStr)) {
                continue;
            }
            // Entries are stored encoded. Base64 flag 2 is NO_WRAP, and the HiddenStringDecoder step
            // yields the permission name passed to checkPermission.
            String checkDangerousPermission = HiddenStringDecoder.decode(new String(Base64.decode(permissionStr, 2)), 9);
            DebugLog.log("checkDangerousPermission:" + checkDangerousPermission);
            String key = String.valueOf(type);
            // The check is made against this process's own pid and uid, so it reports what this
            // app has been granted. PERMISSION_GRANTED maps to "0" and anything else to "1".
            String value = String.valueOf(mContext.checkPermission(checkDangerousPermission,
                    android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED ? 0 : 1);
            result.put(key, value);
        }
        return result;
    }

    /**
     * Holds the encoded permission entries keyed by the type codes that
     * CheckConfig.getPermissionTypes supplies. checkPermissions decodes each one only when that
     * type is requested.
     */
    public static Map<Integer, String> permissionCodes = new HashMap<>();

    static {
        // Forty-three entries, keyed 1 through 43 with no gaps. A type code outside this range is
        // simply skipped by checkPermissions.
        permissionCodes.put(1, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hKSkxZXVZBSEdNRl9MWw==");
        permissionCodes.put(2, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hKSkxaWlZLSEpCTltGXEdNVkVGSkhdQEZH");
        permissionCodes.put(3, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hKSkxaWlZKRkhbWkxWRUZKSF1ARkc=");
        permissionCodes.put(4, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hKSkxaWlZPQEdMVkVGSkhdQEZH");
        permissionCodes.put(5, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hKSkxaWlZETE1ASFZFRkpIXUBGRw==");
        permissionCodes.put(6, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hKXUBfQF1QVltMSkZOR0BdQEZH");
        permissionCodes.put(7, "amZkJ2hnbXtmYG0nf2ZgamxkaGBlJ3lse2RgenpgZmcnSE1NVl9GQEpMREhARQ==");
        permissionCodes.put(8, "aGdte2ZgbSd5bHtkYHp6YGZnJ0hHWl5MW1ZZQUZHTFZKSEVFWg==");
        permissionCodes.put(9, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tFXExdRkZdQVZITV9MW11AWkw=");
        permissionCodes.put(10, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tFXExdRkZdQVZKRkdHTEpd");
        permissionCodes.put(11, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tFXExdRkZdQVZaSkhH");
        permissionCodes.put(12, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tGTVBWWkxHWkZbWg==");
        permissionCodes.put(13, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tGTVBWWkxHWkZbWlZLSEpCTltGXEdN");
        permissionCodes.put(14, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tGTVBWWkxHWkZbWlZeW0BaXVZdTERZTFtIXVxbTA==");
        permissionCodes.put(15, "aGdte2ZgbSd5bHtkYHp6YGZnJ0tGTVBWWkxHWkZbWlZeW0BaXVZdTERZTFtIXVxbTFZLSEpCTltGXEdN");
        permissionCodes.put(16, "aGdte2ZgbSd5bHtkYHp6YGZnJ0pIRUVWWUFGR0w=");
        permissionCodes.put(17, "aGdte2ZgbSd5bHtkYHp6YGZnJ0pIRExbSA==");
        permissionCodes.put(18, "aGdte2ZgbSd5bHtkYHp6YGZnJ05MXVZISkpGXEddWg==");
        permissionCodes.put(19, "aGdte2ZgbSd5bHtkYHp6YGZnJ0dMSFtLUFZeQE9AVk1MX0BKTFo=");
        permissionCodes.put(20, "aGdte2ZgbSd5bHtkYHp6YGZnJ1lGWl1WR0ZdQE9ASkhdQEZHWg==");
        permissionCodes.put(21, "aGdte2ZgbSd5bHtkYHp6YGZnJ1lbRkpMWlpWRlxdTkZAR05WSkhFRVo=");
        permissionCodes.put(22, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WSkhFTEdNSFs=");
        permissionCodes.put(23, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WSkhFRVZFRk4=");
        permissionCodes.put(24, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WSkZHXUhKXVo=");
        permissionCodes.put(25, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WTFFdTFtHSEVWWl1GW0hOTA==");
        permissionCodes.put(26, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WRExNQEhWSFxNQEY=");
        permissionCodes.put(27, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WRExNQEhWQERITkxa");
        permissionCodes.put(28, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WRExNQEhWX0BNTEY=");
        permissionCodes.put(29, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WRExNQEhWX0BaXEhFVlxaTFtWWkxFTEpdTE0=");
        permissionCodes.put(30, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WWUFGR0xWR1xES0xbWg==");
        permissionCodes.put(31, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WWUFGR0xWWl1IXUw=");
        permissionCodes.put(32, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSE1WWkRa");
        permissionCodes.put(33, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSkxAX0xWRERa");
        permissionCodes.put(34, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSkxAX0xWWkRa");
        permissionCodes.put(35, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSkxAX0xWXkhZVllcWkE=");
        permissionCodes.put(36, "aGdte2ZgbSd5bHtkYHp6YGZnJ1tMSkZbTVZIXE1ARg==");
        permissionCodes.put(37, "aGdte2ZgbSd5bHtkYHp6YGZnJ1pMR01WWkRa");
        permissionCodes.put(38, "aGdte2ZgbSd5bHtkYHp6YGZnJ1xaTFZaQFk=");
        permissionCodes.put(39, "aGdte2ZgbSd5bHtkYHp6YGZnJ1xeS1ZbSEdOQEdO");
        permissionCodes.put(40, "aGdte2ZgbSd5bHtkYHp6YGZnJ15bQF1MVkpIRUxHTUhb");
        permissionCodes.put(41, "aGdte2ZgbSd5bHtkYHp6YGZnJ15bQF1MVkpIRUVWRUZO");
        permissionCodes.put(42, "aGdte2ZgbSd5bHtkYHp6YGZnJ15bQF1MVkpGR11ISl1a");
        permissionCodes.put(43, "aGdte2ZgbSd5bHtkYHp6YGZnJ15bQF1MVkxRXUxbR0hFVlpdRltITkw=");
    }

    /**
     * Sends authState and accountBundleResults as they stand when it is called. It should run
     * after AuthenticatorConnection has had time to connect, otherwise status 1 and an empty
     * string are reported. The payload goes under key "6" with the same -2/"" disabled shape as
     * reportAll.
     */
    public static void reportAuthState(Context mContext) {
        JSONObject bundleJSONObject;
        try {
            bundleJSONObject = new JSONObject();
            if (CheckConfig.isAccountCheckEnabled()) {
                try {
                    JSONObject result = new JSONObject();
                    result.put("1", authState);
                    // Results are flattened into one string such as "k1:v1 ; k2:v2 ; ", in HashMap
                    // iteration order.
                    StringBuffer autherString = new StringBuffer();
                    for (String key : accountBundleResults.keySet()) {
                        String val = accountBundleResults.get(key);
                        autherString.append(key).append(":").append(val).append(" ; ");
                    }
                    result.put("2", autherString.toString());
                    bundleJSONObject.put("6", result);
                } catch (Throwable e) {
                    ReportHelper.handleException(e);
                }
            } else {
                JSONObject result = new JSONObject();
                result.put("1", -2);
                result.put("2", "");
                bundleJSONObject.put("6", result);
            }
        } catch (Throwable e) {
            ReportHelper.handleException(e);
            // If building the object fails, nothing is sent. Unlike reportAll, no error payload is
            // produced.
            return;
        }
        try {
            JSONArray resultArray = new JSONArray();
            resultArray.put(bundleJSONObject);
            String aesKey = "YOUR_REPORT_KEY";
            DebugLog.log("EvilCheck---sendBundleData:" + resultArray);
            ReportHelper.sendReport(mContext, resultArray, aesKey);
        } catch (Throwable e) {
            ReportHelper.handleException(e);
        }
    }

    /**
     * Runs reportAll only when more than the configured number of minutes has passed since the
     * record's last check time. A null record is replaced by a new CheckRecord for this context.
     */
    public static void periodicCheck(Context context, int delay, CheckRecord record){
        if(record==null){
            record = new CheckRecord(context);
        }
        DebugLog.log("EvilCheck---start check");
        // The interval is converted from minutes to milliseconds. For example, 30 minutes gives
        // 1,800,000 ms.
        if(System.currentTimeMillis()-record.getLastCheckTime()> CheckConfig.getCheckIntervalMinutes()*60*1000){
            if(delay>0){
                // A positive delay, in seconds, defers the report to a Timer thread, for example 5
                // gives 5000 ms. The Timer is cancelled in finally after its single run, so its
                // thread does not outlive the task even if reportAll throws.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            SecurityCheckHelper.reportAll(context);
                        } finally {
                            timer.cancel();
                        }
                    }
                }, delay*1000);
            }else {
                reportAll(context);
            }
            // The timestamp is saved right away, even when the report was only scheduled. A second
            // call within the interval will not schedule another report.
            record.setLastCheckTime(System.currentTimeMillis());
        }
    }
}
