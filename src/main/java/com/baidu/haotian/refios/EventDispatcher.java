// Hands a received or due intent to the loaded engine; does nothing while no engine is loaded (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.Intent;

import app.device.SdkManager;

public class EventDispatcher {
    // engine state in which intents are accepted
    public static final int ENGINE_STATE = 1;
    // name of the engine's intent handler (hidden in the first commit)
    public static final String HANDLER_NAME = "";

    public static void dispatch(Context context, Intent intent) {
        try {
            if (context == null || intent == null) {
                return;
            }
            SdkManager.getInstance(context).invokeEngine(ENGINE_STATE, HANDLER_NAME,
                    new Class[]{Context.class, Intent.class}, context, intent);
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
