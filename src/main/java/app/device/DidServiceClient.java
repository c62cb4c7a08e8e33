/*
 * Binds to a vendor device-id service on construction and reads its id through the bound AIDL
 * interface. Binding completes asynchronously, so getDid returns null until onServiceConnected has
 * stored the interface, and again after a disconnect.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DidServiceClient {

    public final Context context;
    public DidService didService;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            didService = DidService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            didService = null;
        }
    };

    public DidServiceClient(Context context) {
        this.context = context;
        bindDidService();
    }

    public void bindDidService() {
        try {
            final Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
            intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
            // A failed bind is swallowed; the client then never receives a service, and getDid
            // keeps returning null.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
        }
    }

    public String getDid() {
        try {
            if (didService == null) {
                return null;
            }
            // Any exception from the Proxy cast or the remote call yields null rather than
            // propagating.
            return ((DidService.Stub.Proxy) didService).getDid();
        } catch (Throwable e) {
        }
        return null;
    }
}
