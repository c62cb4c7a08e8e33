package ext

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.date.showToast
import app.ext.getVersionCode
import app.ext.getVersionName
import app.ext.startActivityAndFinish
import app.ext.startActivityFromFragment
import app.ext.startActivityWithIntent
import app.viewmodel.BaseViewModel

// The app.ext helpers in the form some callers use: the receiver passed as the first argument.

fun getVersionCode(context: Context): Int = context.getVersionCode()

fun getVersionName(context: Context): String = context.getVersionName()

fun startActivityFromFragment(fragment: Fragment, activityClass: Class<*>, init: (Intent.() -> Intent)? = null) =
    fragment.startActivityFromFragment(activityClass, init)

fun startActivityAndFinish(activity: AppCompatActivity, activityClass: Class<*>, init: (Intent.() -> Intent)? = null) =
    activity.startActivityAndFinish(activityClass, init)

fun openActivity(activity: AppCompatActivity, activityClass: Class<*>, init: (Intent.() -> Intent)? = null) =
    activity.startActivityWithIntent(activityClass, init)

/** BaseViewModel.observeToastAndLoadingDialog with onShow / onHide for its two loading callbacks. */
fun BaseViewModel.observeToastAndLoadingDialog(
    owner: LifecycleOwner, toastObserver: (message: String) -> Unit = ::showToast,
    onShow: () -> Unit, onHide: () -> Unit
) = observeToastAndLoadingDialog(owner, toastObserver, onShow, onHide)
