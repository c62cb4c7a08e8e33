package com.baidu.haotian.refios;

/** Process bitness check used by the ABI lookup; hands on to ProcessBitness. */
public class ProcessBitnessCheck {
    public static boolean newAccessibilityNodeProviderBridge() {
        return ProcessBitness.is64Bit();
    }
}
