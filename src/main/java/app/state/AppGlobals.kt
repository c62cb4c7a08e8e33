/*
 * Holds process-wide state in one object: a lateinit router and context, each reachable under two
 * property names, plus three LiveData holders.
 */
package app.state

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.date.ActivityRouter

/**
 * 进程级全局状态单例。
 */
object AppGlobals {

    /** 全局缓存对象。 */
    lateinit var cache: ActivityRouter

    /** [cache] 的另一个名字。 */
    var router: ActivityRouter
        get() = cache
        set(value) { cache = value }

    /** 全局 context，进程范围内共享。 */
    lateinit var GlobalContext: Context

    /** [GlobalContext] 的另一个名字。 */
    val appContext: Context get() = GlobalContext

    /**
     * These holders have no value until something sets or posts one.
     */
    val countLive = MutableLiveData<Int>()
    val resultLive = MutableLiveData<Unit>()
    val progressLive = MutableLiveData<Int>()
}
