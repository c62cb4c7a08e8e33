/*
 * Walks the device's network interfaces and keeps those that are up and not loopback. It flattens
 * their addresses and returns the text form of the first IPv4 one.
 */
package app.date

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 客户端 IP：本机第一个已启用、非回环网卡上的 IPv4 地址；取不到时为 null。
 */
object ClientIpUtils {
    fun getIpAddress(context: Context): String? {
        return try {
            // getNetworkInterfaces can return null, hence orEmpty. A SocketException from the walk
            // ends in the catch as null.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: Exception) {
            null
        }
    }
}
