// The fallback provider's id source, written from its caller (missing from the first commit).
package app.device;

import android.content.Context;

public class IdHelper {

    // No id source exists behind the fallback provider, so the id is empty and asked for again next time.
    public String fetchId(Context context) {
        return "";
    }
}
