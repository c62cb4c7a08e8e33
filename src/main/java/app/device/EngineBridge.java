// Reaches the engine's methods by name, and sets up what the engine reports through.
package app.device;

import android.content.Context;

import com.baidu.haotian.rp.Report;

import java.lang.reflect.Method;

public class EngineBridge {
    public static Context context;

    public static void setup(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void initReport(Context ctx) {
        Report.getInstance(ctx);
    }

    public static Object invoke(Object target, String name, Class<?>[] paramTypes, Object... args) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name, paramTypes);
        m.setAccessible(true);
        return m.invoke(target, args);
    }
}
