package com.baidu.haotian.refios;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.haotian.x30.receiver.Receiver;

public class PlaybackStateCompatApi21 {
    public static final int MSG_PRIMARY = 0x00;
    public static final int MSG_TERTIARY = 0x01;
    public static final int MSG_SECONDARY = 0x02;
    public Context context;
    public NavigationMenuItemView navigationItemView;
    public ScanDataListener arrayMapOp;
    public ShadowHelperApi21 handler;
    public Receiver receiver;
    public IntentFilter intentFilter;

    public PlaybackStateCompatApi21(Context context) {
    }

    public class ShadowHelperApi21 extends Handler {
        public ShadowHelperApi21(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                MultiPrefsStore switchManager = new MultiPrefsStore(context);
                int host = switchManager.setTitle();
                if (host == 2) {
                    DebugLogStub.newAccessibilityNodeProviderBridge("host change stop ....");
                    return;
                }

                switch (msg.what) {
                    case MSG_PRIMARY:
                        String text = String.valueOf(msg.obj);
                        arrayMapOp.getParcelableData(text);
                        break;

                    case MSG_SECONDARY:
                        String msgText = String.valueOf(msg.obj);
                        navigationItemView.getParcelableData(msgText);
                        break;

                    case MSG_TERTIARY:
                        String scanResult = ActionBarContextView.setSearchableInfo(context);
                        if (TextUtils.isEmpty(scanResult)) {
                            return;
                        }
                        arrayMapOp.newAccessibilityNodeProviderBridge(scanResult);
                        break;

                    default:
                        break;
                }
            } catch (Throwable e) {
                ActionBarContextView.logError(e);
            }
        }
    }

    public void onMessage(Message message) {

    }

    public void onText(String data) {

    }

    public void onTick() {

    }

    private void unregisterReceiver() {
        try {
            if (receiver != null) {
                ActionBarContextView.isInPool(context, receiver, intentFilter);
            }
            receiver = null;
        } catch (Throwable e) {
            ActionBarContextView.logError(e);
        }
    }

    private void registerReceiver() {
        try {
            if (receiver == null) {
                receiver = new Receiver();
            }

            intentFilter = new IntentFilter();
            intentFilter.addAction(HiddenNameDecoder.newAccessibilityNodeProviderBridge("", 4));
            ActionBarContextView.newAccessibilityNodeProviderBridge(context, receiver, intentFilter);
        } catch (Throwable e) {
            ActionBarContextView.logError(e);
        }
    }
}
