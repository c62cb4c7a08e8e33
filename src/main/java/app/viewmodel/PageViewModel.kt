/*
 * Base for paged list screens. getListData optionally resets page to 1 and then runs fetchList in
 * viewModelScope. fetchList calls getData unless overridden, so a subclass supplies the real
 * loading.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import errors.ErrorMessages
import kotlinx.coroutines.launch

abstract class PageViewModel<T> : BaseViewModel() {
    val listData: MutableLiveData<List<T>> = MutableLiveData()
    val errorCode: MutableLiveData<Int> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loading2 get() = loadingState
    @set:JvmName("page")
    var page = 1
    open val pageSize = 20

    fun setPage(page: Int) {
        this.page = page
    }

    fun loadData(load2First: Boolean) = getListData(load2First)

    /**
     * Appends to the list held in [listData] and posts the longer list, so observers see it.
     */
    protected fun List<T>.addAll(elements: Collection<T>): Boolean {
        // The receiver is not modified. For example, [a, b] with [c] assigns a new list [a, b, c],
        // and the result is always true.
        listData.value = this + elements
        return true
    }

    fun getListData(load2First: Boolean) {
        if (load2First) page = 1
        viewModelScope.launch {
            try {
                fetchList()
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure, observers get the error text, loadingState false and errorCode -1.
                this@PageViewModel.message.postEvent(ErrorMessages.messageOf(e))
                loadingState.value = false
                errorCode.value = -1
            }
        }
    }

    // A subclass overrides either fetchList or getData.
    open suspend fun fetchList() = getData()

    open suspend fun getData() {}

}
