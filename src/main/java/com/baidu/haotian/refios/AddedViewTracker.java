// Tracks a target view added to the window after the activity started, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class AddedViewTracker extends TargetViewTracker {
}
