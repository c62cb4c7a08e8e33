/*
 * Assembles the base report parameters: package name, version name, process name, a file argument,
 * a timestamp, the SDK key, the loaded engine version parts, load-limit states, a track code and
 * an optional module section. Every key goes through ReportKeys.resolveKey with subProcess, so the
 * same code writes either plain names or numeric keys. Failures are logged, and the partly filled
 * builder is still returned.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.baidu.haotian.x6.EngineImpl;

/**
 * 构建上报参数
 */
public class ReportParams {

    public static ParamBuilder buildParams(Context context,
                                           ParamBuilder moduleJ,
                                           String iptFile,
                                           String fallbackLoadedVersion,
                                           int subProcess,
                                           ParamBuilder.Spec sdkParam,
                                           ParamBuilder.Spec moduleParam) {
        ParamBuilder baseJ = new ParamBuilder(sdkParam, context);
        // Read once, so every field written in this call shares the same timestamp.
        long utNow = System.currentTimeMillis();
        try {
            String src = "";
            // The version lookup has its own catch, so a failure leaves the version empty but
            // still lets the other fields be written.
            try {
                PackageInfo info = PackageQueries.getPackageInfo(context, context.getPackageName(), 0);
                src = info.versionName;
            } catch (Throwable e) {
                ReportUtil.logError(e);
            }

            baseJ.put(ReportKeys.resolveKey(subProcess, "1"), "");

            // 当前包名
            baseJ.put(ReportKeys.resolveKey(subProcess, "2"), context.getPackageName());

            // 当前版本号
            baseJ.put(ReportKeys.resolveKey(subProcess, "3"), src);

            baseJ.put(ReportKeys.resolveKey(subProcess, "4"), ProcessHelper.getCurrentProcessName(context));

            baseJ.put(ReportKeys.resolveKey(subProcess, "5"), iptFile);

            baseJ.put(ReportKeys.resolveKey(subProcess, "6"), utNow);

            baseJ.put(ReportKeys.resolveKey(subProcess, "7"), "");

            baseJ.put(ReportKeys.resolveKey(subProcess, "8"), ReportUtil.getSdkKey());

            // sLoadVersion 以 "/" 分隔
            String[] sdkInfo = null;
            // Split on "/": "a/b" puts a under "9" and b under "10". A single part such as "b"
            // puts fallbackLoadedVersion under "9" and b under "10". Three or more parts, or an
            // empty or null value, give fallbackLoadedVersion and "0". "a/" splits to one part,
            // because trailing empty strings are dropped.
            String t = EngineImpl.sLoadVersion;
            if (!TextUtils.isEmpty(t)) {
                sdkInfo = t.split("/");
                if (sdkInfo != null && sdkInfo.length == 2) {
                    baseJ.put(ReportKeys.resolveKey(
                            subProcess, "9"), sdkInfo[0]);
                    baseJ.put(ReportKeys.resolveKey(
                            subProcess, "10"), sdkInfo[1]);
                } else if (sdkInfo != null && sdkInfo.length == 1) {
                    baseJ.put(ReportKeys.resolveKey(
                            subProcess, "9"), fallbackLoadedVersion);
                    baseJ.put(ReportKeys.resolveKey(
                            subProcess, "10"), sdkInfo[0]);
                } else {
                    baseJ.put(ReportKeys.resolveKey(
                            subProcess, "9"), fallbackLoadedVersion);
                    baseJ.put(ReportKeys.resolveKey(
                            subProcess, "10"), "0");
                }
            } else {
                baseJ.put(ReportKeys.resolveKey(
                        subProcess, "9"), fallbackLoadedVersion);
                baseJ.put(ReportKeys.resolveKey(
                        subProcess, "10"), "0");
            }

            // Trigger and condition states are stored as given, and the support check is turned
            // into 1 or 0 to match the INT type of key "13".
            LoadLimits limits = new LoadLimits(context);
            baseJ.put(ReportKeys.resolveKey(subProcess, "11"), limits.triggerState());
            baseJ.put(ReportKeys.resolveKey(subProcess, "12"), limits.conditionState());
            baseJ.put(ReportKeys.resolveKey(subProcess, "13"), limits.isSupported() ? 1 : 0);

            int psck = ReportUtil.getTrackCode(context);
            baseJ.put(ReportKeys.resolveKey(subProcess, "14"), psck);

            // Added only when moduleJ is given: it is wrapped under an empty key in a fresh
            // builder that uses moduleParam, then nested under "module_section".
            if (moduleJ != null) {
                ParamBuilder moduleBuilder = new ParamBuilder(moduleParam, context);
                moduleBuilder.put("", moduleJ);
                baseJ.put(ReportKeys.resolveKey(subProcess, "module_section"), moduleBuilder);
            }
        } catch (Throwable e) {
            // An exception stops the fields after it from being written, and fields already put
            // stay in baseJ.
            ReportUtil.logError(e);
        }
        return baseJ;
    }

}
