package com.baidu.haotian.refios;

public class MotionEventCompatHoneycombMr1 {

    // The task's work; run by Float3.
    public void newAccessibilityNodeProviderBridge() {
    }
}
