/*
 * Keeps an UpdateAppReceiver registered for as long as the service is alive; binding is refused by
 * returning null.
 */
package update

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat

class UpdateAppService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private val receiver = UpdateAppReceiver()

    override fun onCreate() {
        super.onCreate()
        // Each action is prefixed with the package name and the receiver is not exported, so
        // broadcasts from other apps are not delivered.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(packageName + "teprinciple.update"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, receiver, IntentFilter(packageName + "action_re_download"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // One call removes both registrations, since the same receiver instance was used for both
        // filters.
        unregisterReceiver(receiver)
    }
}
