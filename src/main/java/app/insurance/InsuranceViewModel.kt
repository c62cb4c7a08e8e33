/*
 * Holds the state of the insurance purchase screen for one bmId. On creation it requests the
 * company code and the available insurance items (dtype 1). The screen then stores a chosen item,
 * start time and email in LiveData. buy() validates those inputs, sends them with dtype 3, and
 * publishes the returned url. Each request sets loading to 1 and back to 0 afterwards, and
 * failures are posted as message events. The nested factory is what passes bmId into the
 * constructor.
 */
package app.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garbefen.data.bean.InsuranceBuyBean
import com.garbefen.data.bean.InsuranceItem

import api.TypeBService

import app.date.EmailUtils
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import app.viewmodel.postEvent

import errors.ErrorMessages

import kotlinx.coroutines.launch

class InsuranceViewModel(private val bmId: String) : BaseViewModel() {
    /**
     * A plain list rather than LiveData, so observers are not notified when it fills. It stays
     * empty until loadData succeeds.
     */
    private var insuranceItems: List<InsuranceItem> = emptyList()
    private val companyCodeData = MutableLiveData<String>()
    private val selectedItemData = MutableLiveData<InsuranceItem?>()
    private val emailData = MutableLiveData<String>()
    private val startTimeData = MutableLiveData<String>()
    private val urlData = MutableLiveData<String>()

    init {
        loadData()
    }

    fun getInsuranceItems(): List<InsuranceItem> = insuranceItems

    /**
     * Returns -1 when nothing is selected or the selected item is not found in the current list.
     */
    fun getSelectedIndex(): Int = insuranceItems.indexOf(selectedItemData.value)

    fun getCompanyCode(): LiveData<String> = companyCodeData

    fun getSelectedItem(): LiveData<InsuranceItem?> = selectedItemData

    fun getEmail(): LiveData<String> = emailData

    fun getStartTime(): LiveData<String> = startTimeData

    fun getUrl(): LiveData<String> = urlData

    fun selectItem(index: Int) {
        // The index must be within insuranceItems. Before the first successful load the list is
        // empty, so any index throws.
        selectedItemData.value = insuranceItems[index]
    }

    fun setEmail(email: String) {
        // Skipping equal values avoids re-emitting the same email to observers.
        if (email != emailData.value) {
            emailData.value = email
        }
    }

    fun setStartTime(time: String) {
        startTimeData.value = time
    }

    fun loadData() {
        viewModelScope.launch {
            loading.value = 1

            try {
                val response = TypeBService.getService().buyInsurance(mapOf("dtype" to 1, "eid" to bmId))
                response.checkSuccessful()
                val buyBean = response.content as InsuranceBuyBean
                companyCodeData.value = buyBean.companyCode
                // Replaces the list without clearing selectedItemData, so an earlier selection may
                // no longer be in the list.
                insuranceItems = buyBean.insurance
            } catch (e: Exception) {
                e.printStackTrace()
                val message = ErrorMessages.messageOf(e)

                postEvent(getMessage(), message)
            }

            loading.value = 0
        }
    }

    fun buy() {
        // The checks run in a fixed order: item, start time, email present, email format. The
        // first failing check posts its message and returns without making a request.
        if (selectedItemData.value == null) {
            postEvent(getMessage(), "请先选择保险公司")
            return
        }
        if (startTimeData.value.isNullOrEmpty()) {
            postEvent(getMessage(), "请选择保险开始时间")
            return
        }
        if (emailData.value.isNullOrEmpty()) {
            postEvent(getMessage(), "请输入邮箱")
            return
        }
        if (!EmailUtils.isEmail(emailData.value!!)) {
            postEvent(getMessage(), "请输入正确的邮箱格式")
            return
        }

        viewModelScope.launch {
            loading.value = 1

            try {
                // The non-null assertions rely on the checks above. The values are read when the
                // coroutine runs, not when buy() is called.
                val response = TypeBService.getService().getInsuranceItem(
                    mapOf(
                        "dtype" to 3,
                        "eid" to bmId,
                        "uid" to LoginSession.instance.userId,
                        "iid" to selectedItemData.value!!.id,
                        "email" to emailData.value!!,
                        "stime" to startTimeData.value!!,
                    )
                )
                response.checkSuccessful()

                // Observers of getUrl() receive this value; it is only set when the request
                // succeeds.
                urlData.value = (response.content as InsuranceItem).url
            } catch (e: Exception) {
                e.printStackTrace()
                val message = ErrorMessages.messageOf(e)

                postEvent(getMessage(), message)
            }

            loading.value = 0
        }
    }

    class ViewModelFactory(private val bmId: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds an InsuranceViewModel, relying on the unchecked
            // cast to T.
            return InsuranceViewModel(bmId) as T
        }
    }
}
