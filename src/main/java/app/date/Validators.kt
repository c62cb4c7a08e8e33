package app.date

object Validators {
    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    fun isPhone(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)

    /** A resident ID number: 15 digits, or 17 digits and a check digit or X. */
    fun isIdCard(idCard: String): Boolean = Regex("^(\\d{15}|\\d{17}[\\dXx])$").matches(idCard)
}
