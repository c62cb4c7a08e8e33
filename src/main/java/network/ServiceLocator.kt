package network

import adapter.StringTypeAdapter
import ca.b_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import config.NetworkInfo
import dns.OkHttpDns
import java.util.concurrent.TimeUnit
import kc.k_2
import y2.n_2

/**
 * Each subclass instance keeps its own lazy client, Retrofit and service cache, while networkInfo
 * is shared by all subclasses.
 */
abstract class ServiceLocator {
    /** 网络基础组件单例对象 */
    private val okHttpClient by lazy {
        // Reading networkInfo before init throws here as well, and that is caught too. If this
        // lazy throws, the next read runs the initializer again.
        try {
            networkInfo.checkInit()
        } catch (e: Exception) {
            // Any failure from checkInit is rethrown as a NullPointerException without its cause.
            throw NullPointerException("NetworkCreator还没有调用init方法.")
        }.let {
            mb.c0_2.b_2()
                .a(OkHttpDns())
                .d(60, TimeUnit.SECONDS)
                .f(60, TimeUnit.SECONDS)
                .h(60, TimeUnit.SECONDS)
                .apply {
                    // Entries are passed to a() in list order, ahead of the debug one. A null list
                    // adds nothing.
                    networkInfo.getInterceptors()?.forEach {
                        a(it)
                    }
                }
                .apply {
                    if (networkInfo.isDebug()) {
                        //DEBUG开启日志拦截
                        a(wb.a().c(wb.a.a_2.BODY))
                    }
                }
                .c()
        }
    }
    /** 序列化组件单例对象 */
    private val gson: Gson by lazy {
        GsonBuilder().d()
            .c(n_2.a(String::class.java, StringTypeAdapter())).b()
    }
    /** Retrofit组件单例对象 */
    val retrofit by lazy {
        // The getSettings() entry at getEnvironment() must be a non-null String, or the cast
        // throws on first read.
        jc.c0_2.b_2()
            .b(networkInfo.getSettings()[getEnvironment()] as String)
            .f(okHttpClient)
            .a(k_2.f())
            .a(b_2.f())
            .d()
    }
    /** 存放网络请求接口实例的集合 */
    private val serviceCache = hashMapOf<String, Any>()

    /** 当前环境，用作网络配置中baseUrl的索引 */
    abstract fun getEnvironment(): Int

    companion object {
        //网络配置单例对象
        lateinit var networkInfo: NetworkInfo

        /**
         * 初始化网络配置
         */
        fun init(info: NetworkInfo) {
            networkInfo = info
        }
    }

    //=========================================================
    // ApiService
    //=========================================================
    /**
     * 传入网络请求接口类，获取retrofit.create生成的网络请求接口实例
     */
    fun <T> getService(service: Class<T>): T =
        serviceCache.getOrPut(service.name) { retrofit.b(service)!! } as T
}
