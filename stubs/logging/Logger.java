// Stand-in for UpdateAppUtils' logger (com.github.teprinciple:UpdateAppUtils), which the registry
// does not serve; the app imports it as logging.Logger.
package logging;

import android.util.Log;

public class Logger {
    private Logger() {
    }

    public static void log(String msg) {
        Log.d("UpdateAppUtils", String.valueOf(msg));
    }
}
