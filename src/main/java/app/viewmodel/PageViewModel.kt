package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorMessages
import kotlinx.coroutines.launch

abstract class PageViewModel<T> : BaseViewModel() {
    val listData: MutableLiveData<List<T>> = MutableLiveData()
    val errorCode: MutableLiveData<Int> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    var page = 1
    open val pageSize = 20

    fun getListData(load2First: Boolean) {
        // Only a first-page load resets page; otherwise fetchList works from the current page.
        if (load2First) page = 1
        viewModelScope.launch {
            try {
                fetchList()
            } catch (e: Exception) {
                e.printStackTrace()
                this@PageViewModel.message.postEvent(ErrorMessages.messageOf(e))
                // On failure loadingState becomes false and errorCode -1; on success both are left
                // to fetchList.
                loadingState.value = false
                errorCode.value = -1
            }
        }
    }

    abstract suspend fun fetchList()

}
