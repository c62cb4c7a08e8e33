// The SDK's shared background pool, reached through getParcelableData (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SharedThreadPool {
    public static volatile SharedThreadPool instance;
    public final ExecutorService executor;

    public SharedThreadPool() {
        executor = Executors.newCachedThreadPool();
    }

    public static SharedThreadPool getParcelableData() {
        if (instance == null) {
            synchronized (SharedThreadPool.class) {
                if (instance == null) {
                    instance = new SharedThreadPool();
                }
            }
        }
        return instance;
    }

    // Queues the task on the pool; a rejected task throws to the caller.
    public void newAccessibilityNodeProviderBridge(PoolTask task) {
        executor.execute(task);
    }
}
