package api

import app.api.ApiService

/**
 * ApiService 的另一个入口，与 TypeBService.service 是同一个实例。
 */
object ApiClient {
    val instance: ApiService get() = TypeBService.service
}
