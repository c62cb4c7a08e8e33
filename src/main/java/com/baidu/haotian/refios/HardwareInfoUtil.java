/*
 * Static helpers that read display, OpenGL ES and GPU details from the Android framework and from
 * sysfs. Most catch their own failures and return a sentinel instead of throwing: -1 for versions
 * and core counts, null for display strings, and Integer.MIN_VALUE from the two parsers. Display
 * strings put the smaller dimension first, so results do not depend on rotation. readMaliCoreMask
 * combines parseHex or parseInt with bitCount to count set bits in a core mask file.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class HardwareInfoUtil  {

    /**
     * Both sources pack the version as major in the upper 16 bits and minor in the lower 16, so
     * 3.2 is 0x30002. Comparing the ints therefore picks the higher version, and a -1 from one
     * side never beats a real value.
     */
    public static int maxGlEsVersion(Context context){
        try {
            int featureVersion = featureGlEsVersion(context);
            int legacyVersion = glEsVersion(context);
            return featureVersion > legacyVersion ? featureVersion : legacyVersion;
        } catch (Throwable th){
            logError(th);
            return -1;
        }
    }

    /**
     * Reads the version that the device configuration requires. GL_ES_VERSION_UNDEFINED and any
     * failure both give -1.
     */
    @SuppressWarnings("deprecation")
    public static int glEsVersion(Context context){
        try {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am!=null){
                ConfigurationInfo info = am.getDeviceConfigurationInfo();
                if (info!=null){
                    int r = info.reqGlEsVersion;
                    if (r!=ConfigurationInfo.GL_ES_VERSION_UNDEFINED) return r;
                }
            }
        } catch (Throwable th){
            logError(th);
        }
        return -1;
    }

    /**
     * Width and height are ordered with the shorter first, so a 1080 by 2340 screen and a 2340 by
     * 1080 screen both give "1080x2340".
     */
    public static String screenResolution(Context context){
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            int x = dm.widthPixels;
            int y = dm.heightPixels;
            if (x>y) return y+"x"+x;
            else return x+"x"+y;
        } catch (Throwable th){
            logError(th);
        }
        return null;
    }

    /**
     * Pixel counts are divided by dpi and scaled by 25.4, then rounded, and the shorter side comes
     * first. Returns null on any failure.
     */
    public static String physicalSizeMm(Context context){
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            float x = dm.widthPixels;
            float y = dm.heightPixels;
            // Example: 1080 px at 420 dpi is about 2.571 in, and times 25.4 that is about 65.3,
            // which rounds to 65.
            x = x/dm.xdpi;
            x = x*25.4f;
            y = y/dm.ydpi;
            y = y*25.4f;
            if (x>y) return Math.round(y)+" mm x "+Math.round(x)+" mm";
            else return Math.round(x)+" mm x "+Math.round(y)+" mm";
        } catch (Throwable th){
            logError(th);
        }
        return null;
    }

    /**
     * Integer.valueOf throws NumberFormatException for null or non-numeric text. That maps to
     * Integer.MIN_VALUE, which bitCount turns into 0 because it is negative.
     */
    public static int parseInt(String x){
        try {
            return Integer.valueOf(x);
        } catch (NumberFormatException e){
            BrowseFrameLayout.logError(e);
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Scans the mali0 core_mask file for a line that starts with "AVAILABLE CORE MASK : " after
     * trimming and upper-casing, then returns the count of set bits in the value after it.
     * Upper-casing is why a hex prefix is matched as "0X": "0x7" is parsed as hex and gives 3, and
     * other text is parsed as decimal. No matching line or an unreadable file gives -1, and an
     * unparsable value gives 0.
     */
    @SuppressLint("DefaultLocale")
    public static int readMaliCoreMask(){
        try {
            final RandomAccessFile raf = new RandomAccessFile(
                    "/sys/class/misc/mali0/device/core_mask", "r");
            try {
                String line;
                while ((line=raf.readLine())!=null){
                    line = line.trim();
                    line = line.toUpperCase();
                    final String lp = "AVAILABLE CORE MASK : ";
                    if (line.startsWith(lp)){
                        line = line.substring(lp.length())
                                .trim();
                        if (line.startsWith("0X")){
                            int c = bitCount(parseHex(line.substring(2)));
                            return c;
                        }
                        int c = bitCount(parseInt(line));
                        return c;
                    }
                }
            } finally {
                // The file is closed even when a matching line returns early.
                raf.close();
            }
        } catch (Throwable th){
            return -1;
        }
        return -1;
    }

    /**
     * Landscape maps to 0, and every other orientation, including undefined and any failure, maps
     * to 1.
     */
    public static int orientationCode(Context context){
        try {
            final int o = context.getResources().getConfiguration().orientation;
            return o==Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
        } catch (Throwable th){
            BrowseFrameLayout.logError(th);
        }
        return 1;
    }

    /**
     * The pixel diagonal is divided by density times 160, the nominal dpi. For 1080x2340 at
     * density 2.625 that is about 2577 / 420, or about 6.14, which formats as "6.1". The decimal
     * separator follows the default locale.
     */
    public static String screenDiagonalInches(Context context){
        try {
            NumberFormat df = new DecimalFormat("0.0");
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            double inches = Math.sqrt(Math.pow(dm.widthPixels, 2)+
                    Math.pow(dm.heightPixels, 2));
            inches/=dm.density*160f;
            return df.format(inches);
        } catch (Throwable th){
            logError(th);
        }
        return null;
    }

    /**
     * A FeatureInfo with a null name carries the OpenGL ES version in reqGlEsVersion. The first
     * nonzero value found is returned; otherwise the result is -1.
     */
    public static int featureGlEsVersion(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            if (pm!=null){
                FeatureInfo[] infos = pm.getSystemAvailableFeatures();
                if (infos!=null){
                    for (FeatureInfo info : infos){
                        if (info!=null){
                            if (info.name==null){
                                int r = info.reqGlEsVersion;
                                if (r!=0) return r;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th){
            logError(th);
        }
        return -1;
    }

    /**
     * Both densities print as floats with the smaller first, so an xdpi of 403.4 and a ydpi of
     * 401.0 give "401.0/403.4".
     */
    public static String screenDpi(Context context){
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            if (dm.xdpi>dm.ydpi) return dm.ydpi+"/"+dm.xdpi;
            else return dm.xdpi+"/"+dm.ydpi;
        } catch (Throwable th){
            logError(th);
        }
        return null;
    }

    /**
     * Counts set bits in positions 0 through 30 only, so 0x7 gives 3. Negative input returns 0 at
     * once, which covers the Integer.MIN_VALUE parse sentinel.
     */
    public static int bitCount(int x){
        if (x < 0) return 0;
        int s = 0;
        for (int i=0; i<31; i++) s+=((x >> i)&0x01);
        return s;
    }

    /**
     * Expects bare hex digits, since the caller strips "0X" first. Values above 0x7FFFFFFF throw
     * and return Integer.MIN_VALUE.
     */
    public static int parseHex(String x){
        try {
            return Integer.valueOf(x, 16);
        } catch (NumberFormatException e){
            BrowseFrameLayout.logError(e);
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Returns densityDpi as a decimal string, such as "420".
     */
    public static String densityDpiString(Context context){
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            int d = dm.densityDpi;
            return d+"";

        } catch (Throwable th){
            logError(th);
        }
        return null;
    }

    public static void logError(Throwable th){
        BrowseFrameLayout.logError(th);
    }
}
