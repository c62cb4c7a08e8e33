package network.config

import android.util.SparseArray
import okhttp3.Interceptor

/**
 * 网络配置接口：ServiceLocator 从这里取 baseUrl（按环境编号）、拦截器、调试开关和 appKey。
 */
interface NetworkConfig {
    /** key 为 ServiceLocator.getEnvironment() 的值 */
    fun getBaseUrls(): SparseArray<String>

    fun getInterceptors(): MutableList<Interceptor>?

    fun getAppKey(): String

    fun isDebug(): Boolean

    /** 配置不可用（没有任何 baseUrl）时抛出异常 */
    fun checkInit() {
        check(getBaseUrls().size() > 0) { "baseUrl未配置" }
    }
}
