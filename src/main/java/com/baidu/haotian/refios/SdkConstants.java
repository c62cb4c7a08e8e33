/*
 * Holds the SDK's shared constants: action strings under the com.baidu.haotian.x0 prefix, class
 * names, native library and database names, version strings and a timeout. Fields set from a
 * literal are compile-time constants, so javac copies their values into the code that reads them.
 * The path fields and the ReceiverWork class name are instead computed once, in textual order,
 * when the class is first initialized. That initialization runs the calls to SdkCodec and
 * AxccessibilityRecordCompatIcsMr1, so the first access to any non-constant field here runs those
 * calls.
 */
package com.baidu.haotian.refios;

import com.baidu.haotian.x0.receiver.ReceiverWork;

import java.io.File;

public class SdkConstants {
    /**
     * Because this is a compile-time constant, a caller compiled against it keeps the value 5003
     * even if only this class is later rebuilt with a different number.
     */
    public static final int customActionRequestCode = 5003;
    public static final String caActionName = "com.baidu.haotian.x0.ca.action";
    /**
     * The version here has four dotted parts, while fourPointVersion further down has five, so the
     * two are not interchangeable when compared as strings.
     */
    public static final String sdkVersion = "3.6.0.0";
    public static final String blankStringA = "";
    public static final String blankStringB = "";
    public static final String applistCollectAction = "com.baidu.haotian.x0.timer.full.collect.applist";
    public static final String gcCheckAction = "com.baidu.haotian.x0.action.gc.ck";
    public static final String dyAction = "com.baidu.haotian.x0.dy.action";
    public static final String falsAction = "com.baidu.haotian.x0.fals.action";
    public static final String blankStringC = "";
    public static final String htabnValue = "htabn";
    public static final String acFClassName = "com.baidu.haotian.ac.F";
    public static final String acHthClassName = "com.baidu.haotian.ac.HTH";
    public static final String blankStringD = "";
    public static final String fphAction = "com.baidu.haotian.x0.fph.action";
    public static final String uparptAction = "com.baidu.haotian.x0.up.arpt.action";
    public static final String reportClassName = "com.baidu.haotian.rp.Report";
    public static final String blankStringE = "";
    public static final String techainAcClassName = "com.baidu.techain.ac.TH";
    public static final String blankStringF = "";
    public static final String wfAction = "com.baidu.haotian.x0.wf.action";
    public static final String volcanoDbName = "htvolcano.db";
    public static final String lrAction = "com.baidu.haotian.x0.lr.action";
    public static final String blankStringG = "";
    public static final String hahAction = "com.baidu.haotian.x0.action.ha_h";
    public static final String fprAction = "com.baidu.haotian.x0.fpr.action";
    public static final String blankStringH = "";
    public static final String pdevAcAction = "com.baidu.haotian.x0.detect.pdev.ac";
    public static final String zidlogAction = "com.baidu.haotian.x0.up.zidlog.action";
    public static final String hybridFingerAction = "com.baidu.haotian.x0.hybrid.finger";
    public static final String htalValue = "htal";
    public static final String protectSdkLibName = "libbaiduprotect_sdk_haotian";
    public static final String blankStringI = "";
    public static final String alarmAction = "com.baidu.haotian.x0.alarm.action";
    public static final String blankStringJ = "";
    public static final String zidWlAction = "com.baidu.haotian.x0.zid.wl.action";
    public static final String rptActAction = "com.baidu.haotian.x0.action.rpt.act";
    /**
     * 120000 milliseconds is 120 seconds, or two minutes; timeoutMillis below starts from the same
     * number but is a separate, writable field.
     */
    public static final int defaultTimeoutMillis = 120000;
    public static final String blankStringK = "";
    public static final String blankStringL = "";
    public static final String searchboxPackage = "com.baidu.searchbox";
    public static final String haotianSecValue = "haotiansec";
    public static final String tdidDetectAction = "com.baidu.haotian.x0.tdid.detect.action";
    public static final String blankStringM = "";
    public static final String rpAction = "com.baidu.haotian.x0.rp.action";
    public static final String ptAction = "com.baidu.haotian.x0.pt.action";
    public static final String nrhAction = "com.baidu.haotian.x0.nrh.action";
    public static final String tdidCheckAction = "com.baidu.haotian.x0.tdid.check.action";
    public static final String blankStringN = "";
    public static final String envAction = "com.baidu.haotian.x0.env.action";
    public static final String blankStringO = "";
    public static final String blankStringP = "";
    public static final String zidCvAction = "com.baidu.haotian.x0.zid.cv.action";
    public static final String blankStringQ = "";
    public static final String blankStringR = "";
    public static final String blankStringS = "";
    public static final String denvAction = "com.baidu.haotian.x0.denv.action";
    /**
     * A literal string, so comparisons against it work only on an exact character match with all
     * five dotted parts.
     */
    public static final String fourPointVersion = "4.4.3.4.3";
    public static final String blankStringT = "";
    public static final String adcPAction = "com.baidu.haotian.x0.action.adc.p";
    public static final String nrAction = "com.baidu.haotian.x0.nr.action";
    public static final String blankStringU = "";
    public static final String ppAction = "com.baidu.haotian.x0.timer.pp.action";
    public static final String x0Package = "com.baidu.haotian.x0";
    public static final String blankStringV = "";
    public static final String libHaotianSecName = "libhaotiansec";
    public static final String haotianX0Name = "haotian_x0";
    public static final String appFrAction = "com.baidu.haotian.x0.detect.app.fr";
    public static final String htabtlValue = "htabtl";
    // Hidden constants named by StaggeredGridLayoutManagerOp and AppReportManager.
    public static final String checkStateLoss = "";
    public static final String getListView = "";
    public static final String setEnabled = "";
    public static final String isEdgeTouched = "";
    public static final String onActionViewCollapsed = "";
    /**
     * This is not a compile-time constant because it calls a method, so it is computed during
     * class initialization. Field initializers and the static block run in source order, so this
     * value is ready before the block below runs. File.separator supplies the platform's path
     * separator between the two pieces.
     */
    public static final String dirtyBoundsPath = SdkCodec.newAccessibilityNodeProviderBridge("",
            4) + File.separator + PluginNames.newAccessibilityNodeProviderBridge;
    /**
     * These finals have no initializer here, so Java requires the static block to assign each of
     * them exactly once before initialization ends.
     */
    public static final String blankRoot;
    public static final String dirPathA;
    public static final String dirPathB;
    public static final String dirPathC;
    public static final String receiverWorkClassName;
    /**
     * This field is public, static and not final, so any caller can overwrite it at runtime. Its
     * starting value of 120000 is set in the static block.
     */
    public static int timeoutMillis;
    /**
     * These fields can be reassigned by any caller after class loading; the static block below
     * only gives them their starting values.
     */
    public static String blankFlagA;
    public static String blankFlagB;
    public static String blankFlagC;
    public static String blankFlagD;
    public static String blankFlagE;
    public static String blankFlagF;

    static {
        blankRoot = "";
        dirPathA = SdkCodec.newAccessibilityNodeProviderBridge("",
                4) + "";
        dirPathB = SdkCodec.newAccessibilityNodeProviderBridge("", 4)
                + "";
        dirPathC = SdkCodec.newAccessibilityNodeProviderBridge("", 4) + "";
        // A class literal loads ReceiverWork without running its static initializer.
        // getCanonicalName returns its dotted, fully qualified name.
        receiverWorkClassName = ReceiverWork.class.getCanonicalName();
        timeoutMillis = 120000;
        String s;
        // both branches assign the same empty values
        if (AxccessibilityRecordCompatIcsMr1.getParcelableData()) {
            blankFlagA = "";
            blankFlagB = "";
            blankFlagC = "";
            blankFlagD = "";
            blankFlagE = "";
            s = "";
        } else {
            blankFlagA = "";
            blankFlagB = "";
            blankFlagC = "";
            blankFlagD = "";
            blankFlagE = "";
            s = "";
        }
        // The compiler accepts this read only because both branches definitely assign s.
        blankFlagF = s;
    }

    /**
     * Returns the same reference it was given without copying it, so a null argument comes back as
     * null.
     */
    public static String identity(String s) {
        return s;
    }
}
