// The SDK's shared background pool, reached through getParcelableData (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ColorFilterCache {
    public static volatile ColorFilterCache instance;
    public final ExecutorService executor;

    public ColorFilterCache() {
        executor = Executors.newCachedThreadPool();
    }

    public static ColorFilterCache getParcelableData() {
        if (instance == null) {
            synchronized (ColorFilterCache.class) {
                if (instance == null) {
                    instance = new ColorFilterCache();
                }
            }
        }
        return instance;
    }

    // Queues the task on the pool; a rejected task throws to the caller.
    public void newAccessibilityNodeProviderBridge(AccessibilityNodeInfoCompatIcs task) {
        executor.execute(task);
    }
}
