// The base of PopupMenuOp: keeps the context and the number its subclass passes (written from its caller, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class DrawableCompatLollipop {
    public Context context;
    public int id;

    public DrawableCompatLollipop(Context context, int id) {
        this.context = context;
        this.id = id;
    }
}
