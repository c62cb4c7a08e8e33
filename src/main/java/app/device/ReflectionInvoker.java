// Reflection helpers for the telephony probes, written from its callers (missing from the first commit).
package app.device;

import com.baidu.haotian.refios.SystemInfo;

import java.lang.reflect.Method;

public class ReflectionInvoker {

    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        return SystemInfo.findMethod(cls, name, parameterTypes);
    }

    // A null receiver calls a static method.
    public static Object invoke(Method method, Object receiver, Object... args) throws Throwable {
        method.setAccessible(true);
        return method.invoke(receiver, args);
    }
}
