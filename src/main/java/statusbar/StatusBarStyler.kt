package statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * A thin front of ImmersionBar: of(activity), then the options, then commit().
 */
class StatusBarStyler private constructor(private val bar: ImmersionBar) {
    fun transparent() = apply { bar.transparentStatusBar() }

    fun commit() = bar.init()

    companion object {
        fun of(activity: Activity) = StatusBarStyler(ImmersionBar.with(activity))
    }
}
