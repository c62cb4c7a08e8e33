/*
 * Binds ApiService to environment 1 of ServiceLocator and creates it lazily, only once. It is
 * reachable as a property and, from Java, as apiService().
 */
package api

import app.api.ApiService
import network.ServiceLocator

object TypeBService : ServiceLocator() {

    override fun getEnvironment(): Int {
        return 1
    }

    val service: ApiService by lazy {
        getService(ApiService::class.java)
    }

    /** 无参形式，与 [service] 相同 */
    @JvmName("apiService")
    fun getService(): ApiService = service
}
