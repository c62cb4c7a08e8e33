// The SDK's background task: the work goes in doRun and the task runs on the SDK's pool (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

public abstract class AccessibilityNodeInfoCompatIcs implements Runnable {

    public abstract void doRun();

    @Override
    public void run() {
        doRun();
    }
}
