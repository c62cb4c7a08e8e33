package app.date

object VideoUrl {
    /** Trims the address, gives a scheme-less "//host/..." address http, and escapes spaces. */
    fun normalize(url: String?): String {
        val u = url?.trim().orEmpty().replace(" ", "%20")
        return if (u.startsWith("//")) "http:$u" else u
    }
}
