/*
 * Fetches one month of the logged-in user's clock-in records from TypeBService and publishes them
 * through LiveData. loadMonthData requests a month only when it differs from the one cached in
 * currentMonth; otherwise it reuses clockInList. updateSelectedDay then reads that shared list to
 * set the attended flag and the time/location text for one day.
 */
package signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TypeBService
import org.joda.time.LocalDate
import com.garbefen.data.bean.ClockInfoBean
import errors.ErrorMessages
import kotlinx.coroutines.launch
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import app.viewmodel.postEvent

class SignInListViewModel : BaseViewModel() {
    private val titleLiveData: MutableLiveData<String> = MutableLiveData()
    private val summaryLiveData: MutableLiveData<String> = MutableLiveData()
    private val attendedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val signInInfoLiveData: MutableLiveData<String> = MutableLiveData()
    private val calendarDataLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * First-day string of the month whose request last started; empty means nothing is cached.
     */
    private var currentMonth: String = ""
    private var clockInList: List<ClockInfoBean> = listOf()

    val title get() = titleLiveData
    val summary get() = summaryLiveData
    val attended get() = attendedLiveData
    val signInInfo get() = signInInfoLiveData
    val calendarData get() = calendarDataLiveData

    fun loadMonthData(monthData: LocalDate.Property, today: LocalDate) {
        val monthStart = monthData.withMinimumValue().toString()
        // Same month already loaded: only refresh the selected day
        if (currentMonth == monthStart) {
            updateSelectedDay(today)
        } else {
            // Set before the request finishes, so a repeat call for this month while it is in
            // flight only re-reads the older clockInList.
            currentMonth = monthStart
            // withMinimumValue and withMaximumValue give the first and last day of monthData's
            // month, sent as starttime and endtime.
            val monthEnd = monthData.withMaximumValue().toString()
            viewModelScope.launch {
                try {
                    val params = mutableMapOf<String, Any>()
                    params["dtype"] = 2
                    params["uid"] = LoginSession.instance.getUserId()
                    params["starttime"] = currentMonth
                    params["endtime"] = monthEnd
                    val result = TypeBService.getService().getClockList(params)
                    result.checkSuccessful()
                    title.value = result.content.dayAttend
                    summary.value = result.content.dayNotAttend
                    clockInList = result.content.clockInList
                    // Records with status 0 are published as date strings to calendarData.
                    val noSignInDates = clockInList.filter{ it.status == 0 }.map { it.date }
                    calendarData.value = noSignInDates
                    updateSelectedDay(today)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Cleared only if no newer month was requested meanwhile, so the next call for
                    // this month fetches again.
                    if (currentMonth == monthStart) currentMonth = ""
                    postEvent(message, ErrorMessages.getErrorMessage(e))
                }
            }
        }
    }

    private fun updateSelectedDay(selectedDay: LocalDate) {
        // Matches by LocalDate.toString() against each record's date string and takes the first
        // hit.
        val signedIn = clockInList.find { it.date == selectedDay.toString() }
        attended.value = signedIn != null
        // When no record matches, signInInfo keeps its previous text.
        if (signedIn != null) {
            signInInfo.value = signedIn.time + " " + signedIn.location
        }
    }
}
