/*
 * Drives a paged job list with a filter panel. On creation it fetches the filter groups and
 * province items. The panel edits the selected flags inside filterList. syncFilterSelection either
 * copies those flags into selectedIds and reloads page one, or restores them from that copy.
 * loadJobs sends the keyword, selectedIds, page and province, then replaces or extends jobList. It
 * sets errorCode to 1 when more pages remain, 0 at the end and -1 on failure.
 */
package app.job.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TypeBService
import app.session.LoginSession
import errors.ErrorMessages
import app.viewmodel.PageViewModel
import com.garbefen.data.bean.CompanyFilterBean
import com.garbefen.data.bean.JobBean
import com.garbefen.data.bean.JobFilterBean
import com.garbefen.data.bean.JobFilterItemBean
import kotlinx.coroutines.launch

class JobListViewModel : PageViewModel<JobBean>() {
    val filterList = MutableLiveData<List<JobFilterBean>>()

    val jobList = MutableLiveData<List<JobBean>>()

    val loadingVisibility = MutableLiveData(View.GONE)
    /**
     * -1 means no province; any other value indexes filterItems, so it must stay below that list's
     * size.
     */
    var selectedIndex = -1
    var filterItems: List<JobFilterItemBean> = emptyList()
    fun getSelectedProvinceId(): String =
        if (selectedIndex == -1) "" else filterItems[selectedIndex].id

    /**
     * The filters are fetched again only if the load started in init has not delivered them.
     */
    fun showFilterPanel() {
        loadingVisibility.value = View.VISIBLE
        if (filterList.value == null) {
            loadFilterData()
        }
    }

    fun loadFilterData() {
        viewModelScope.launch {
            try {
                var service = TypeBService.getService()
                val result = service.getCompanyFilterOptions(
                    mapOf(
                        "dtype" to 1,
                        "uid" to LoginSession.userId
                    )
                )
                result.checkSuccessful()
                val data = result.content as CompanyFilterBean
                filterList.value = data.filter.toMutableList()
                // Province items are stored apart from the filter groups and are reached only
                // through selectedIndex.
                filterItems = data.province
            } catch (e: Exception) {
                e.printStackTrace()
                message.value = ErrorMessages.fromThrowable(e)
            }
        }
    }

    fun syncFilterSelection(submit: Boolean) {
        loadingVisibility.value = View.GONE
        if (submit) {
            // 确认：保存当前选中的筛选项并重新加载
            filterList.value?.let { filter ->
                selectedIds = filter.map {
                    // selectedIds keeps one list per filter group, in group order, holding the ids
                    // of ticked items. For example, two groups with item "3" ticked in the second
                    // give [[], ["3"]].
                    it.list.filter { t -> t.selected }.map { t -> t.id }
                }
            }
            loadJobs(true)
        } else {
            // 取消：恢复为上次确认的选中状态
            filterList.value?.let { filter ->
                filterList.value = filter.mapIndexed { index, it ->
                    it.list.onEach { item ->
                        item.selected =
                            if (selectedIds.isEmpty()) false else selectedIds[index].contains(item.id)
                    }
                    // The same group objects are returned with their flags changed in place, and
                    // assigning a new list notifies observers.
                    it
                }.toMutableList()
            }
        }
    }

    val keyword = MutableLiveData("")
    var selectedIds: List<List<String>> = emptyList()
        /**
         * Only syncFilterSelection writes this, so it always holds the last confirmed selection.
         */
        private set

    init {
        loadFilterData()
        loading.value = 1
    }

    override suspend fun fetchList() {

    }

    fun loadJobs(isRefresh: Boolean) {
        if (isRefresh) {//如果是刷新，从1开始
            page = 1
        }
        viewModelScope.launch {
            try {
                val service = TypeBService.getService()
                val result = service.getJobList(
                    mapOf(
                        "dtype" to 1,
                        "uid" to LoginSession.userId,
                        "key" to keyword.value!!,
                        "filter" to selectedIds,
                        "currentPage" to page,
                        "pageSize" to pageSize,
                        "provinceId" to getSelectedProvinceId()
                    )
                )
                result.checkSuccessful()
                val data = result.content as List<JobBean>
                // Page one replaces the list; later pages are appended in place, which needs the
                // page-one list to be mutable.
                if (page == 1) {
                    jobList.value = data
                    loading.value = 0
                    errorCode.value =
                        if (result.currentpage < result.pagecount) 1
                        else 0
                } else {
                    jobList.value!!.run {
                        this as MutableList
                        addAll(data)
                        errorCode.value =
                            if (result.currentpage < result.pagecount) 1
                            else 0
                    }
                }
                // The next page comes from the server's currentpage, not from a local counter.
                page = result.currentpage + 1
            } catch (e: Exception) {
                e.printStackTrace()
                message.value = ErrorMessages.fromThrowable(e)
                errorCode.value = -1
                loading.value = 0
            }
        }
    }

    fun refresh() {
        loadJobs(true)
        loading.value = 1
    }
}
