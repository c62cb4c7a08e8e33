// The telephony service accessors DeviceIds probes, written from its callers (missing from the first commit).
package app.device;

import android.content.Context;

public class TelephonyServices {

    // Every accessor here takes only the context: DeviceIds calls each declared method that way.
    public static Object getTelephonyManager(Context context) {
        return context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
