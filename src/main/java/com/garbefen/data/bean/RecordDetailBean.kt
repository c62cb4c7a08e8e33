/*
 * Holds the record detail that Gson decodes from JSON keys into defaulted properties, and answers
 * from it whether a named operation is enabled and whether need_jhr is set.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so there is a no-arg constructor, and Gson applies the
 * defaults above to fields absent from the JSON.
 */
data class RecordDetailBean(
    @SerializedName("current_tsid")
    var tsId: String = "0",
    @SerializedName("baoming")
    var baoming: Baoming = Baoming(),
    @SerializedName("company")
    var company: Company = Company(),
    @SerializedName("gangwei")
    var gangwei: Gangwei = Gangwei(),
    @SerializedName("pingjia_gr")
    var pingjiaGr: List<EvaluateBean> = arrayListOf(),
    @SerializedName("pingjia_qy")
    var pingjiaQy: List<EvaluateBean> = arrayListOf(),
    @SerializedName("pingjia_xx")
    var pingjiaXx: List<EvaluateBean> = arrayListOf(),
    @SerializedName("progress")
    var progress: List<StepBean> = listOf(),
    @SerializedName("tousu")
    var tousu: List<EvaluateBean> = listOf(),
    @SerializedName("zhidao")
    var zhidao: Zhidao = Zhidao(),
    @SerializedName("visible")
    var visible: List<VisibleItem> = listOf(),
    @SerializedName("operation")
    var operation: List<VisibleItem> = listOf(),//是否展示某些按钮
    @SerializedName("need_jhr")
    var jhrInfo: Int = 0,
    @SerializedName("insurance")
    var insurance: InsuranceBean1 = InsuranceBean1(),
    @SerializedName("agreementurl")
    val agreementUrl: String = ""
) {

    /**
     * Only the first operation entry whose name matches counts, so a later duplicate is ignored;
     * for example, [{name "a", visible 0}, {name "a", visible 1}] gives false for "a".
     */
    fun canOperation(name: String): Boolean {
        val operationVisibleItem = operation.find { visibleItem ->
            visibleItem.name == name
        }
        // find returns null when no name matches, so an unknown name or any visible value other
        // than 1 yields false.
        return operationVisibleItem != null && operationVisibleItem.visible == 1
    }

    fun needContact(): Boolean {
        // need_jhr defaults to 0 when absent, so only an explicit 1 returns true; 2 gives false.
        return jhrInfo == 1
    }
}
