package startup

import android.content.Context
import appcontext.AppContextHolder

/**
 * One-time start-up of the utilities that keep their own application context: the updater's
 * context holder (UpdateFileProvider fills it too when the provider starts first).
 */
object Initializer {

    fun initialize(context: Context) {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = context.applicationContext
        }
    }
}
