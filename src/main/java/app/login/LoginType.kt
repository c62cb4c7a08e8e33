/*
 * Describes one login option: its username hint and maximum username length.
 */
package app.login

data class LoginType(
    val usernameHint: String,
    val usernameMaxLength: Int
)
