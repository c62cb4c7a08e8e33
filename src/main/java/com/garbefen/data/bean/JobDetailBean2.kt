/*
 * Carries a job detail that Gson fills from the JSON keys named in SerializedName. It also turns
 * the integer flags into View visibility constants and a short label for display.
 */
package com.garbefen.data.bean

import android.view.View
import com.google.gson.annotations.SerializedName

class JobDetailBean2(@SerializedName("policy") val policy:String ="") {
    @SerializedName("target_type")
    var type:Int = 0
    @SerializedName("bmbtn_available")
    var submit:Int = 0
    @SerializedName("tjbtn_available")
    var suggest:Int = 0
    @SerializedName("base_info")
    var topInfo:String =""
    @SerializedName("other")
    var other:List<JobDetailItem> =ArrayList()
    @SerializedName("companyCode")
    var companyCode:String = ""
    @SerializedName("message")
    var suggestDialogMsg:String = "" //提交建议窗口提示
    /**
     * 1表示弹出提醒窗口
     */
    @SerializedName("popup")
    var suggestDialog:Int = 0
    @SerializedName("isSameJob")
    var isSameJob:Int = 0
    @SerializedName("gwName")
    var gwName:String = ""
    @SerializedName("gzdd")
    var gzdd:String = ""
    @SerializedName("salary")
    var salary:String = ""
    /**
     * Any nonzero submit flag, not only 1, shows the view. Zero gives GONE, so no layout space is
     * kept.
     */
    fun getSubmitVisible():Int{
        return if (submit == 0) {
            View.GONE
        }else View.VISIBLE
    }

    /**
     * Visible exactly when getTypeStr gives a non-empty label, for types 1 to 3; for example, type
     * 4 gives GONE.
     */
    fun getTypeVisible():Int{
        return if (type == 1 || type == 2 || type == 3) {
            View.VISIBLE
        }else View.GONE
    }

    fun getTypeStr():String{
        return when(type){
            1,2 -> "合"
            3 -> "学"
            else -> ""
        }
    }

    /**
     * Uses the same zero-means-GONE rule as getSubmitVisible, applied to suggest.
     */
    fun getSuggestVisible():Int{
        return if (suggest == 0) {
            View.GONE
        }else View.VISIBLE
    }

}
