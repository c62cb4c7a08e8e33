/*
 * Loads the record list and its messages for RecordSignFragment and exposes them as read-only
 * getters over private LiveData. Creating the instance fetches empty-state texts into
 * LoginSession. After that, loadRecordList sets the rows, the empty-list message, the check flag
 * and the loading flag in that order. On any exception it instead posts an error event, sets the
 * loading flag and sets the exception message.
 */
package app.elderix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TypeBService
import app.date.Logger
import app.session.LoginSession
import app.viewmodel.ObservableViewModel
import app.viewmodel.postEvent
import com.garbefen.data.bean.EmptyMsgBean
import com.garbefen.data.bean.JobBean
import com.garbefen.data.bean.RecordDataBean
import errors.ErrorMessages
import kotlinx.coroutines.launch

class RecordSignViewModel : ObservableViewModel() {

    private val jobList = MutableLiveData<List<JobBean>>()
    private val message4 = MutableLiveData<String>()
    private val checked = MutableLiveData<Boolean>()
    private val loading2 = MutableLiveData<Boolean>()

    val check get() = checked
    val jobs get() = jobList
    val message3 get() = message4

    val loading3 get() = loading2

    init {
        fetchEmptyMsg()
    }

    /**
     * Copies the four empty-state fields of the EmptyMsgBean response into the LoginSession
     * singleton.
     */
    fun fetchEmptyMsg() {
        httpRequest {
            TypeBService.getService().getMsgInfo().run {
                checkSuccessful(false)
                Logger.logObject("RecordSignViewModel", content)
                LoginSession.instance.run {
                    jobEmpty = (content as EmptyMsgBean).job
                    companyEmpty = (content as EmptyMsgBean).company
                    employmentJobEmpty = (content as EmptyMsgBean).jobEmployment
                    employmentCompanyEmpty = (content as EmptyMsgBean).companyEmployment
                }
            }
        }
    }

    fun loadRecordList() {
        // viewModelScope runs on the main dispatcher, so setting value directly inside it is
        // allowed.
        viewModelScope.launch {
            try {
                val result = TypeBService.getService().getMyPracticeList(
                    mapOf(
                        "dtype" to 1,
                        "uid" to LoginSession.instance.userId
                    )
                )
                result.checkSuccessful()
                val data = result.content as RecordDataBean
                jobList.value = data.bmlist
                // The message is written only for an empty list and only when it differs, so an
                // unchanged text is not emitted again.
                if (data.bmlist.size == 0) {
                    if (message4.value != data.bmmsg) message4.value = data.bmmsg
                }
                // Same guard: if bmcheck stays true across refreshes, observers are not called
                // again and the fragment does not rebuild its footer.
                if (checked.value != data.bmcheck) checked.value = data.bmcheck
                loading2.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                message.postEvent(ErrorMessages.fromException(e))
                loading2.value = true
                message4.value = e.message
            }
        }
    }

}
