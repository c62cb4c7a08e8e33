package com.baidu.haotian.refios;

import android.content.Context;

public class PopupMenuOp extends DrawableCompatLollipop {

    public PopupMenuOp(Context context) {
        super(context, 6391);
    }
}
