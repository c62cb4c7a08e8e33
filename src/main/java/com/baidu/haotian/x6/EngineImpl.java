// The x6 (emulator and environment) engine's entry.
package com.baidu.haotian.x6;

public class EngineImpl {
    public static String sLoadVersion;
}
