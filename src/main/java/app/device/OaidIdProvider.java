/*
 * Supplies an id read from an OaidStore that init creates and loads, so init must run before
 * getId. A non-empty value is cached; an empty one is read again on each call.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

public class OaidIdProvider implements IdProvider {
    public OaidStore delegate;
    public String cachedId;

    @Override
    public String getId() {
        if(!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }

        cachedId = delegate.getOaid();
        return cachedId;
    }

    @Override
    public void init(Context context, Callback2 callback) {
        this.delegate = new OaidStore(context);
        delegate.load();
    }
}
