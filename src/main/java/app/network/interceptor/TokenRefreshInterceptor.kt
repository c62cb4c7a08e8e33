/*
 * Checks every response body for an expired-token signal and, when one is found, refreshes the app
 * and user tokens, then retries the request once with new Sign and token headers. Otherwise the
 * response is returned with a body rebuilt from the text already read, because reading the body
 * consumes it.
 */
package app.network.interceptor

import android.text.TextUtils
import app.date.SignUtils
import app.session.LoginSession
import app.state.AppGlobals
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import api.TypeBService
import java.io.IOException
import java.nio.charset.Charset

class TokenRefreshInterceptor : Interceptor {
    /**
     * 刷新tokens
     */
    @Throws(IOException::class)
    fun refreshTokens(): Boolean {
        // Locking on the class object makes refreshes from all instances run one at a time, so
        // concurrent failing requests do not fetch tokens simultaneously.
        synchronized(TokenRefreshInterceptor::class.java) {
            //应用token
            var call = TypeBService.service.getApiTokenCall().execute()
            var baseResponse = call.body()
            AppGlobals.cache.put("token", baseResponse?.content?.apitoken)
            val checkToken = TypeBService.service
                .checkToken(mapOf("uid" to LoginSession.getUserId(), "usertoken" to LoginSession.userToken))
                .execute()
            val newToken = checkToken?.body()
            AppGlobals.cache.put("user_token", newToken?.content?.UserToken)
            //用户token
        }
        // Returns true whenever both calls finish without throwing; their response bodies are not
        // checked.
        return true
    }

    /**
     * 检查是否token过期
     */
    fun isTokenInvalid(json: String?): Boolean {
        if (TextUtils.isEmpty(json)) {
            return false
        }
        // Non-JSON text or a missing "code" lands in the catch and counts as valid; for example
        // {"code":"1002","msg":"err 20031"} gives true, while a code of "1001" gives false.
        try {
            val rootJson = JSONObject(json)
            if (rootJson.getString("code") != "1001" && rootJson.has("msg")) {
                if (rootJson.getString("msg").contains("20031") ||
                    rootJson.getString("msg").contains("20041")
                ) {
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求
        val request = chain.request()
        //正常发请求参数
        val response = chain.proceed(request)
        // The content type is captured here because the body can only be read once and must be
        // recreated for the normal return path.
        val mediaType = response.body()!!.contentType()
        // 响应
        val body = response.body()?.string()
        //更新token
        if (isTokenInvalid(body)) {
            refreshTokens()
            val charset = Charset.forName("UTF-8")
            val buffer = Buffer()
            request.body()?.writeTo(buffer)
            val data = buffer.readString(charset).trim()
            //是否已经登录的用户，若登录使用用户的token，否则使用默认的token
            var token: String = LoginSession.token
            // A body that is not JSON is treated as having no uid.
            val rootJson = try { JSONObject(data) } catch (e: org.json.JSONException) { JSONObject() }
            // A uid that is present, non-empty and not "0" marks a logged-in user, so {"uid":"42"}
            // selects userToken and {"uid":"0"} keeps LoginSession.token.
            if (rootJson.has("uid") && !TextUtils.isEmpty(rootJson.getString("uid")) && rootJson.getString(
                    "uid"
                ) != "0"
            ) {
                token =  LoginSession.userToken
            }
            // The signature covers the trimmed request body text followed by the chosen token.
            val sign = SignUtils.sign("YOUR_SIGN_KEY", data + token)
            //追加token到请求头
            val newRequest = request.newBuilder().header("Sign", sign)
                .header("token", token).build()
            // The retried response replaces the expired one.
            return chain.proceed(newRequest)
        }

        // 重新构建响应对象
        return response.newBuilder()
            .body(ResponseBody.create(mediaType, body))
            .build()
    }

}
