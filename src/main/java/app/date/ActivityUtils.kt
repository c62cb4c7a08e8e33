package app.date

import androidx.appcompat.app.AppCompatActivity

/**
 * The stack of live activities (BaseActivity registers in onCreate and unregisters in onDestroy).
 */
object ActivityUtils {
    private val activities = mutableListOf<AppCompatActivity>()

    fun register(activity: AppCompatActivity) {
        activities.add(activity)
    }

    fun unregister(activity: AppCompatActivity) {
        activities.remove(activity)
    }

    /** The most recently created activity still alive; throws when there is none. */
    fun topActivity(): AppCompatActivity = activities.last()

    fun finishAll() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
