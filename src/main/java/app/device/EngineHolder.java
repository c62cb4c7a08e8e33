// Holds the engine for the process: 0 until its native library loads, then 1.
package app.device;

import android.app.Application;
import android.content.Context;

public class EngineHolder {
    public static volatile int state;
    public static volatile EngineHolder engine;
    public static Application application;

    // Loads the engine's library through its proxy, reached by name as the engine is; where either
    // cannot load, the state stays 0.
    public void start() {
        try {
            Class<?> proxy = EngineHolder.class.getClassLoader().loadClass("com.baidu.haotian.x0.jni.EngineProxy");
            proxy.getMethod("getInstance", Context.class).invoke(null, application);
            state = (Boolean) proxy.getMethod("isLoadSoFailed").invoke(null) ? 0 : 1;
        } catch (Throwable e) {
            state = 0;
        }
    }
}
