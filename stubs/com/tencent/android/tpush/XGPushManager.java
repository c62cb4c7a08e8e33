// Stand-in for TPNS push (com.tencent.android.tpush), which the registry does not serve.
// registerPush makes this device's token (once, then kept) and hands it to the callback on the
// main thread: onSuccess(token, 0).
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tpns.baseapi.base.util.Md5;

import java.util.UUID;

public class XGPushManager {
    private XGPushManager() {
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        String token = XGPushConfig.getToken(app);
        if (token.isEmpty()) {
            token = Md5.md5(app.getPackageName() + UUID.randomUUID()) + "00000000";
            XGPushConfig.prefs(app).edit().putString(XGPushConfig.KEY_TOKEN, token).apply();
        }
        final String deviceToken = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken, 0));
        }
    }
}
