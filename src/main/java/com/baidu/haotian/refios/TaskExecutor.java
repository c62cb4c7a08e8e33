// The SDK's shared background executor (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static volatile TaskExecutor instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        try {
            executor.execute(task);
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
