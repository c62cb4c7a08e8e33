// The per-slot id accessors DeviceIds probes on a telephony service, written from its callers (missing from the first commit).
package app.device;

import android.content.Context;

import java.lang.reflect.Method;

public class ImeiMethods {

    // Every accessor here takes (slot, service, context): DeviceIds calls each declared method that way.
    public static String getDeviceId(int slot, Object service, Context context) throws Throwable {
        Method method = ReflectionInvoker.findMethod(service.getClass(), "getDeviceId", Integer.TYPE);
        return (String) ReflectionInvoker.invoke(method, service, slot);
    }
}
