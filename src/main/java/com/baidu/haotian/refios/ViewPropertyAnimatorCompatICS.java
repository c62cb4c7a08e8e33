package com.baidu.haotian.refios;

/**
 * 监听事件回调
 */
public interface ViewPropertyAnimatorCompatICS {

    void newAccessibilityNodeProviderBridge(String result);
}
