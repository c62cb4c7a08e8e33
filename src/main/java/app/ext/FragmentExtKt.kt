/*
 * Fragment versions of the activity helpers, which read fragment arguments with the same type
 * check and start activities from the fragment.
 */
package app.ext

import android.content.Intent
import androidx.fragment.app.Fragment
import app.date.Logger

//FragmentExtKt.kt
fun <T> Fragment.getArgument(key: String, defaultVal: T): T {
    Logger.log("key = $key")
    return try {
        // Missing arguments or a missing key give null, which fails the type check and returns a
        // non-null default.
        arguments?.takeIf { it[key] != null }?.get(key).let {
            @Suppress("UNCHECKED_CAST")
            if (defaultVal == null || (defaultVal as Any).javaClass.isInstance(it)) it as T else defaultVal
        }
    } catch (e: ClassCastException) {
        e.printStackTrace()
        defaultVal
    }
}

fun Fragment.startActivityFromFragment(
    activityClass: Class<*>,
    init: (Intent.() -> Intent)? = null
) {
    val intent = Intent(requireContext(), activityClass)
    startActivity(if (null != init) intent.init() else intent)
}

fun Fragment.startActivityAndFinishFromFragment(
    activityClass: Class<*>,
    init: (Intent.() -> Intent)? = null
) {
    // requireActivity() throws if the fragment is detached; the host activity is finished after
    // the launch.
    val activity = requireActivity()
    val intent = Intent(activity, activityClass)
    startActivity(if (null != init) intent.init() else intent)
    activity.finish()
}
