// The SDK's run-interval gate, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class RunIntervalGate {
    public static long lastRunMillis;

    // Returns how long to wait so that runs are at least the given number of minutes apart (0: run
    // now), and books the next run at that time.
    public static synchronized long ensureMotionHistorySizeForId(Context context, int minutes) {
        long now = System.currentTimeMillis();
        long next = lastRunMillis + minutes * 60 * 1000L;
        long remain = (lastRunMillis == 0 || next <= now) ? 0 : next - now;
        lastRunMillis = now + remain;
        return remain;
    }
}
