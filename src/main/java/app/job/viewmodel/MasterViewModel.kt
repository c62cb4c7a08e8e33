/*
 * Holds search state for a tab screen: the selected type, kept in searchHint, the query text and a
 * list of company banners loaded once at construction. Changing the type fires searchEvent with
 * the current query. Opening the type panel shows an overlay and records the active type in
 * pendingType; closing it hides the overlay and publishes the type together with a visibility flag
 * in tabState.
 */
package app.job.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TypeBService
import app.session.LoginSession
import errors.ErrorMessages
import app.viewmodel.BaseViewModel
import app.viewmodel.LoadingState
import app.viewmodel.postEvent
import app.viewmodel.setValueIfChanged
import com.garbefen.data.bean.CompanyBannerBean
import kotlinx.coroutines.launch

class MasterViewModel : BaseViewModel() {
    /**
     * The initial hint doubles as the current type, and setType compares against it.
     */
    val searchHint = MutableLiveData("搜岗位")
    val query = MutableLiveData("")

    val searchEvent = LoadingState<String>()
    val loadingVisibility = MutableLiveData(View.GONE)

    fun resetTabSelection() {
        loadingVisibility.value = View.VISIBLE
        pendingType.setValueIfChanged(searchHint.value!!)
    }

    fun setType(type: String) {
        // Selecting the already active type returns early, so no search event fires.
        if (type == searchHint.value) return
        searchHint.setValueIfChanged(type)
        triggerSearch()
    }

    fun updateTabState(isVisible: Boolean) {
        loadingVisibility.value = View.GONE
        // Pairs the active type with the visibility flag passed by the caller.
        tabState.value = searchHint.value!! to isVisible
    }

    val pendingType = MutableLiveData<String>()
    val banners = MutableLiveData<List<CompanyBannerBean>>()
    val tabState = MutableLiveData<Pair<String, Boolean>>()

    fun triggerSearch() {
        // Emits only the query text, and setType calls this after switching the type so that the
        // search runs again.
        searchEvent.value = query.value
    }

    init {
        loadBanner()
    }

    fun loadBanner() {
        viewModelScope.launch {
            try {
                var service = TypeBService.getService()
                val result = service.getCompanyBanners(
                    mapOf(
                        "dtype" to "1",
                        "uid" to LoginSession.userId
                    )
                )
                result.checkSuccessful()
                banners.value = result.content as List<CompanyBannerBean>
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors are posted as an event, and banners keeps its previous value.
                message.postEvent(ErrorMessages.fromThrowable(e))
            }
        }
    }


}
