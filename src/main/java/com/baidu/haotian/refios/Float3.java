// The SDK's background runner for change-recording tasks, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Float3 {

    public static volatile Float3 instance;

    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Float3 getParcelableData() {
        if (instance == null) {
            synchronized (Float3.class) {
                if (instance == null) {
                    instance = new Float3();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the task once on the runner's thread.
     */
    public void newAccessibilityNodeProviderBridge(final MotionEventCompatHoneycombMr1 task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.newAccessibilityNodeProviderBridge();
            }
        });
    }
}
