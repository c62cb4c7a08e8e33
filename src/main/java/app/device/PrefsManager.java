// The SDK's main preferences: the app's id and key, the policy answer, the engine's token and ids.
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    // The SDK hides its keys; this one is not known here, so encrypting with it fails.
    public static byte[] cipherKey = new byte[0];
    public static volatile PrefsManager instance;
    public SharedPreferences mainPrefs;
    public SharedPreferences.Editor mainEditor;

    public PrefsManager(Context context) {
        mainPrefs = context.getSharedPreferences("haotian", Context.MODE_PRIVATE);
        mainEditor = mainPrefs.edit();
    }

    public static synchronized PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context.getApplicationContext());
        }
        return instance;
    }

    public SharedPreferences getMainPrefs() {
        return mainPrefs;
    }

    public String getToken() {
        return mainPrefs.getString("xytk", "");
    }

    public String getXyus() {
        return mainPrefs.getString("xyus", "");
    }
}
