package com.baidu.haotian.refios;

public class LogUtil {

    public static void log(String msg) {
        DebugLog.log(msg);
    }
}
