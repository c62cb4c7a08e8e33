// The SDK's reader of Android system properties, written from its callers (missing from the first commit).
package app.device;

import java.lang.reflect.Method;

public class SystemProperties2 {

    /**
     * The property's value through android.os.SystemProperties; def when it cannot be read.
     */
    public static String get(String key, String def) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            return (String) method.invoke(null, key, def);
        } catch (Throwable th) {
            return def;
        }
    }
}
