package permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dialog.popup.DialogBuilder
import util.ToastUtil

/**
 * Runs onGranted once every permission is held. When some are missing it first explains why
 * (reason), then asks for them; a refusal shows a toast and calls nothing.
 */
object Permission {
    fun request(reason: String, activity: FragmentActivity, onGranted: () -> Unit, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        DialogBuilder(activity).confirm("权限申请", reason) {
            val fragment = RequestFragment()
            fragment.onResult = { granted -> if (granted) onGranted() else ToastUtil.show("权限被拒绝，无法继续") }
            fragment.permissions = missing.toTypedArray()
            activity.supportFragmentManager.beginTransaction().add(fragment, "permission").commitNow()
        }.show()
    }

    /** A view-less fragment that asks for the permissions and removes itself on the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: (Boolean) -> Unit = {}

        override fun onStart() {
            super.onStart()
            if (permissions.isNotEmpty()) {
                @Suppress("DEPRECATION")
                requestPermissions(permissions, 1)
                permissions = emptyArray()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
