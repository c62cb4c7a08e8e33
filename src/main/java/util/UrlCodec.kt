package util

import android.net.Uri

object UrlCodec {
    /** Percent-encodes what a URL cannot hold (spaces, Chinese ...), keeping its structure. */
    fun encode(url: String): String = Uri.encode(url, ":/?&=#%@+,;~!*'()[]\$")
}
