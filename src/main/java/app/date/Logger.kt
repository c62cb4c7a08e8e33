package app.date

import android.util.Log
import com.google.gson.Gson

/**
 * Writes to the Android log under the given tag, or under "Logger".
 */
object Logger {
    private const val TAG = "Logger"

    fun log(msg: Any?) = log(TAG, msg)

    fun log(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    fun d(msg: Any?) = d(TAG, msg)

    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun debug(tag: String, msg: Any?) = d(tag, msg)

    /** Logs the object as JSON. */
    fun logObject(tag: String, obj: Any?) = log(tag, Gson().toJson(obj))
}

fun log(msg: Any?) = Logger.log(msg)
