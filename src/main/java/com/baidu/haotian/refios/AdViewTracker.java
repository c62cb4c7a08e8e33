// Tracks an ad view found at the root of an activity, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class AdViewTracker extends TargetViewTracker {
}
