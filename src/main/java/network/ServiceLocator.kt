/*
 * Builds, per instance, one lazily created OkHttp client, Gson and Retrofit, and hands out cached
 * Retrofit service proxies. A NetworkConfig held in the companion is shared by every instance and
 * supplies interceptors, the debug flag and base URLs. configure must run before the first
 * retrofit or getService call. getEnvironment picks the base URL. getService keys its plain
 * HashMap by class name, so the proxy first made for a class is returned on every later call.
 */
package network

import adapter.StringTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.config.NetworkConfig
import dns.OkHttpDns
import java.util.concurrent.TimeUnit
import com.google.gson.internal.bind.TypeAdapters
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ServiceLocator {
    /** 网络基础组件单例对象 */
    private val okHttpClient by lazy {
        try {
            // Any exception from checkInit becomes a NullPointerException with this message. Since
            // lazy keeps no failed value, a later read runs the check again.
            networkInfo.checkInit()
        } catch (e: Exception) {
            throw NullPointerException("NetworkCreator还没有调用init方法.")
        }.let {
            OkHttpClient.Builder()
                .dns(OkHttpDns())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .apply {
                    // Entries are added in list order, ahead of the debug one. A null list
                    // adds nothing.
                    networkInfo.getInterceptors()?.forEach {
                        addInterceptor(it)
                    }
                }
                .apply {
                    // WeChat's API (absolute URLs in ApiService) goes where the setting wx.apiUrl points.
                    System.getProperty("wx.apiUrl")?.let { wx ->
                        addInterceptor { chain ->
                            val r = chain.request()
                            // Requests to any other host pass through unchanged. For the WeChat
                            // host, only the exact https prefix with its trailing slash is swapped
                            // for the property value, and the rest of the path is kept.
                            chain.proceed(if (r.url().host() != "api.weixin.qq.com") r else
                                r.newBuilder().url(r.url().toString().replace("https://api.weixin.qq.com/", wx)).build())
                        }
                    }
                }
                .apply {
                    // Added last, so the log shows requests after the interceptors above have
                    // changed them.
                    if (networkInfo.isDebug()) {
                        //DEBUG开启日志拦截
                        addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    }
                }
                .build()
        }
    }
    /** 序列化组件单例对象 */
    private val gson: Gson by lazy {
        // serializeNulls makes null fields appear in the JSON output, and String values go through
        // StringTypeAdapter.
        GsonBuilder().serializeNulls()
            .registerTypeAdapterFactory(TypeAdapters.newFactory(String::class.java, StringTypeAdapter())).create()
    }
    /** Retrofit组件单例对象 */
    val retrofit by lazy {
        // The getBaseUrls() entry at getEnvironment() must be a non-null String, or the cast
        // throws on first read.
        Retrofit.Builder()
            .baseUrl(networkInfo.getBaseUrls()[getEnvironment()] as String)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
    /** 存放网络请求接口实例的集合 */
    private val serviceCache = hashMapOf<String, Any>()

    /** 当前环境，用作网络配置中baseUrl的索引 */
    abstract fun getEnvironment(): Int

    /**
     * Without configure, reading retrofit fails at the baseUrl line before okHttpClient is
     * reached.
     */
    companion object {
        //网络配置单例对象
        lateinit var networkInfo: NetworkConfig

        /**
         * 初始化网络配置
         */
        fun configure(info: NetworkConfig) {
            // Instances whose lazy values are already built keep the old settings after a new
            // configure.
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
        serviceCache.getOrPut(service.name) { retrofit.create(service)!! } as T
}
