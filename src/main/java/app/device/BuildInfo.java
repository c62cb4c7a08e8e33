// The SDK's build checks, written from its callers (missing from the first commit).
package app.device;

import android.os.Build;

public class BuildInfo {

    /**
     * Whether this build lists installed apps without the OEM installed-apps permission check;
     * none is known to, so the check always runs.
     */
    public static boolean isSupported() {
        return false;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
