package com.baidu.haotian.refios;

public class MotionEventCompatHoneycombMr1 {

    // The task's work; run by SerialTaskRunner.
    public void newAccessibilityNodeProviderBridge() {
    }
}
