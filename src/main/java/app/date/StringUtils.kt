package app.date

object StringUtils {
    /** A mobile number, or a landline with area code (a dash allowed), or a 400 number. */
    fun isPhoneNumber(text: String?): Boolean =
        text != null && Regex("^(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4})$").matches(text.trim())
}
