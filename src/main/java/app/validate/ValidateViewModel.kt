/*
 * Asks the server, once at construction, whether the logged-in user is whitelisted and publishes
 * the answer through whitelisted.
 */
package app.validate

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.session.LoginSession
import app.viewmodel.ObservableViewModel

/**检查当前用户是否在白名单里*/
class ValidateViewModel : ObservableViewModel() {

    val whitelisted = MutableLiveData<Boolean>()

    init {
        checkWhitelist()
    }


    fun checkWhitelist(){
        httpRequest {
            ApiClient.typeBService.checkWhitelist(mapOf("uid" to LoginSession.userId)).run {
                checkSuccessful()
                // Runs only if checkSuccessful returns normally.
                whitelisted.value = content.White
            }
        }

    }
}
