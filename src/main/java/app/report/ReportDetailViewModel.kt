/*
 * Fetches one report by its id as soon as it is constructed and publishes the result through the
 * report LiveData for observers.
 */
package app.report

import androidx.lifecycle.MutableLiveData
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import com.garbefen.data.bean.ReportBean

class ReportDetailViewModel(private val rid: String) : BaseViewModel() {
    val report = MutableLiveData<ReportBean>()

    init {
        getDetailData()
    }

    fun getDetailData() {
        httpRequest {
            // The request carries dtype 4, the logged-in user id and this report's rid.
            val result = TypeBService.getService().getReport(
                mapOf("dtype" to 4, "uid" to LoginSession.userId, "rid" to rid)
            ).checkSuccessful().content
            report.value = result
        }
    }
}
