/*
 * Signs outgoing request bodies for hosts listed in baseUrls. Requests to any other host are
 * forwarded unchanged. GET and DELETE requests get no headers added. For other methods, a
 * non-multipart body is read as text and a token is chosen from LoginSession based on the body's
 * uid. SignUtils then signs the body text plus that token, and the Sign, Content-Type, timestamp,
 * token and cl_ip headers are attached. If anything fails while signing, the original unsigned
 * request is sent.
 */
package app.network.interceptor

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import app.date.ClientIpUtils
import app.date.SignUtils
import app.login.loginService
import app.session.LoginSession
import app.state.AppGlobals
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.nio.charset.Charset

class EncryptInterceptor(private val baseUrls: SparseArray<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var charset = Charset.forName("UTF-8")
        // 请求方法
        val method = request.method().lowercase().trim()
        // 请求 url
        val rUrl = request.url()
        // port() returns the scheme's default port when the URL omits one, so this prefix always
        // carries a port. A baseUrls entry therefore matches only if its text is a prefix of this
        // string with the port included.
        val baseUrl = "${rUrl.scheme()}://${rUrl.host()}:${rUrl.port()}/".trim()
        val queryStr = "${rUrl.scheme()}://${rUrl.host()}:${rUrl.port()}${rUrl.encodedPath()}".trim()
        var isRequest = false
        // The loop checks every entry, and any single match marks the request for signing.
        for (i in 0 until baseUrls.size()) {
            val key: Int = baseUrls.keyAt(i)
            if (baseUrl.startsWith(baseUrls.valueAt(i))) {
                isRequest = true
            }
        }
        if (!isRequest) {
            return chain.proceed(request)
        } else {
            // GET and DELETE requests have no body to sign, so they continue to the final proceed
            // without extra headers.
            if (method == "get" || method == "delete") {
                if (rUrl.encodedQuery() != null) {
                    try {
                        request.url().encodedQuery()
                        request.url().query()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return chain.proceed(request)
                    }
                }
            } else {
                val requestBody: RequestBody? = request.body()
                if (requestBody != null) {
                    val contentType = requestBody.contentType()
                    if (contentType != null) {
                        // The charset comes from the body's content type when it declares one, and
                        // otherwise stays UTF-8.
                        charset = contentType.charset(charset)
                        // Multipart bodies are not treated as text, so they pass through unsigned.
                        if (contentType.type().lowercase() == "multipart") {
                            return chain.proceed(request)
                        }
                    }
                    // 对请求数据签名
                    try {
                        val buffer = Buffer()
                        requestBody.writeTo(buffer)
                        val data = buffer.readString(charset).trim()
                        // The app token is the default. The user token replaces it only when the
                        // body is JSON with a non-empty uid other than "0", and the URL does not
                        // contain "checkToken". A body that is not JSON makes the parse throw, and
                        // the default token is kept.
                        var token: String = LoginSession.token
                        // 是否已经登录的用户，若登录使用用户的token，否则使用默认的token
                        try {
                            val rootJson = JSONObject(data)
                            if (rootJson.has("uid") && !TextUtils.isEmpty(rootJson.getString("uid")) && rootJson.getString(
                                    "uid"
                                ) != "0"
                            ) {
                                token =
                                    if (request.url().toString().contains("checkToken")) LoginSession.token else LoginSession.userToken
                            }
                        } catch (e: Exception) {
                        }
                        // The signature covers the body text and the token together, in that
                        // order, so the server can check the two as a pair.
                        val sign = SignUtils.sign("YOUR_SIGN_KEY", data + token)
                        // The client IP is looked up only when the "agreement" setting equals
                        // "true". Otherwise, or if no IP is found, cl_ip is sent empty.
                        val clientIp =
                            if ("true" == loginService.getString("agreement")) ClientIpUtils.getIpAddress(
                                AppGlobals.appContext
                            ) ?: "" else ""
                        // addHeader appends, so any header of the same name already on the request
                        // stays alongside the new one.
                        val jR = request.newBuilder().addHeader("Sign", sign)
                            .addHeader(
                                "Content-Type",
                                "application/json;charset=UTF-8"
                            )
                            .addHeader("timestamp", System.currentTimeMillis().toString())
                            .addHeader("token", token)
                            .addHeader("cl_ip", clientIp ?: "")
                            .build()
                        request = jR
                    } catch (e: java.lang.Exception) {
                        // Signing errors are logged and the unsigned request is sent, so a failure
                        // here never blocks the call.
                        Log.e("EncryptInterceptor", "加密异常====》$e")
                        return chain.proceed(request)
                    }
                }
            }
        }
        val proceed = chain.proceed(request)
        return proceed
    }

}
