package app.device;

import android.content.Context;

import com.baidu.haotian.refios.WifiInfoProvider;

/** Entry point to the Wi-Fi state reader (WifiInfoProvider). */
public class WifiManagerProvider {
    public static WifiInfoProvider getInstance(Context context) {
        return WifiInfoProvider.getInstance(context);
    }
}
