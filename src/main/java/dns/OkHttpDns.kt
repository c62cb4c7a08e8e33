package dns

import okhttp3.Dns
import java.net.Inet4Address
import java.net.InetAddress

/**
 * OkHttp 的 DNS 解析：系统解析结果中 IPv4 地址排在前面，优先用 IPv4 建立连接。
 */
class OkHttpDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        return Dns.SYSTEM.lookup(hostname).sortedBy { it !is Inet4Address }
    }
}
