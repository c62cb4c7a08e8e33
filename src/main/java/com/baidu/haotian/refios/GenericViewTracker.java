// Tracks the root view of an activity with no known view type, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class GenericViewTracker extends TargetViewTracker {
}
