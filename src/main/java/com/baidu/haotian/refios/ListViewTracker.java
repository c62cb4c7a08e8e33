package com.baidu.haotian.refios;

public class ListViewTracker extends TargetViewTracker {
}
