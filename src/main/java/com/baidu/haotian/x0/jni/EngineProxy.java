/*
 * Wraps the native engine in a process-wide singleton. The singleton loads the native library,
 * picks a CPU ABI when a library has to be downloaded, and routes native commands through jnictl.
 * The wrappers catch any Throwable, pass it to CommonUtil.handleThrowable, and return an empty
 * string, an empty array or zero instead. Before each call, jnictl asks the shared
 * NativeCrashIntercept whether the command id is blocked, then writes a crash record marking that
 * command as running. getInstance should run first, because constructing the instance sets the
 * static crashIntercept and performs the first library load.
 */
package com.baidu.haotian.x0.jni;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.haotian.refios.CommonUtil;
import com.baidu.haotian.refios.SecSettingsStore;
import com.baidu.haotian.refios.ProcessBitness;
import com.baidu.haotian.refios.DebugLog;
import com.baidu.haotian.refios.DownloadPolicy;
import com.baidu.haotian.refios.SoDownloader;
import com.baidu.haotian.refios.ViewCompatICS;
import com.baidu.haotian.x0.EngineImpl;
import com.baidu.haotian.x6.jni.EmulatorAcquisition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EngineProxy extends Engine {

    public static volatile boolean sNeedListen;//是否需要监听
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile EngineProxy singleton;
    public Context mContext;

    public static final String TAG = "EngineProxy";

    public static final String X86 = "x86";
    public static final String X86_64 = "x86_64";

    public static final String ARMEABI = "armeabi";
    public static final String ARMEABIV7 = "armeabi-v7a";
    public static final String ARMEABI64V8 = "arm64-v8a";

    public static final int MAXINDEX = 30;

    public static int sSoDownloadRetryCount;

    public static final int STATUS_CORRECT = 0;
    public static final int STATUS_ERROR = 1;

    /**
     * When true, isVFReady() returns at once without looking at the download state.
     */
    public static volatile boolean isVFReady = false;

    /**
     * Static, so every EngineProxy's jnictl uses whichever interceptor the latest constructor
     * created.
     */
    public static NativeCrashIntercept crashIntercept;

    public EngineProxy(Context context) {
        super(context);
        try {
            // Keeps the application context, so the static singleton does not hold on to an
            // Activity.
            this.mContext = context.getApplicationContext();
            // If this throws, crashIntercept keeps its previous value, possibly null. jnictl's
            // call on it then lands in jnictl's catch and returns an empty string.
            crashIntercept = new NativeCrashIntercept(context);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    /**
     * 单例模式
     */
    public static EngineProxy getInstance(Context context) {
        try {
            // The first null check skips the lock on the common path; the second, under the lock,
            // stops two threads from both building an instance.
            if (singleton == null) {
                synchronized (EngineProxy.class) {
                    if (singleton == null) {
                        singleton = new EngineProxy(context);
                        // getLoadSoType returns 0, so the first call loads the bundled library via
                        // loadLib(0) while still holding the class lock.
                        if (singleton.getLoadSoType() == 0) {
                            singleton.loadLib(0);
                        }
                    }
                }
            } else {
                // so加载失败时重新加载一次
                if (singleton.getLoadSoType() == 0 && isLoadSoFailed()) {
                    // Later calls retry the load only while the failure flag is set, so each
                    // getInstance after a failed load tries again until one succeeds.
                    singleton.loadLib(0);
                }
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        // May be null only if construction itself threw past the constructor's own catch.
        return singleton;
    }

    // 是否加载本地so失败
    public static boolean isLoadSoFailed() {
        // Static flag on the base class. downLoadAndLoadSo returns it, and NativeCrashIntercept
        // rejects every command while it is true.
        return Engine.loadSoFailed;
    }

    /**
     * 0 selects the bundled library; needDownLoadSo treats 1 as the background-download mode.
     */
    private int getLoadSoType() {
        return 0;
    }

    // 是否需要后台下载so
    public boolean needDownLoadSo() {
        try {
            int soType = getLoadSoType();

            if (soType == 1) {
                return true;
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }

        return false;
    }

    //获取设备支持的cpu abi
    private String chooseRightCPUAbi() {

        // Fallback used when none of the checked ABIs is listed or reading the list throws.
        String cpuAbi = ARMEABI;
        try {

            boolean is64Bit = ProcessBitness.is64Bit();

            // Copies Build.SUPPORTED_ABIS into a list so membership can be tested with contains.
            List<String> supportedAbis = new ArrayList<>();
            //获取 ABI 列表  SUPPORTED_ABIS
            for (String abi : Build.SUPPORTED_ABIS) {
                supportedAbis.add(abi);
            }

            // Bitness comes from the running process, so a 32-bit process on a 64-bit device gets
            // a 32-bit ABI. Example: with the list arm64-v8a, armeabi-v7a, armeabi, a 64-bit
            // process gets arm64-v8a and a 32-bit one gets armeabi, since armeabi-v7a is not a
            // candidate here.
            if (!is64Bit) {
                //32位设备，默认值为armeabi

                //优先尝试使用x86
                if (supportedAbis.contains(X86)) {
                    return X86;
                }

                //其次才是armeabi
                if (supportedAbis.contains(ARMEABI)) {
                    return ARMEABI;
                }
            } else {
                //64位设备，优先尝试使用x86_64
                if (supportedAbis.contains(X86_64)) {
                    // When both are listed, x86_64 is chosen over arm64-v8a, just as x86 is chosen
                    // over armeabi on the 32-bit side.
                    return X86_64;
                }

                //其次才是arm64位
                if (supportedAbis.contains(ARMEABI64V8)) {
                    return ARMEABI64V8;
                }
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return cpuAbi;
    }

    /*加载so总入口*/
    public synchronized boolean downLoadAndLoadSo() {
        String abi = "armeabi";
        try {
            abi = chooseRightCPUAbi();
            try {
                // 将cpu类型赋值给EmulatorAcquisition中的相应变量用于统计
                EmulatorAcquisition.sSoCpuAbi = abi;
            } catch (Throwable e) {
                CommonUtil.handleThrowable(e);
            }

            DebugLog.log("abi:" + abi);

            // With getLoadSoType at 0, needDownLoadSo is false. The download branch therefore runs
            // only when the type is 1 and no library for the current version is on disk.
            if (needDownLoadSo() && !isDownloadSoSuccessInCurVersion()) {
                //需要在后台下载，且so未进行下载
                if (!DownloadPolicy.isDownloadAllowed(mContext)) {
                    //不满足下载条件
                    return false;
                }

                SoDownloader downloader = new SoDownloader(mContext, null);

                // Marks the x86 family in EngineImpl before downloading; for ARM ABIs the
                // EngineImpl flags are left as they were.
                if ("x86".equals(abi) || "x86_64".equals(abi)) {
                    EngineImpl.sIsX86 = true;
                    EngineImpl.sIsArm = false;
                }

                // A failed download is retried once, and only the second result decides which
                // branch runs below.
                boolean downloaded = downloader.download(abi);
                if (!downloaded) {
                    //失败后重试一次
                    downloaded = downloader.download(abi);
                }

                if (downloaded) {
                    // Loads the downloaded library, then reads the outcome back through the shared
                    // failure flag.
                    loadLib(1);

                    // Each ABI has its own status code, stored in EmulatorAcquisition and
                    // reported. For x86, armeabi-v7a, arm64-v8a, x86_64 and armeabi the codes are
                    // 6/13/14/15/18 for load failure, 5/11/12/16/19 for load success and
                    // 4/9/10/17/20 for download failure. Example: arm64-v8a that downloads but
                    // fails to load records and reports 14.
                    if (isLoadSoFailed()) {
                        switch (abi) {
                            case X86:
                                EmulatorAcquisition.sInitLibFailReason = 6;
                                CommonUtil.reportSoLoadStatus(mContext, 6);
                                break;
                            case ARMEABIV7:
                                EmulatorAcquisition.sInitLibFailReason = 13;
                                CommonUtil.reportSoLoadStatus(mContext, 13);
                                break;
                            case ARMEABI64V8:
                                EmulatorAcquisition.sInitLibFailReason = 14;
                                CommonUtil.reportSoLoadStatus(mContext, 14);
                                break;
                            case X86_64:
                                EmulatorAcquisition.sInitLibFailReason = 15;
                                CommonUtil.reportSoLoadStatus(mContext, 15);
                                break;
                            case ARMEABI:
                                EmulatorAcquisition.sInitLibFailReason = 18;
                                CommonUtil.reportSoLoadStatus(mContext, 18);
                                break;
                        }
                    } else {
                        switch (abi) {
                            case X86:
                                EmulatorAcquisition.sInitLibFailReason = 5;
                                CommonUtil.reportSoLoadStatus(mContext, 5);
                                break;
                            case ARMEABIV7:
                                EmulatorAcquisition.sInitLibFailReason = 11;
                                CommonUtil.reportSoLoadStatus(mContext, 11);
                                break;
                            case ARMEABI64V8:
                                EmulatorAcquisition.sInitLibFailReason = 12;
                                CommonUtil.reportSoLoadStatus(mContext, 12);
                                break;
                            case X86_64:
                                EmulatorAcquisition.sInitLibFailReason = 16;
                                CommonUtil.reportSoLoadStatus(mContext, 16);
                                break;
                            case ARMEABI:
                                EmulatorAcquisition.sInitLibFailReason = 19;
                                CommonUtil.reportSoLoadStatus(mContext, 19);
                                break;
                        }
                    }
                } else {
                    //下载失败
                    switch (abi) {
                        case X86:
                            EmulatorAcquisition.sInitLibFailReason = 4;
                            CommonUtil.reportSoLoadStatus(mContext, 4);
                            break;
                        case ARMEABIV7:
                            EmulatorAcquisition.sInitLibFailReason = 9;
                            CommonUtil.reportSoLoadStatus(mContext, 9);
                            break;
                        case ARMEABI64V8:
                            EmulatorAcquisition.sInitLibFailReason = 10;
                            CommonUtil.reportSoLoadStatus(mContext, 10);
                            break;
                        case X86_64:
                            EmulatorAcquisition.sInitLibFailReason = 17;
                            CommonUtil.reportSoLoadStatus(mContext, 17);
                            break;
                        case ARMEABI:
                            EmulatorAcquisition.sInitLibFailReason = 20;
                            CommonUtil.reportSoLoadStatus(mContext, 20);
                            break;
                    }
                }
            } else {
                // Non-download path: loads by the current type, which is 0 here.
                loadLib(getLoadSoType());

            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        // Returns the failure flag, so true means the last load failed. The early return for a
        // disallowed download gives false without loading anything.
        return EngineProxy.isLoadSoFailed();
    }

    /**
     * 是否已经加载完成so
     */
    public boolean isVFReady() {
        try {
            if (isVFReady) {
                return isVFReady;
            }
            // needDownLoadSo为true：表示支持后台下载
            // 则需要判断so是否在当前版本已经下载完成
            if (needDownLoadSo() && !isDownloadSoSuccessInCurVersion()) {
                return false;
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
            return false;
        }
        // Reached when no download is needed, or when the current version's download is already on
        // disk.
        return true;
    }

    /**
     * 后台下载的so是否已经在当前版本下载成功
     */
    public boolean isDownloadSoSuccessInCurVersion() {
        try {
            String soVersionShortFormat = pref.getFragments();
            // The engine version with its dots removed, so "1.2.3" is compared as "123" against
            // the stored value.
            String jarVerStr = EngineImpl.sLoadVersion.replace(".", "");
            String path = getPathOfCurVersionDownloadSo(jarVerStr);
            File tempDownloadSo = new File(path);

            // Three outcomes: a stored value that is empty or different returns false without
            // reporting; a matching value without the file reports status 21 and returns false; a
            // matching value with the file returns true.
            if (TextUtils.isEmpty(soVersionShortFormat)
                    || !soVersionShortFormat.equals(jarVerStr)) {
                // 版本不一致
            } else if (!tempDownloadSo.exists()) {
                // 版本一致，但是不存在对应文件
                CommonUtil.reportSoLoadStatus(mContext, 21);
            } else {
                return true;
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return false;
    }

    /**
     * Static pass-throughs to the base class's byte-array methods. Like ar, dc and dr, it returns
     * an empty array on any Throwable, so an error and an empty result look the same to the
     * caller.
     */
    public static byte[] ac(byte[] data, byte[] key) {
        try {
            return Engine.ac(data, key);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    public static byte[] ar(byte[] data, byte[] key) {
        try {
            return Engine.ar(data, key);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    /**
     * The command wrappers below all go through the overridden jnictl, so crash interception
     * applies, and a rejected command comes back as an empty string.
     */
    public String ajdpb(String paramString) {
        try {
            return (String) jnictl(0x110002, paramString, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public String arr() {
        try {
            return (String) jnictl(0x11001A, null, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public String cmcc() {
        try {
            return (String) jnictl(0x110011, null, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public String crtt() {
        try {
            return (String) jnictl(0x11001C, null, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public static byte[] dc(byte[] data, byte[] key) {
        try {
            return Engine.dc(data, key);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    public static byte[] dr(byte[] data, byte[] key) {
        try {
            return Engine.dr(data, key);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    @Override
    public Object jnictl(int sharpVer, Object para1, Object para2, Object para3) {
        try {
            // A rejected id returns an empty string before any crash record is touched or native
            // code is called.
            if (crashIntercept.isReject(String.valueOf(sharpVer))) {
                return "";
            }

            // 调用前标记该接口正在执行，用于检测native崩溃
            String[] fraArray = preferences.getCrashRecord(String.valueOf(sharpVer));
            // The record's second field is the crash count, carried over unchanged while the first
            // field is set to 1, the running mark that isReject checks on a later call. Example:
            // record 0,2 becomes 1,2. An unparseable record throws into the catch, so the call
            // returns empty without reaching native code.
            int accessListenerId = Integer.parseInt(fraArray[1]);
            preferences.setCrashRecord(String.valueOf(sharpVer), 1, accessListenerId);

            return super.jnictl(sharpVer, para1, para2, para3);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }


    public String jsxqpv(String transcodeDataJsonV2, String preV) {
        try {
            SecSettingsStore loaderManager = new SecSettingsStore(mContext);
            // The plc03 value is appended to preV with a "|" only when it is non-empty. Example:
            // preV "a" with value "b" sends "a|b"; with an empty value it sends "a".
            String pc03 = ViewCompatICS.newAccessibilityNodeProviderBridge(mContext, loaderManager, "plc03", "11");
            return (String) jnictl(0x110003, transcodeDataJsonV2, TextUtils.isEmpty(pc03) ? preV : preV + "|" + pc03, loaderManager.getNativeParam());
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    /**
     * Builds its arguments the same way as jsxqpv but sends command 0x110021 instead of 0x110003.
     */
    public String jsxqpvo(String transcodeDataJsonV2, String preV) {
        try {
            SecSettingsStore loaderManager = new SecSettingsStore(mContext);
            String pc03 = ViewCompatICS.newAccessibilityNodeProviderBridge(mContext, loaderManager, "plc03", "11");
            return (String) jnictl(0x110021, transcodeDataJsonV2, TextUtils.isEmpty(pc03) ? preV : preV + "|" + pc03, loaderManager.getNativeParam());
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public String px() {
        try {
            return (String) jnictl(0x110012, null, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public String qqkz() {
        try {
            return (String) jnictl(0x11001B, null, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
            return "";
        }
    }

    public String scanMK(String pict) {
        try {
            return (String) jnictl(0x110022, pict, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    /**
     * The sm overloads pick the base method by the value's type. The int overload returns bytes
     * and falls back to an empty array; the others fall back to 0.
     */
    public static long sm(long handle, int type, int index, double value) {
        try {
            return Engine.sm(handle, type, index, value);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return 0;
    }

    public static long sm(long handle, int type, int index, long value) {
        try {
            return Engine.sm(handle, type, index, value);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return 0;
    }

    public static long sm(long handle, int type, int index, byte[] value) {
        try {
            return Engine.sm(handle, type, index, value);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return 0;
    }

    public static byte[] sm(long handle, int type, int index, int value) {
        try {
            return Engine.sm(handle, type, index, value);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    public void ti(String auid, String uid, byte[] id, byte[] sign) {
        try {
            // Joins the ids as uid then auid, separated by "|", and discards the native result.
            jnictl(0x110000, uid + "|" + auid, id, sign);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    public String trut(Context context, String str1, String bid) {
        try {
            // Passes the Context object itself as the first native parameter.
            return (String) jnictl(0x110019, context, str1, bid);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public String zximp(String typeStr) {
        try {
            return (String) jnictl(0x110004, typeStr, null, null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }


}
