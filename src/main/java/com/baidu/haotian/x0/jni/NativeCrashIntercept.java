/*
 * Decides whether a native command id may run, using per-command crash records kept in
 * SdkPreferences. It also uploads JSON reports of native crashes and Java-side load failures. A
 * command whose record still carries the running mark from an earlier call counts as having
 * crashed. Its counter is raised until it reaches the configured maximum, after which the command
 * is rejected. Every command is rejected while the native library has failed to load.
 */
package com.baidu.haotian.x0.jni;

import android.content.Context;

import com.baidu.haotian.refios.CommonUtil;
import com.baidu.haotian.refios.ReportSwitch;
import com.baidu.haotian.refios.ReportInfo;
import com.baidu.haotian.refios.SdkPreferences;
import com.baidu.haotian.x0.EngineImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeCrashIntercept {

    public static final String TAG = "NativeCrashIntercept";
    public Context mContext;

    public SdkPreferences preferences;

    public NativeCrashIntercept(Context context) {
        try {
            preferences = SdkPreferences.getInstance(context);
            mContext = context;
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }


    public boolean isReject(String sharp) {
        boolean reject = false;
        try {
            if (!EngineProxy.isLoadSoFailed()) {
                boolean couldDetectCrash = preferences.isCrashInterceptEnabled();

                if (couldDetectCrash) {
                    int maxCount = preferences.getMaxCrashCount();
                    String[] fraArray = preferences.getCrashRecord(sharp);
                    // Record fields: index 0 is the running mark that EngineProxy.jnictl sets, and
                    // index 1 is the crash count.
                    int cmdVersionTmp = Integer.parseInt(fraArray[0]);
                    int accessListenerId = Integer.parseInt(fraArray[1]);
                    // 上次调用未正常结束，视为native崩溃
                    if (cmdVersionTmp == 1) {
                        // Example with a maximum of 3: counts 0, 1 and 2 are raised to 1, 2 and 3
                        // and the command is allowed; at 3 it is rejected. The crash is reported
                        // in both cases.
                        if (accessListenerId >= maxCount) {
                            reject = true;
                        } else {
                            preferences.setCrashRecord(sharp, cmdVersionTmp, ++accessListenerId);
                        }
                        reportNativeMethodCrash(EngineImpl.mContext, accessListenerId, sharp);
                    }
                }

            } else {
                reject = true;
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
            // A read or parse error allows the command instead of rejecting it.
            return false;
        }
        return reject;
    }

    /**
     * Uploads one entry under e1 that maps the command id to its crash count, unless reporting is
     * switched off.
     */
    private void reportNativeMethodCrash(Context context, int times, String sharpStr) {
        try {
            if (ReportSwitch.isReportDisabled(context)) {
                return;
            }
            JSONArray jArr = new JSONArray();
            JSONObject obj = new JSONObject();
            JSONObject contentObj = new JSONObject();
            contentObj.putOpt(String.valueOf(sharpStr), times);
            obj.put("e1", contentObj);
            jArr.put(obj);
            CommonUtil.upload(context, new ReportInfo(), jArr, "fCB2IHQ2");
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    /**
     * Uses the same upload channel, with the entry under e3 holding a times field.
     */
    public static void reportJavaLoadFail(Context context, int times) {
        try {
            if (ReportSwitch.isReportDisabled(context)) {
                return;
            }
            JSONArray jArr = new JSONArray();
            JSONObject obj = new JSONObject();
            JSONObject contentObj = new JSONObject();
            contentObj.putOpt("times", times);
            obj.put("e3", contentObj);
            jArr.put(obj);
            CommonUtil.upload(context, new ReportInfo(), jArr, "fCB2IHQ2");
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

}
