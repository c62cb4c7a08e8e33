package com.baidu.haotian.x6.recv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Shell of the x6 engine plug-in's receiver; the plug-in is absent, so broadcasts are not handled.
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
