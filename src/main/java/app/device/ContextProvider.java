// The SDK's access to system services and the process runtime, written from its callers (missing from the first commit).
package app.device;

import android.content.Context;

public class ContextProvider {

    public static Object getService(Context context, String name) {
        return context.getSystemService(name);
    }

    public static Runtime getDefault() {
        return Runtime.getRuntime();
    }

    public static Runtime getExecutor(Runtime runtime) {
        return runtime;
    }
}
