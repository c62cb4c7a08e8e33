/*
 * Wraps one mutable user token string, which defaults to empty.
 */
package com.garbefen.data.bean

data class NewToken(
    var UserToken: String = ""
)
