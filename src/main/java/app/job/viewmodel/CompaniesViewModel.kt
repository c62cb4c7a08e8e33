/*
 * Holds the state behind a paged company list that can be filtered. Filter groups and provinces
 * load once at construction, and the user toggles selection flags on those groups. Confirming
 * copies the selected ids into selectedIds and reloads page one, while cancelling restores the
 * flags from selectedIds. Each list request sends the keyword, the saved filter ids and the chosen
 * province, appends results after page one and sets errorCode to show whether more pages remain.
 */
package app.job.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.LoginSession
import app.viewmodel.PageViewModel
import app.viewmodel.postEvent
import api.TypeBService
import com.garbefen.data.bean.CompanyBean
import com.garbefen.data.bean.CompanyFilterBean
import com.garbefen.data.bean.JobFilterBean
import com.garbefen.data.bean.JobFilterItemBean
import errors.messageOf
import kotlinx.coroutines.launch

class CompaniesViewModel : PageViewModel<CompanyBean>() {
    val filterData = MutableLiveData<List<JobFilterBean>>()
    var provinces = listOf<JobFilterItemBean>()
    /**
     * -1 means no province is chosen, in which case selectedId sends an empty id.
     */
    var selectedIndex: Int = -1
    val emptyVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Holds one inner list per filter group, in the same order as filterData, and stays empty
     * until the first confirm.
     */
    var selectedIds: List<List<String>> = listOf()
        private set

    val selectedId: String
        get() = if (selectedIndex == -1) "" else provinces[selectedIndex].id;

    val keyword = MutableLiveData<String>("")

    init {
        loadFilterData()
        loading.value = 1;
    }

    fun loadFilterData() {
        viewModelScope.launch {
            try {
                val response = TypeBService.service.getCompanyFilter(mapOf(
                    "dtype" to 2,
                    "uid" to LoginSession.userId,
                ));
                response.checkSuccessful();
                val data = response.content as CompanyFilterBean
                filterData.value = data.filter.toMutableList()
                provinces = data.province;
            } catch (ex: Exception) {
                ex.printStackTrace()
                message.value = messageOf(ex)
            }
        }
    }

    fun updateFilterSelection(confirm: Boolean) {
        emptyVisibility.value = View.GONE;
        if (confirm) {
            filterData.value?.let { value ->
                selectedIds = value.map {
                    // Keeps each group's selected item ids, so a group whose items are a
                    // (selected) and b (not selected) yields ["a"].
                    it.list.filter { it.selected }.map { it.id }
                }
            }
            loadList(true)
        } else {
            filterData.value?.let { value ->
                value.forEachIndexed { index, bean ->
                    bean.list.forEach {
                        // Matches groups to saved ids by index; before any confirm, every flag is
                        // cleared.
                        it.selected = if (selectedIds.isEmpty()) false else selectedIds[index].contains(it.id)
                    }
                }
                // Flags were changed in place, so a new list instance is posted for observers to
                // see the change.
                filterData.value = value.toMutableList();
            }
        }
    }

    fun loadList(isRefresh: Boolean) {
        if (isRefresh) page = 1
        viewModelScope.launch {
            try {
                val response = TypeBService.service.getCompanyList(mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.userId,
                    "currentPage" to page,
                    "pageSize" to pageSize,
                    "key" to keyword.value!!,
                    "filter" to selectedIds,
                    "provinceId" to selectedId
                ))
                response.checkSuccessful()
                val data = response.content as List<CompanyBean>
                if (page == 1)
                    listData.value = data
                else {
                    // Relies on listData already holding the earlier pages.
                    listData.value = listData.value!! + data;
                }
                // 1 while more pages remain, 0 on the last page
                errorCode.value = if (response.currentpage < response.pagecount) 1 else 0;
                // With currentpage 2 of pagecount 3, errorCode becomes 1 and the next request asks
                // for page 3.
                page = response.currentpage + 1;
            } catch (ex: Exception) {
                ex.printStackTrace()
                message.postEvent(messageOf(ex))
            }
            // Runs after both success and failure, so the loading state always ends.
            loading.value = 0
        }
    }

    override suspend fun fetchList() {
    }

    fun refresh() {
        loadList(true)
        loading.value = 1;
    }

    /**
     * Shows the filter panel and retries the filter load if the first attempt left filterData
     * empty.
     */
    fun ensureFilters() {
        emptyVisibility.value = View.VISIBLE;
        if (filterData.value == null)
            loadFilterData()
    }
}
