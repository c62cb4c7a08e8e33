/*
 * Singleton whose properties each read or write one key in AppGlobals.cache, so it keeps no state
 * of its own. Missing keys fall back to defaults: empty string for tokens, "1" for userType and
 * "0" for userId.
 */
package app.session

import app.state.AppGlobals

import com.garbefen.data.bean.LoginBean

object LoginSession {
    /** 调用方写作 LoginSession.instance */
    val instance: LoginSession get() = this

    /**
     * 标记登录信息已更新
     */
    fun setLoginUpdate() {
        AppGlobals.cache.putString("login_update", "true")
    }

    /**
     * True whenever the key exists, whatever its value; only clearLoginUpdate makes it false
     * again.
     */
    fun isLoginUpdated(): Boolean =
        AppGlobals.cache.getString("login_update") != null

    /**
     * 清除登录信息的更新标签
     */
    fun clearLoginUpdate() {
        AppGlobals.cache.remove("login_update")
    }

    /**
     * Assigning null throws NullPointerException through !!, as do the next three setters.
     */
    var companyEmpty: String?
        get() = AppGlobals.cache.getString("CompanyEmpty")
        set(value) = AppGlobals.cache.putString("CompanyEmpty", value!!)

    /**
     * 企业缺失的项
     */
    var employmentCompanyEmpty: String?
        get() = AppGlobals.cache.getString("EmploymentCompanyEmpty")
        set(value) = AppGlobals.cache.putString("EmploymentCompanyEmpty", value!!)

    var employmentJobEmpty: String?
        get() = AppGlobals.cache.getString("EmploymentJobEmpty")
        set(value) = AppGlobals.cache.putString("EmploymentJobEmpty", value!!)

    var jobEmpty: String?
        get() = AppGlobals.cache.getString("JobEmpty")
        set(value) = AppGlobals.cache.putString("JobEmpty", value!!)

    val token
        get() = AppGlobals.cache.getString("token") ?: ""

    /**
     * If the cached object is null or not a LoginBean, the cast throws.
     */
    var user: LoginBean
        get() = AppGlobals.cache.getObject("user") as LoginBean
        set(value) = AppGlobals.cache.putObject("user", value)

    var userType: String
        get() = AppGlobals.cache.getString("user_type") ?: "1"
        set(value) = AppGlobals.cache.putString("user_type", value)
    var tsToken: String?
        get() = AppGlobals.cache.getString("tsToken")
        set(value) = AppGlobals.cache.putString("tsToken", value)

    val userToken get() = AppGlobals.cache.getString("user_token") ?: ""

    /**
     * Renaming the getter avoids a JVM signature clash with getUserId below.
     */
    @get:JvmName("userIdValue")
    var userId: String
        get() = AppGlobals.cache.getString("user_id") ?: "0"
        set(value) = AppGlobals.cache.putString("user_id", value)


    fun getUserId(): String = userId

    /**
     * Afterwards userId reads as "0".
     */
    fun clearUserId() = AppGlobals.cache.remove("user_id")
}
