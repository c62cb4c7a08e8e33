// Stand-in for UpdateAppUtils' UpdateConfig (com.github.teprinciple:UpdateAppUtils), which the
// registry does not serve; the app imports it as config.UpdateConfig.
package config

/** debug: log the update steps; force: the update dialog cannot be closed without updating. */
data class UpdateConfig(
    var debug: Boolean = true,
    var force: Boolean = false
)
