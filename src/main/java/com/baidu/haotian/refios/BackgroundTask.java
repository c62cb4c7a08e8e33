package com.baidu.haotian.refios;

public class BackgroundTask {

    // The task's work; run by SerialTaskRunner.
    public void newAccessibilityNodeProviderBridge() {
    }
}
