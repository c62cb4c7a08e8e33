// The SDK's background runner for change-recording tasks, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialTaskRunner {

    public static volatile SerialTaskRunner instance;

    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public static SerialTaskRunner getParcelableData() {
        if (instance == null) {
            synchronized (SerialTaskRunner.class) {
                if (instance == null) {
                    instance = new SerialTaskRunner();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the task once on the runner's thread.
     */
    public void newAccessibilityNodeProviderBridge(final BackgroundTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.newAccessibilityNodeProviderBridge();
            }
        });
    }
}
