/*
 * The companion keeps one instance per name in a map that only grows. Each instance opens its
 * preferences file lazily on first use. Every write path ends in putString or remove, which commit
 * with apply. Objects go through Java serialization and Base64 text on the way in, and back the
 * same way on the way out.
 */
package app.date

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 按名字区分的键值缓存，每个名字一个 SharedPreferences 文件。字符串原样保存，对象用 Java 序列化后
 * Base64 保存。同一名字只创建一个实例。
 */
class ActivityRouter private constructor(context: Context, private val name: String) {

    /**
     * Keeps the application context, because a cached instance lives as long as the process. Falls
     * back to the given context when that is null.
     */
    private val appContext: Context = context.applicationContext ?: context

    private val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    companion object {
        private const val DEFAULT_NAME = "ACache"
        /**
         * Only touched under getInstance's lock. Entries are never removed, so the context first
         * passed for a name is the one kept.
         */
        private val instances = HashMap<String, ActivityRouter>()

        /** 全局默认缓存 */
        fun get(context: Context): ActivityRouter = getInstance(context, DEFAULT_NAME)

        fun create(context: Context, name: String): ActivityRouter = getInstance(context, name)

        /**
         * Synchronized so two threads asking for the same new name cannot build two instances;
         * getOrPut constructs only on a miss.
         */
        @Synchronized
        fun getInstance(context: Context, name: String): ActivityRouter =
            instances.getOrPut(name) { ActivityRouter(context, name) }
    }

    /** 提前加载缓存文件 */
    fun init() {
        // Touching the lazy prefs and reading all entries makes the file load now, so a later
        // first read does not wait for it.
        prefs.all
    }

    /** value 为 null 时删除该键 */
    fun put(key: String, value: String?) = putString(key, value)

    fun putString(key: String, value: String?) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getString already sees the new value.
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putValue(key: String, value: String?) = putString(key, value)

    fun getValue(key: String): String? = getString(key)

    fun putObject(key: String, value: Serializable) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        // NO_WRAP keeps the Base64 text on one line, and getObject decodes with the same flag.
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
    }

    /** 没有保存或无法还原时为 null */
    fun getObject(key: String): Any? {
        val text = getString(key) ?: return null
        return try {
            // Bad Base64, a class that no longer matches the stored form, or a missing class all
            // end in the catch and give null.
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
