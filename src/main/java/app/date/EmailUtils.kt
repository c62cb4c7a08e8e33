/*
 * True when the trimmed text has a name, an @, and a domain with at least one dot.
 */
package app.date

object EmailUtils {
    fun isEmail(email: String): Boolean =
        Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(email.trim())
}
