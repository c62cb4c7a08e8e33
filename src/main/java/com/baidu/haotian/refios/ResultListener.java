/*
 * Callback interface that hands a single string result to its implementer.
 */
package com.baidu.haotian.refios;

/**
 * 监听事件回调
 */
public interface ResultListener {

    void newAccessibilityNodeProviderBridge(String result);
}
