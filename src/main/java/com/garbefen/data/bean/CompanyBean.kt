/*
 * Holds a company's detail as parsed by Gson, whose JSON keys often differ from the property
 * names. It carries evaluation, complaint and job lists, and helper methods turn raw codes into
 * label text and View visibility constants for layouts.
 */
package com.garbefen.data.bean

import android.view.View
import com.google.gson.annotations.SerializedName

class CompanyBean {
    @SerializedName("complaintCount")
    var complaintCount: Int = 0
    @SerializedName("pjXj")
    var starCount: Float = 0f
    @SerializedName("tjbtn_available")
    var suggest: Int = 0
    @SerializedName("popup")
    var suggestDialog: Int = 0
    @SerializedName("target_type")
    var type: Int = 0
    @SerializedName("info")
    var info: String = ""
    @SerializedName("intro")
    var intro: String = ""
    @SerializedName("location")
    var location: Location = Location()
    @SerializedName("name")
    var name: String = ""
    @SerializedName("target")
    var target: String = ""
    @SerializedName("time")
    var time: String = ""
    @SerializedName("companyCode")
    var code: String = ""
    @SerializedName("companystatus")
    var companystatus: String = ""
    @SerializedName("companyinfo")
    var companyinfo: String = ""

    @SerializedName("pj")
    var evaluations: List<EvaluateBean> = mutableListOf()
    @SerializedName("ts")
    var compaines: List<EvaluateBean> = mutableListOf()
    @SerializedName("gw")
    var jobs: List<JobBean> = mutableListOf()
    @SerializedName("message")
    var suggestDialogMsg = ""
    @SerializedName("pjRs")
    var studentCount: String = ""

    /**
     * Turns each two-character backslash-n sequence in info into a real line break, so "a\nb"
     * written literally shows on two lines.
     */
    fun getInfoStr(): String = info.replace("\\n", "\n")

    /**
     * Returns one label for types 1 and 2, another for 3, and empty text for any other value.
     */
    fun getTypeStr(): String {
        return when (type) {
            1, 2 -> "合"
            3 -> "学"
            else -> ""
        }
    }

    /**
     * Covers the same cases as getTypeStr, so the type view is GONE exactly when its label would
     * be empty.
     */
    fun getTypeVisible(): Int {
        return when (type) {
            1, 2, 3 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Only 0 hides the suggestion view; any other value, such as 2, shows it.
     */
    fun getSuggestVisible(): Int {
        return if (suggest == 0) View.GONE else View.VISIBLE
    }
}
