/*
 * Supplies an id from IdHelper; init must run first, because it stores the context and helper, and
 * it calls the callback at once. getId caches only a non-empty result, so an empty fetch is
 * retried on the next call.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

public class FallbackIdProvider implements IdProvider {

    public IdHelper helper = null;
    public Context context = null;
    public String cachedId;

    @Override
    public String getId() {
        if(TextUtils.isEmpty(cachedId)) {
            cachedId = helper.fetchId(context);
            return cachedId;
        }
        return cachedId;
    }

    @Override
    public void init(Context context, Callback2 callback) {
        this.context = context;
        this.helper = new IdHelper();
        if (callback != null) {
            callback.onDone();
        }
    }
}
