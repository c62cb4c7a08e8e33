// A source of one device id, set up once with init and then asked with getId (written from its implementers).
package app.device;

import android.content.Context;

public interface IdProvider {
    String getId();

    void init(Context context, Callback2 callback);
}
