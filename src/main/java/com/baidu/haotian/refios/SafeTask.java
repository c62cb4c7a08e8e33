// A task for the SDK's executor: run() calls doRun() and keeps any throwable from escaping (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

public abstract class SafeTask implements Runnable {
    public abstract void doRun();

    @Override
    public void run() {
        try {
            doRun();
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
