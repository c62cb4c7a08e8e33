/*
 * Holds the logged-in user's profile, token and status codes parsed by Gson from the login
 * response; BaseObservable supports data binding and Serializable allows passing it around.
 */
package com.garbefen.data.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoginBean : BaseObservable(), Serializable {

    /**
     * state, bmStatus and type have private setters, so other code can only read them; Gson fills
     * the backing fields through reflection.
     */
    @SerializedName("state")
    var state = 0
        private set

    @SerializedName("uid")
    val uid: String = ""

    @SerializedName("uname")
    var uname: String = ""

    @SerializedName("utel")
    val utel: String = ""

    @SerializedName("UserToken")
    val userToken: String = ""

    @SerializedName("bmStatus")
    var bmStatus = 0
        private set

    var type: Int = 0
        private set

    @SerializedName("iscspwd")
    val iscspwd: String = ""

    @SerializedName("addtime")
    val addtime: String = ""

    @SerializedName("idcode")
    val idcode: String = ""

    @SerializedName("major")
    val major: String = ""

    @SerializedName("grade")
    val grade: String = ""

    @SerializedName("schoolname")
    val schoolname: String = ""

    @SerializedName("uimg")
    val uimg: String = ""

    @SerializedName("strimg")
    val strimg: String = ""

}
