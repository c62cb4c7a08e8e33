package com.baidu.haotian.refios;

public class NavigationMenuItemView {

    // Takes a text handed on by PlaybackStateCompatApi21; nothing is done with it here.
    public void getParcelableData(String text) {
    }
}
