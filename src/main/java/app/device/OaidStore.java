package app.device;

import android.content.Context;

public class OaidStore {
    public Context context;
    public String oaid = "";

    public OaidStore(Context context) {
        this.context = context;
    }

    // No vendor id service is bundled, so nothing is loaded and the id stays empty.
    public void load() {
    }

    public String getOaid() {
        return oaid;
    }
}
