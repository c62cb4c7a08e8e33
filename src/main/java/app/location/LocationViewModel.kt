package app.location

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.TypeBService
import app.date.Logger
import app.session.LoginSession
import app.state.AppGlobals
import app.viewmodel.BaseViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.garbefen.data.bean.LocationItem
import kotlin.math.roundToInt

open class LocationViewModel(
    private val dtype: Int
) : BaseViewModel() {

    init {

        httpRequest {
            fetchMsgAndLevel()
        }
    }

    /**
     * The manager is created on first use, with privacy consent set before getInstance and mock
     * locations disabled.
     */
    private val locationManagerLazy = lazy {
        TencentLocationManager.setUserAgreePrivacy(true)
        val m = TencentLocationManager.getInstance(AppGlobals.appContext)
        m.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
        m.setMockEnable(false)
        m
    }

    private val addressState = mutableStateOf("")
    private val addressLive = MutableLiveData("")

    var locations: List<LocationItem> = emptyList()
    private val resultLive = MutableLiveData<Unit>()

    var inRange = false
    var matchedLocationId = 0
    var latitude = 0.0
    var longitude = 0.0
    var probability = -1
    private var threshold = 3
    private var message2 = ""
    var city = ""
    var cityCode = ""

    private val locationListener = object : TencentLocationListener {
        override fun onLocationChanged(result: TencentLocation, error: Int, reason: String?) {
            val lat = result.latitude
            val lon = result.longitude
            city = result.city ?: ""
            cityCode = result.cityCode ?: ""
            // Scale the SDK's fake-location probability to the 0..3 range used by the threshold
            probability = (3 * result.fakeProbability).roundToInt()

            val fakeReason = result.fakeReason

            var address = result.address
            val latLng = LatLng(lat, lon)

            if (address.isNullOrEmpty().not()) {
                val addr = address?:""
                // Only straight and left curly double quotes are removed.
                address = addr.replace("\"", "").replace("“", "")
                Logger.log("当前位置：$address")
            }
            // The first location within its range wins, so list order decides the matched id when
            // ranges overlap.
            val matched = locations.firstOrNull { TencentLocationUtils.distanceBetween(lat, lon, it.plat, it.plon) <= it.range }
            // A fix without an address keeps the previous address rather than clearing it.
            if (address.isNullOrEmpty().not()) updateAddress(address!!)

            // With no match, the id resets to 0 and inRange becomes false, replacing any earlier
            // match.
            matchedLocationId = matched?.locationid ?: 0
            inRange = matched != null
            this@LocationViewModel.latitude = lat
            this@LocationViewModel.longitude = lon
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
    }

    fun getAddress(): String = addressState.value
    fun getAddressLive(): LiveData<String> = addressLive
    fun getResultLive(): LiveData<Unit> = resultLive

    val locationManager by locationManagerLazy

    fun startLocationUpdates() {
        val manager = locationManager
        val request = TencentLocationRequest.create().apply {
            setInterval(3000)
            setAllowGPS(true)
            setAllowDirection(true)
            setIndoorLocationMode(true)
            setLocMode(10)
        }
        manager.requestLocationUpdates(request, locationListener)
    }

    fun setAddressState(value: String) {
        addressState.value = value
    }

    private fun updateAddress(value: String) {
        setAddressState(value)
        addressLive.value = value
    }

    fun notifyResult() {
        resultLive.value = Unit
    }

    override fun onCleared() {
        locationManager.removeUpdates(locationListener)
        super.onCleared()
    }

    /**
     * Returns null when the check passes, otherwise a message for the user.
     */
    open fun validate(): String? {
        // A literal "null" string counts as no address.
        if (getAddress().isEmpty() || getAddress().equals("null", ignoreCase = true)) {
            return "获取地理位置信息失败"
        }
        // probability runs 0..3, e.g. fakeProbability 0.5 gives 1.5, which rounds to 2. It stays
        // -1 until the first fix. The default threshold of 3 needs at least 0.833 until the server
        // sends its level.
        if (probability >= threshold) {
            // 防伪上报（忽略结果）
            httpRequest {
                val params = LinkedHashMap<String, Any>()
                params["uid"] = LoginSession.instance.userId
                params["address"] = getAddress()
                params["phonetype"] = "${Build.BRAND}|${Build.MODEL}|${Build.VERSION.RELEASE}"
                params["probability"] = probability
                params["setProbability"] = threshold
                params["type"] = dtype
                params["longitude"] = longitude
                params["cityname"] = city
                params["cityCode"] = cityCode
                params["latitude"] = latitude
                TypeBService.service.reportClockinFalse(params)
            }
            // This is empty until fetchMsgAndLevel has stored the server message.
            return message2
        }
        return null
    }

    private suspend fun fetchMsgAndLevel() {
        val json = TypeBService.service.getClockinCheck(
            mapOf(
                "uid" to LoginSession.instance.userId,
                "dtype" to dtype
            )
        )
        // threshold and message2 are assigned only after checkSuccessful returns.
        json.checkSuccessful()
        threshold = json.content.level
        message2 = json.content.msg
    }
}
