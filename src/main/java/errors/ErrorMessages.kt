package errors

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Turns a failure into the text shown to the user. A server refusal (checkSuccessful throws it
 * with the server's msg) keeps its own message.
 */
object ErrorMessages {
    fun messageOf(e: Throwable): String = when (e) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is HttpException -> "服务器错误（${e.code()}）"
        is JsonParseException -> "数据解析错误"
        is IOException -> "网络不好，请稍后重试！"
        else -> e.message ?: "未知错误"
    }

    // The other names callers use for messageOf.
    fun describe(e: Throwable) = messageOf(e)
    fun of(e: Throwable) = messageOf(e)
    fun getMessage(e: Throwable) = messageOf(e)
    fun getErrorMessage(e: Throwable) = messageOf(e)
    fun fromThrowable(e: Throwable) = messageOf(e)
    fun fromException(e: Throwable) = messageOf(e)
}

fun messageOf(e: Throwable) = ErrorMessages.messageOf(e)
fun Throwable.toErrorMessage() = ErrorMessages.messageOf(this)
fun Throwable.toMessage() = ErrorMessages.messageOf(this)
fun Throwable.errorMessage() = ErrorMessages.messageOf(this)
