/*
 * Tracks native library load failures across launches, using a stored status flag (0 failed, 1
 * success) and a failure counter in SdkPreferences. isFailedOverTime compares the counter with a
 * configured maximum. setLoadSoEndTime writes the flag. isFailedOverTime consumes a failed flag
 * once: it adds one failure, resets the flag to success, and reports the count while it stays
 * within the maximum.
 */
package com.baidu.haotian.x0.jni;

import android.content.Context;

import com.baidu.haotian.refios.CommonUtil;
import com.baidu.haotian.refios.DebugLog;
import com.baidu.haotian.refios.SdkPreferences;

public class LoadEngineHelper {

    // 加载so失败
    public static final int STATUS_FAILED = 0;

    // 加载so成功
    public static final int STATUS_SUCCESS = 1;


    // 设置加载so的结束时间
    public void setLoadSoEndTime(Context mContext, int loadEndTime) {
        try {
            SdkPreferences flowInfoManager = SdkPreferences.getInstance(mContext);
            flowInfoManager.setLoadSoStatus(loadEndTime);

        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    /**
     * 加载so是否失败超过最大次数，上次加载失败时累计失败次数
     *
     * @param context 上下文
     * @return true:超过最大限制  false：没有超过最大限制
     */
    public boolean isFailedOverTime(Context context) {
        try {
            boolean result = false;//默认没有超过最大次数
            SdkPreferences appInfoManager = SdkPreferences.getInstance(context);
            int loadSoStatus = appInfoManager.getLoadSoStatus();//获取上次加载的状态,0:失败，1:成功
            int maxLoadSoFailedTimes = appInfoManager.getMaxLoadSoFailedTimes();//获取加载失败的最大次数
            int loadSoFailedTimes;//加载失败的次数

            DebugLog.log("isFailedOverTime: mInitLibFail " + loadSoStatus);
            loadSoFailedTimes = appInfoManager.getLoadSoFailedTimes();//获取已记录的加载失败次数
            // Trace: stored failures 2, maximum 3 and status 0 give a count of 3. The count is
            // saved, the status is reset to 1, a report is sent because 3 <= 3, and the method
            // returns true. A later call with status 1 returns true again without reporting.
            if (loadSoStatus == STATUS_FAILED) {//失败
                //失败次数增加
                loadSoFailedTimes = loadSoFailedTimes + 1;//累计失败的次数
                appInfoManager.setLoadSoFailedTimes(loadSoFailedTimes);
                //修改为成功,以便下次进行处理
                appInfoManager.setLoadSoStatus(STATUS_SUCCESS);
                if (loadSoFailedTimes <= maxLoadSoFailedTimes) {//未超过次数的,进行上报
                    NativeCrashIntercept.reportJavaLoadFail(context, loadSoFailedTimes);
                }
            }
            DebugLog.log("loadLibloadSoFailedTimes: " + loadSoFailedTimes);
            DebugLog.log("loadLibmaxLoadSoFailedTimes: " + maxLoadSoFailedTimes);

            if (loadSoFailedTimes >= maxLoadSoFailedTimes) {//达到最大次数限制，返回true
                result = true;
            }

            return result;
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        // Any throwable is treated as not over the limit.
        return false;
    }
}
