package app.device;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OuidStore {
    public Context context;
    public final Map<String, String> values = new HashMap<>();

    public OuidStore(Context context) {
        this.context = context;
    }

    // No vendor id service is bundled, so nothing is loaded and every value stays empty.
    public void load() {
    }

    public String getValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
