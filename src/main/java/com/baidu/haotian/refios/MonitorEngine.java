package com.baidu.haotian.refios;

public class MonitorEngine {
    public MonitorResult process(MonitorItem item) {
        return null;
    }
}
