package com.baidu.haotian.refios;

public class ListItemTracker extends TargetViewTracker {
}
