/*
 * Reports native and Java heap usage as readable size strings in a MemoryInfo, along with a usage
 * rate given as a percentage to two decimals. Both getters read raw byte counts, format each one
 * through formatSize, and compute the rate as used × 100 / total. Errors go to ErrorHandler, but
 * the MemoryInfo created before the reads is still returned, so some of its fields may be left
 * unset.
 */
package com.baidu.haotian.refios;

import android.os.Debug;

import java.text.DecimalFormat;

public class MemoryStats {

    /**
     * 获取当前Native堆内存使用情况
     */
    public static MemoryInfo getNativeMemoryInfo() {

        MemoryInfo memoryInfo = null;
        try {
            memoryInfo = new MemoryInfo();
            DecimalFormat df = new DecimalFormat("#0.00");
            long totalMemorySize = Debug.getNativeHeapSize();
            // Despite its name, this holds the allocated (in-use) native bytes, which feed the
            // used field and the rate.
            long remainingSize = Debug.getNativeHeapAllocatedSize();
            long availableSize = Debug.getNativeHeapFreeSize();

            String memoryTotalSize = formatSize(totalMemorySize);
            String availableMemorySize = formatSize(availableSize);
            String usedMemSize = formatSize(remainingSize);


            // This is float division, so 3 MB allocated of a 12 MB heap gives 25.00%, and a zero
            // heap size yields NaN or Infinity instead of an exception.
            float rate = remainingSize * 100f / totalMemorySize;
            memoryInfo.total = memoryTotalSize;
            memoryInfo.free = availableMemorySize;
            memoryInfo.used = usedMemSize;
            memoryInfo.usageRate = df.format(rate) + "%";

        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
        return memoryInfo;
    }

    /**
     * 获取当前Java堆内存使用情况
     */
    public static MemoryInfo getJavaMemoryInfo() {
        MemoryInfo memoryInfo = null;
        try {
            memoryInfo = new MemoryInfo();
            DecimalFormat df = new DecimalFormat("#0.00");
            // totalMemory is the heap the runtime currently holds, not the maximum it may grow to,
            // so the rate is measured against the current heap.
            long totalMemorySize = Runtime.getRuntime().totalMemory();
            long availableSize = Runtime.getRuntime().freeMemory();
            // Used bytes are derived as the held heap minus its free part, for example 64 MB minus
            // 16 MB gives 48 MB.
            long remainingSize = totalMemorySize - availableSize;

            float rate = remainingSize * 100f / totalMemorySize;
            String memoryTotalSize = formatSize(totalMemorySize);
            String availableMemorySize = formatSize(availableSize);
            String usedMemSize = formatSize(remainingSize);

            memoryInfo.total = memoryTotalSize;
            memoryInfo.free = availableMemorySize;
            memoryInfo.used = usedMemSize;
            memoryInfo.usageRate = df.format(rate) + "%";

        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
        return memoryInfo;
    }

    /**
     * 格式化字节
     * <p>
     * B，KB，M等需要格式化在显示，使用此方法即可
     */
    public static String formatSize(long size) {

        String formatSize = "0M";
        try {
            DecimalFormat df = new DecimalFormat("#0.000");
            // Zero and negative sizes fail the size > 0 test and fall into the KB branch, so 0
            // becomes "0.000KB"; the "0M" default survives only if formatting throws.
            if (size < 1024 && size > 0) {
                formatSize = df.format((double) size) + "B";
            } else if (size < 1024 * 1024) {
                // Example: 1536 bytes gives 1.500KB.
                formatSize = df.format(size / 1024.0) + "KB";
            } else if (size < 1024 * 1024 * 1024) {
                formatSize = df.format(size / (1024.0 * 1024)) + "MB";
            } else {
                // Sizes of 1024^3 bytes and above use the suffix "G", so 3221225472 gives 3.000G.
                formatSize = df.format(size / (1024.0 * 1024 * 1024)) + "G";
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
        return formatSize;
    }
}
