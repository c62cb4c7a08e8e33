/*
 * Hashes the UTF-8 bytes of data under the UTF-8 key and formats the 32-byte digest as 64 hex
 * characters.
 */
package app.date

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 请求签名：以 key 为密钥对 data 做 HMAC-SHA256，结果为小写十六进制字符串。
 */
object SignUtils {
    fun sign(key: String, data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // %02x pads each byte to two digits, so 0x0a gives "0a". A negative Byte is formatted as
        // its unsigned value, so -1 gives "ff".
        return mac.doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
