/*
 * Runs FileProvider's own setup and, if AppContextHolder has no context yet, stores this
 * provider's context there and logs it.
 */
package update

import androidx.core.content.FileProvider
import appcontext.AppContextHolder
import logging.Logger

class UpdateFileProvider : FileProvider() {

    override fun onCreate(): Boolean {
        val onCreate = super.onCreate()
        if (AppContextHolder.context == null && context != null) {
            AppContextHolder.context = context
            Logger.log("内部Provider初始化context：${AppContextHolder.context}")
        }
        return onCreate
    }
}
