/*
 * Checks for another package's folder next to this app's external storage directory, and compares
 * that package's install time with given data paths. The base path is two levels up from
 * getExternalFilesDir(null), so ".../Android/data/<this app>/files" becomes ".../Android/data",
 * and the given package name is appended to it. Every method catches all throwables, reports them
 * through ExceptionReporter and returns a neutral value instead of throwing.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class AppDirChecker {

    /**
     * Also returns false on any failure, including a null external files directory, which makes
     * getParentFile() throw.
     */
    public static boolean appFileExists(Context ctx, String pkgName) {
        try {
            File extDir = ctx.getExternalFilesDir(null);
            String basePath = extDir.getParentFile().getParent();

            String targetPath = basePath + File.separator + pkgName;
            File targetDir = new File(targetPath);

            if (targetDir.exists()) {
                return true;
            }
        } catch (Throwable t) {
            ExceptionReporter.report(t);
        }

        return false;
    }

    /**
     * Flags 0 asks for no extra fields; any failure inside PackageQueries is reported and yields
     * null.
     */
    public static PackageInfo getPackageInfo(Context ctx, String pkgName) {
        PackageInfo info = null;
        try {
            info = PackageQueries.getPackageInfo(ctx, pkgName, 0);
        } catch (Throwable t) {
            ExceptionReporter.report(t);
        }

        return info;
    }

    // Returns 0, 1 or 2 depending on the app directory and the given paths.
    public static int checkUpdateState(Context ctx, String pkgName, List<String> dataPaths) {
        try {
            // An existing folder for the package wins over every data path and gives 0 at once.
            if (appFileExists(ctx, pkgName)) {
                return 0;
            }

            if (dataPaths == null || dataPaths.size() == 0) {
                return 1;
            }

            // Set when at least one listed path exists but is newer than the install, or the
            // package info is missing; stays false when none of the listed paths exist.
            boolean needUpdate = false;

            for (int i = 0; i < dataPaths.size(); i++) {
                String path = dataPaths.get(i);
                if (!TextUtils.isEmpty(path)) {
                    File f = new File(path);
                    if (f.exists()) {
                        PackageInfo info = getPackageInfo(ctx, pkgName);
                        // Example: installed at 1000 ms and file modified at 900 ms gives 0; a
                        // file modified at 1100 ms lets the loop go on.
                        if (info != null && info.firstInstallTime >= f.lastModified()) {
                            return 0;
                        }

                        needUpdate = true;
                    }
                }
            }

            // With needUpdate true control falls through to 1, which is also the result of any
            // exception.
            if (!needUpdate) {
                return 2;
            }

        } catch (Throwable t) {
            ExceptionReporter.report(t);
        }

        return 1;
    }

    public static String[] getDataDirs(Context ctx, String pkgName) {
        // Each slot keeps its initial value when its folder is missing: index 0 is the package
        // folder, 1 its files subfolder, 2 its cache subfolder.
        String[] result = new String[]{"", "", ""};

        try {
            File extDir = ctx.getExternalFilesDir(null);
            String basePath = extDir.getParentFile().getParent();

            File baseDir = new File(basePath + File.separator + pkgName);
            if (baseDir.exists()) {
                result[0] = baseDir.getAbsolutePath();
            }

            File filesDir = new File(basePath + File.separator + pkgName + File.separator + "files");
            if (filesDir.exists()) {
                result[1] = filesDir.getAbsolutePath();
            }

            File cacheDir = new File(basePath + File.separator + pkgName + File.separator + "cache");
            if (cacheDir.exists()) {
                result[2] = cacheDir.getAbsolutePath();
            }

        } catch (Throwable t) {
            ExceptionReporter.report(t);
        }

        return result;
    }
}
