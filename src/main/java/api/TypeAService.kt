/*
 * Binds NewsArrivalApi to environment 2 of ServiceLocator and creates it lazily, only once. It is
 * reachable as a property and, from Java, as newsArrivalApi().
 */
package api

import app.api.NewsArrivalApi
import network.ServiceLocator

object TypeAService : ServiceLocator() {

    override fun getEnvironment(): Int {
        return 2
    }

    val service: NewsArrivalApi by lazy {
        getService(NewsArrivalApi::class.java)
    }

    /** 无参形式，与 [service] 相同 */
    @JvmName("newsArrivalApi")
    fun getService(): NewsArrivalApi = service
}
