/*
 * Supplies the value stored under "OUID" in an OuidStore that init creates and loads. getId needs
 * init first and reads again until it gets a non-empty value, which it then keeps.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

public class OuidIdProvider implements IdProvider {

    public OuidStore delegate = null;
    public String ouid;

    @Override
    public String getId() {
        if(TextUtils.isEmpty(ouid)) {
            ouid = delegate.getValue("OUID");
            return ouid;
        }
        return ouid;
    }

    @Override
    public void init(Context context, Callback2 callback) {
        this.delegate = new OuidStore(context);
        this.delegate.load();
    }
}
