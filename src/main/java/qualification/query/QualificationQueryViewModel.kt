/*
 * Fetches the logged-in user's qualification data once, when the view model is created, and keeps
 * it in Compose state so readers of queryBean recompose when the result arrives.
 */
package qualification.query

import androidx.compose.runtime.mutableStateOf
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import com.garbefen.data.bean.QualificationQueryBean

class QualificationQueryViewModel : BaseViewModel() {

    private val queryState = mutableStateOf(QualificationQueryBean())
    var queryBean: QualificationQueryBean
        get() = queryState.value
        set(value) {
            queryState.value = value
        }

    init {
        httpRequest { fetchData() }
    }

    suspend fun fetchData() {
        val service = TypeBService.getService()
        val params = mapOf("uid" to LoginSession.instance.userId)
        val res = service.checkQualification(params)
        res.checkSuccessful()
        // showValue starts from the server value, as on the registration page.
        res.content.items.forEach { it.showValue = it.value }
        // Setting the bean through the setter is what updates the observed state, so items are
        // prepared before this assignment rather than mutated afterwards.
        queryBean = res.content
    }
}
