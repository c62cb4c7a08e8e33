/*
 * Builds paths under the app's files directory and moves SDK files from a legacy location to a
 * newer one. checkVersionAndMigrate is the entry point. It first runs migrateSoFiles, which moves
 * the legacy directory's contents into the new directory and then deletes the legacy directory. It
 * then runs migrateRootDir, which tries to rename the files root path to the new root path and
 * recursively deletes the old root path whether or not the rename worked. Every method catches
 * Throwable and logs it through ViewCompatICS, then returns an empty string, false or nothing.
 */
package com.baidu.haotian.refios;

import android.content.Context;

import java.io.File;

public class SdkFileManager {
    public static final String VERSION = "3.6.0.2";

    public static String getNewSoFilesPath(Context context) {
        String str = "";
        try {
            // This is the same directory as getNewSoRootPath, without the trailing separator.
            str = new File(context.getFilesDir(), SdkConstants.dirtyBoundsPath).getAbsolutePath();
            SdkDebugLog.newAccessibilityNodeProviderBridge("FGU getNewSoFilesPath : " + str);
            return str;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return str;
        }
    }

    public static String getLegacySoPath(Context context) {
        String str = "";
        try {
            return new File(context.getFilesDir(), PluginNames.newAccessibilityNodeProviderBridge).getAbsolutePath();
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return str;
        }
    }

    /**
     * Order matters: the new directory must exist before contents are moved in. The legacy
     * directory is deleted after the move, along with any entries the move could not relocate.
     */
    public static void migrateSoFiles(Context context) {
        try {
            String legacyPath = getLegacySoPath(context);
            File legacyFile = new File(legacyPath);
            if (legacyFile.exists()) {
                String newSoFilesPath = getNewSoFilesPath(context);
                File newSoFilesDir = new File(newSoFilesPath);
                if (!newSoFilesDir.exists()) {
                    newSoFilesDir.mkdirs();
                }
                moveDirContents(legacyPath, newSoFilesPath);
                deleteRecursive(legacyFile.getAbsoluteFile());
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
    }

    public static String getFilesRootPath(Context context) {
        String str = "";
        try {
            return context.getFilesDir() + File.separator + "";
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return str;
        }
    }

    public static void migrateRootDir(Context context) {
        try {
            File oldRootDir = new File(getFilesRootPath(context));
            if (oldRootDir.exists()) {
                File newRootDir = new File(getNewSoRootPath(context));
                File newParent = newRootDir.getParentFile();
                if (!newParent.exists()) {
                    newParent.mkdirs();
                }
                // The rename has its own catch so that the recursive delete below still runs when
                // renaming fails.
                try {
                    renameFile(oldRootDir, newRootDir);
                } catch (Throwable th) {
                    ViewCompatICS.logError(th);
                }
                deleteRecursive(oldRootDir);
            }
        } catch (Throwable th2) {
            ViewCompatICS.logError(th2);
        }
    }

    // Migrates only when the version comparison against VERSION is non-negative
    public static void checkVersionAndMigrate(Context context) {
        try {
            if (TaskStackBuilderHoneycomb.compareVersions(AppInfoHelper.setHintContentIntentLaunchesActivity(context), VERSION) >= 0) {
                migrateSoFiles(context);
                migrateRootDir(context);
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
    }

    public static String getNewSoRootPath(Context context) {
        String str = "";
        try {
            return context.getFilesDir() + File.separator + SdkConstants.dirtyBoundsPath + File.separator + "";
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return str;
        }
    }

    public static String getSdkInfo(Context context) {
        String str = "";
        try {
            String fragments = new SecSettingsStore(context).getFragments();
            // The SdkConstants.identity result is joined with the fragments from SecSettingsStore;
            // a null fragments value appears as the text null.
            return SdkConstants.identity(SdkCodec.newAccessibilityNodeProviderBridge("", 4)) + fragments + "";
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return str;
        }
    }

    // Runs "<source> <target>" as a command; true when it reports success (0)
    public static boolean isCommandSuccess(String str, String str2) {
        try {
            // Only a result of 0 counts as success, and any exception also gives false.
            return ShellUtil.execCommand(str + " " + str2, false, "\n").result == 0;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return false;
        }
    }

    /**
     * Children are deleted depth first, so each directory is already empty when its own delete
     * runs.
     */
    public static void deleteRecursive(File file) {
        if (file != null) {
            try {
                if (file.exists()) {
                    if (file.isDirectory()) {
                        for (File child : file.listFiles()) {
                            deleteRecursive(child);
                        }
                    }
                    file.delete();
                }
            } catch (Throwable th) {
                ViewCompatICS.logError(th);
            }
        }
    }

    /**
     * Moves each top-level entry of str into str2 under the same name, with subdirectories moved
     * whole. Nothing happens when str is missing or is not a directory.
     */
    public static void moveDirContents(String str, String str2) {
        try {
            File srcDir = new File(str);
            File dstDir = new File(str2);
            if (srcDir.exists() && srcDir.isDirectory()) {
                if (!dstDir.exists()) {
                    dstDir.mkdirs();
                }
                File[] files = srcDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        File target = new File(dstDir, file.getName());
                        boolean moved = false;
                        try {
                            moved = file.renameTo(target);
                        } catch (Throwable th) {
                            ViewCompatICS.logError(th);
                        }
                        // Fall back to a command when renaming fails
                        if (!moved) {
                            isCommandSuccess(file.getAbsolutePath(), target.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Throwable th2) {
            ViewCompatICS.logError(th2);
        }
    }

    /**
     * Returns false instead of throwing when the rename is refused or raises an error.
     */
    public static boolean renameFile(File oldFile, File newFile) {
        boolean success = false;
        try {
            success = oldFile.renameTo(newFile);
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return success;
    }
}
