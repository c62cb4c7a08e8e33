/*
 * Holds the report history filters and loads pages of ReportBean that match them. Template and
 * date-type indices live in LiveData, and mapped versions give their display names. The setters
 * raise refreshSignal, which the list screen turns into a reload. fetchList then copies the
 * current indices into the request map, adding the custom range when the date type is 3, and
 * either replaces or extends listData.
 */
package app.report

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.PageViewModel
import app.viewmodel.setValueIfChanged
import com.garbefen.data.bean.ReportBean

/**
 * 汇报历史页面的 ViewModel
 */
@StabilityInferred(parameters = 0)
class ReportHistoryViewModel : PageViewModel<ReportBean>() {
    // 汇报模板类型
    private val templateType: MutableLiveData<Int> = MutableLiveData(0)
    // 汇报模板名称
    private val templateName = templateType.map { ReportOptions.getTemplateNames()[it] }
    // 时间类型
    private val dateType: MutableLiveData<Int> = MutableLiveData(0)
    // 时间类型名称
    private val dateTypeName = dateType.map { ReportOptions.getDateTypeNames()[it] }
    // 刷新信号
    private val refreshSignal = MutableLiveData<Unit>()
    // 如果是自定义时间，需要记录开始和结束时间
    private var startDate: String = ""
    private var endDate: String = ""

    // 获取模板类型
    fun getTemplateType() = templateType.value!!

    // 获取模板名称
    fun getTemplateName() = templateName

    // 获取刷新信号
    fun getRefreshSignal(): LiveData<Unit> = refreshSignal

    // 获取时间类型
    fun getDateType() = dateType.value!!

    // 获取时间类型名称
    fun getDateTypeName() = dateTypeName

    // 设置时间类型
    fun setDateType(value: Int) {
        dateType.setValueIfChanged(value)
        // For index 3, the refresh waits for setEndDate, so no reload happens with only a start
        // date set.
        if (value != 3) {
            refreshSignal.value = Unit
        }
    }

    // 设置汇报模板类型
    fun setTemplateType(value: Int) {
        templateType.setValueIfChanged(value)
        // The signal is raised even when the index is unchanged, so reselecting the same template
        // still reloads.
        refreshSignal.value = Unit
    }

    // 设置开始时间
    fun setStartDate(value: String) {
        startDate = value
    }

    // 设置结束时间
    fun setEndDate(value: String) {
        endDate = value
        refreshSignal.value = Unit
    }

    /**
     * 获取汇报历史数据
     */
    override suspend fun fetchList() {
        val datas = mutableMapOf<String, Any>(
            "dtype" to 3,
            "uid" to LoginSession.instance.userId,
            "currentPage" to page,
            "pageSize" to pageSize,
            "Template" to getTemplateType(),
            "datetype" to getDateType()
        )
        if (getDateType() == 3) {
            datas["starttime"] = this.startDate
            datas["endtime"] = this.endDate
        }
        val data = TypeBService.getService().getReportList(datas)
        data.checkSuccessful()
        loadingState.value = true
        @Suppress("UNCHECKED_CAST")
        val res = data.content as List<ReportBean>
        if (page == 1) {
            listData.value = res
        } else {
            // Pages after the first are appended to the existing list, which must already hold a
            // value from a page-1 load.
            listData.value = listData.value!! + res
        }
        // For example, currentpage 2 of pagecount 5 gives errorCode 1 and a next page of 3. At 5
        // of 5, errorCode becomes 0.
        errorCode.value = if (data.currentpage < data.pagecount) 1 else 0
        page = data.currentpage + 1
    }
}
