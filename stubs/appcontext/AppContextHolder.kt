// Stand-in for UpdateAppUtils' global context holder (com.github.teprinciple:UpdateAppUtils),
// which the registry does not serve; the app imports it as appcontext.AppContextHolder.
package appcontext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The application context the updater works with. Setting it also starts following the resumed
 * activity, on which the update dialog is shown.
 */
object AppContextHolder {
    private var resumed: WeakReference<Activity>? = null

    @JvmStatic
    var context: Context? = null
        set(value) {
            val app = value?.applicationContext as? Application
            if (app != null && field == null) app.registerActivityLifecycleCallbacks(Tracker)
            field = value
        }

    /** The activity in front, if any. */
    @JvmStatic
    fun currentActivity(): Activity? = resumed?.get()?.takeIf { !it.isFinishing }

    private object Tracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (resumed?.get() === activity) resumed = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
