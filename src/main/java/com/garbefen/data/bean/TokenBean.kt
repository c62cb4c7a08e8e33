/*
 * Gson fills the token from either the "token" or the "yzm" key.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class TokenBean(@SerializedName(value = "token", alternate = ["yzm"]) var token: String = "")
