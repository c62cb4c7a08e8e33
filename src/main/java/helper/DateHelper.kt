package helper

import android.content.Context

/** Installed-package lookups (SignInFragment's blacklist check). */
object DateHelper {

    /**
     * At most [limit] installed packages, each as a map with "packageName" and "name" (its label).
     */
    fun getPackageMaps(context: Context, limit: Int): Collection<Map<String, Any>> {
        val pm = context.packageManager
        return pm.getInstalledPackages(0).take(limit).map {
            mapOf(
                "packageName" to it.packageName,
                "name" to (it.applicationInfo?.loadLabel(pm)?.toString() ?: it.packageName)
            )
        }
    }
}
