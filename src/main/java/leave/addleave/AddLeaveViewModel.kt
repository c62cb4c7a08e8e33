/*
 * Holds the add-leave form as Compose mutable states and submits it to the server. Setting either
 * date through updateBeginDate or updateEndDate also recomputes the days text, which addLeave
 * sends with its last character removed. Leave types are requested on creation, and again whenever
 * getTypes finds the cached list empty. selectType picks from that list by index. validateInput
 * reports the first missing field, but addLeave does not call it.
 */
package leave.addleave

import androidx.compose.runtime.mutableStateOf
import api.TypeBService
import app.date.diffHours
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import com.garbefen.data.bean.JobFilterItemBean

class AddLeaveViewModel :BaseViewModel(){

    @JvmField
    val selectedType = mutableStateOf<JobFilterItemBean>(JobFilterItemBean())
    @JvmField
    val reason= mutableStateOf<String>("")
    @JvmField
    val beginTime= mutableStateOf<String>("")
    @JvmField
    val endTime= mutableStateOf<String>("")
    @JvmField
    val days= mutableStateOf<String>("")

    init {
        fetchTypes()
    }

    private var types = listOf<JobFilterItemBean>()
    fun updateEndDate (date :String) {
        setEndTime(date)
        calculateDays()
    }
    fun updateReason (reason :String) {
        setReason (reason)
    }
    fun updateBeginDate (date :String) {
        setBeginTime (date)
        calculateDays ()
    }
    /**
     * index must be a valid position in the list getTypes returns at call time.
     */
    fun selectType(index:Int, name:String){
        setSelectedType(getTypes()[index])
    }
    fun setDays(txt:String){
        days.value = txt
    }
    fun setEndTime(txt:String){
        endTime.value = txt
    }
    fun setReason(txt:String){
        reason.value = txt
    }
    fun setBeginTime(txt:String){
        beginTime.value = txt
    }
    fun setSelectedType(txt:JobFilterItemBean){
        selectedType.value = txt
    }

    /**
     * Returns null only when all four fields are set; a missing type yields an empty but non-null
     * string, so callers should test for null.
     */
    fun validateInput(): String? {
        return when {
            selectedType.value.id.isEmpty() -> ""
            reason.value.isEmpty() -> "请输入请假事由"
            beginTime.value.isEmpty() -> "请选择开始时间"
            endTime.value.isEmpty() -> "请选择结束时间"
            else -> null
        }
    }

    fun addLeave() {
        // days must already be filled by calculateDays: "3.0天" is sent as "3.0", while an empty
        // string gives lastIndex -1 and substring throws.
        httpRequest(bLoading = true,
            httpRequestImpl = {
                val service = TypeBService.getService()
                val response = service.submitLeave(
                    mapOf(
                        "dtype" to 1,
                        "uid" to LoginSession.instance.getUserId(),
                        "begintime" to beginTime.value,
                        "endtime" to endTime.value,
                        "type" to selectedType.value.id,
                        "days" to days.value.substring(0, days.value.lastIndex),   // removes the trailing 天 from the string
                        "reason" to reason.value,
                    )
                )
                response.checkSuccessful()
                postToast(1 to "")
            }
        )
    }
    fun getDays(): String = days.value
    fun getEndTime(): String = endTime.value
    fun getReason(): String = reason.value
    fun getBeginTime(): String = beginTime.value
    fun getTypes():List<JobFilterItemBean> {
        if(types.isEmpty()) fetchTypes()
        return types
    }
    fun getSelectedType(): JobFilterItemBean = selectedType.value
    fun calculateDays () {
        if (beginTime.value.isNotEmpty() && endTime.value.isNotEmpty()) {
            // 解析开始和结束时间
            val beginDateTime = beginTime.value.split(' ')
            // Both values need a space before their half-day part, since index 1 of each split is
            // read below.
            val endDateTime = endTime.value.split(' ')

            // 计算两个日期之间的差值
            val timestamp1=diffHours("yyyy-MM-dd", beginDateTime[0], endDateTime[0])

            // 同一时段计半天，上午开始、下午结束时计一整天
            var timeCount:Double=timestamp1+if(beginDateTime[1]==endDateTime[1]) 0.5 else if(beginDateTime[1]=="上午") 1.0 else 0.0
            // Example: if diffHours returns 2, begin ends in 上午 and end in 下午, the sum is 3.0 and
            // days becomes "3.0天"; matching halves would add 0.5 instead.
            setDays("${timeCount}天")
        }
    }

    /**
     * Overwrites the cached types only after checkSuccessful returns; the cast to List is
     * unchecked, so element types are not verified here.
     */
    fun fetchTypes() {
        this.httpRequest(
            httpRequestImpl = {
                val service = TypeBService.getService()
                val result = service.getJobFilters(
                    mapOf(
                        "dtype" to 4,
                        "uid" to LoginSession.instance.getUserId(),
                    )
                )
                result.checkSuccessful()
                types=result.content as List<JobFilterItemBean>
            }
        )
    }
}
