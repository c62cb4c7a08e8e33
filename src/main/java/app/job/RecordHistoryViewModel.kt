/*
 * Fetches the sign-up list for the current user in one request. The result is published through
 * the state fields inherited from PageViewModel.
 */
package app.job

import api.TypeBService
import app.session.LoginSession
import app.viewmodel.PageViewModel
import com.garbefen.data.bean.JobBean

class RecordHistoryViewModel : PageViewModel<JobBean>() {

    override suspend fun fetchList() {
        TypeBService.getService()
            .getSignUpList(
                mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.instance.userId
                )
            )
            .run {
                checkSuccessful()
                loadingState.value = true
                // Each call replaces listData outright with the response content, and nothing is
                // appended to earlier results.
                listData.value = content
                // One page only: the load-more row ends here.
                errorCode.value = 0
            }
    }
}
