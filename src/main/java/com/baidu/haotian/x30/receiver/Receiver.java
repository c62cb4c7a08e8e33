// The x30 plug-in's broadcast receiver, an empty shell of the plug-in that can't be had, written from its callers (missing from the first commit).
package com.baidu.haotian.x30.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handleDailyWork(context, intent);
    }

    // The daily work belongs to the plug-in, which is not available.
    public static void handleDailyWork(Context context, Intent intent) {
    }
}
