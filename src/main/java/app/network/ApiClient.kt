package app.network

import api.TypeBService
import app.api.ApiService

/**
 * ApiService 的另一个入口，与 TypeBService.service 是同一个实例。
 */
object ApiClient {
    val typeBService: ApiService get() = TypeBService.service
}
