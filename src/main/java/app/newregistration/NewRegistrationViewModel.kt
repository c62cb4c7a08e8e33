/*
 * Loads a registration form from the server, checks it against the user's location, and submits it
 * back. At construction `loadData` requests the form (dtype 1) and stores its items, message,
 * location hint, allowed locations and a `zsid`, then starts location updates. The UI reads and
 * edits the items through Compose state. `validate` gates submission. `submit` (dtype 2) sends the
 * location fields, the face image and every editable item, echoing the stored `zsid`, so it
 * depends on an earlier successful load.
 */
package app.newregistration

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import api.TypeAService
import app.location.LocationViewModel
import app.session.LoginSession
import app.viewmodel.LoadingState
import com.garbefen.data.bean.LocationItem
import com.garbefen.data.bean.NewRegistrationItem
import photo.PhotoHolder

class NewRegistrationViewModel : LocationViewModel(4) {
    val formTypeState = mutableStateOf(false)
    val itemsState = mutableStateOf(listOf<NewRegistrationItem>())
    val messageState = mutableStateOf("")
    val items2: List<NewRegistrationItem> get() = itemsState.value
    val message4: String get() = messageState.value
    val isFormType: Boolean get() = formTypeState.value
    var locationTips = ""
    var locations2: List<LocationItem> = emptyList()
    /**
     * Stays empty until `loadData` succeeds; `submit` sends it back unchanged.
     */
    private var zsid=""
    /**
     * Defaults to true, so the out-of-range check in `validate` applies until the server says
     * otherwise.
     */
    private var isXq=true
    init {
        loadData()
    }

    fun setFormType(value: Boolean) {
        formTypeState.value = value
    }

    fun setItems(list: List<NewRegistrationItem>) {
        itemsState.value = list
    }

    fun setMessage(s: String) {
        messageState.value = s
    }

    override fun validate(): String? {
        // Outside the allowed area the location hint is reported first
        if (!inRange) {
            if (isXq){
                // `locationTips` is used as the format pattern, with the current address as its
                // only argument.
                return String.format(locationTips,getAddress())
            }
        }
        val check = super.validate()
        if (check != null) return check
        // Checks only items that are both editable and required, using `showValue`. It returns the
        // hint of the first empty one, or null when all are filled.
        return items2.filter { it.update && it.must }.firstOrNull { it.showValue.isEmpty() }?.hint
    }



    fun loadData() {
        httpRequest {
            val map = mutableMapOf(
                "dtype" to 1,
                "uid" to LoginSession.instance.userId,
            )
            val response = TypeAService.getService().getNewsArrival(map)
            response.checkSuccessful()
            val data = response.content
            setFormType(data.formType == 1)
            zsid=data.zsid
            isXq=data.isxq
            setMessage(data.msg)
            locationTips=data.locationTips
            data.items.forEach {
                // Editable but optional items get a suffix on their name, and `showValue` starts
                // from the server value.
                if (it.update && !it.must) {
                    it.name += "(选填)"
                }
                it.showValue = it.value
            }
            setItems(data.items)
            locations = data.location
            locations2=data.location
            // Updates start only after the allowed locations are stored, so range checks have
            // them.
            startLocationUpdates()
        }
    }

    fun submit(faceImg: String,hthZToken:String){
        httpRequest {
            val map = mutableMapOf<String, Any>(
                "dtype" to 2,
                "zsid" to zsid,
                "faceImg" to faceImg,
                "uid" to LoginSession.instance.userId,
                "probability" to probability,
                "longitude" to longitude,
                "cityname" to city,
                "cityCode" to cityCode,
                "latitude" to latitude,
                "address" to getAddress(),
                "ztoken" to hthZToken,
                "app" to "android",
            )
            // Each editable item is sent under its own id, using `value` rather than `showValue`.
            items2.filter { it.update }.forEach {
                map[it.id] = it.value
            }
            val data = TypeAService.getService().confirmNewsArrival(map)
            data.checkSuccessful()
            // This is reached only after `checkSuccessful` passes, and the `PhotoHolder` event is
            // posted after it.
            submitResult.value=data.msg
            EventBus.getDefault().post(PhotoHolder())
        }
    }
    val submitResult=LoadingState<String>()

}
