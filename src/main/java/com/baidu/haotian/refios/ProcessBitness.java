/*
 * Tells whether the current process runs as 64-bit. Above API level 22 it uses the platform call.
 * On older releases it scans the process memory map for the 64-bit libc path, and any error there
 * yields false.
 */
package com.baidu.haotian.refios;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcessBitness {

    public static boolean is64Bit() {
        // Process.is64Bit exists from API 23, so only those releases get the direct answer.
        if (Build.VERSION.SDK_INT > 22) {
            return android.os.Process.is64Bit();
        }
        Throwable th;
        try {
            // /proc/<pid>/maps lists the mappings of this process, one per line.
            String procMapsPath = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader bufferedReader = null;
            File procMapsFile = new File(procMapsPath);
            // A missing path, or a path that is a directory, skips the scan and returns false.
            if (procMapsFile.exists() && !procMapsFile.isDirectory()) {
                try {
                    bufferedReader = new BufferedReader(new FileReader(procMapsFile));
                    // 进程映射中出现 64 位 libc 即视为 64 位进程
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        } else if (line.contains("/system/lib64/libc.so")) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                                CommonUtil.handleThrowable(e);
                            }
                            return true;
                        }
                    }
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        CommonUtil.handleThrowable(e);
                    }
                    // Reaching the end of the map without a match gives false.
                    return false;
                } catch (Throwable th2) {
                    try {
                        CommonUtil.handleThrowable(th2);
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e1) {
                                CommonUtil.handleThrowable(e1);
                            }
                        }
                        return false;
                    } catch (Throwable th4) {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e2) {
                                CommonUtil.handleThrowable(e2);
                            }
                        }
                        throw th4;
                    }
                }
            }
            return false;
        } catch (Throwable th3) {
            th = th3;
        }
        CommonUtil.handleThrowable(th);
        return false;
    }



}
