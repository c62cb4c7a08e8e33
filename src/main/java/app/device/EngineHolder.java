// Holds the engine for the process: 0 until its native library loads, then 1.
package app.device;

import android.app.Application;

import com.baidu.haotian.x0.jni.EngineProxy;

public class EngineHolder {
    public static volatile int state;
    public static volatile EngineHolder engine;
    public static Application application;

    // Loads the engine's library through its proxy; where it cannot load, the state stays 0.
    public void start() {
        try {
            EngineProxy.getInstance(application);
            state = EngineProxy.isLoadSoFailed() ? 0 : 1;
        } catch (Throwable e) {
            state = 0;
        }
    }
}
