/*
 * Supplies the settings the network layer reads through NetworkConfig: a base URL for each
 * environment key, the interceptors to install, an app key and a debug flag.
 */
package api

import android.util.SparseArray
import app.network.interceptor.EncryptInterceptor
import app.network.interceptor.TokenRefreshInterceptor
import network.config.NetworkConfig
import okhttp3.Interceptor

object AppConfig : NetworkConfig {

    override fun getBaseUrls(): SparseArray<String> {
        // Keys 1 and 2 equal the getEnvironment values of TypeBService and TypeAService. The system
        // property app.baseUrl overrides both.
        return SparseArray<String>().apply {
            put(1, System.getProperty("app.baseUrl", "https://app.example:443/"))
            put(2, System.getProperty("app.baseUrl", "https://app.example:443/"))
        }
    }

    override fun getInterceptors(): MutableList<Interceptor> {
        // Returns a new list on each call, and EncryptInterceptor gets its own freshly built map
        // from getBaseUrls.
        return mutableListOf(
            EncryptInterceptor(getBaseUrls()),
            TokenRefreshInterceptor(),
        )
    }

    override fun getAppKey(): String {
        return "73"
    }

    override fun isDebug(): Boolean {
        return false
    }
}
