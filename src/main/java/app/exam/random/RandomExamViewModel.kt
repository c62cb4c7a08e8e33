/*
 * Runs a face check through TypeBService when created, and only if it passes looks up the user's
 * pending random exam id, then loads that exam when the id is positive. Loading stores the exam in
 * Compose state, hands its locations to the inherited location tracking and starts location
 * updates. submit sends the face image, token and the parent's current location fields with the
 * same id, publishes the reply message, posts a PhotoMarker event and loads the exam again. rsid
 * is the single exam id that every request reads.
 */
package app.exam.random

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import api.TypeBService
import app.location.LocationViewModel
import app.session.LoginSession
import app.viewmodel.LoadingState
import com.garbefen.data.bean.RandomExamBean
import org.greenrobot.eventbus.EventBus
import photo.PhotoMarker

class RandomExamViewModel : LocationViewModel(3) {

    /**
     * Starts at -1 and holds no exam id until hasRandomExam or fetchData sets one; rsid2 reads and
     * writes through it, so Compose observers see every change.
     */
    val rsid = mutableStateOf(-1)
    var rsid2: Int
        get() = rsid.value
        set(value) {
            rsid.value = value
        }

    var randomExam by mutableStateOf(RandomExamBean())

    val message2 = LoadingState<String>()
    val tips = MutableLiveData<String>()

    init {
        // Face check must pass before the pending random exam is looked up and loaded
        httpRequest {
            val response = TypeBService.service.checkFace(
                mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.instance.userId
                )
            )
            response.checkSuccessful()
            val result = response.content
            // A failed check publishes its tips and returns, so no exam lookup or load happens.
            if (!result.result) {
                tips.value = result.tips
                return@httpRequest
            }
            hasRandomExam()
            // Only a positive id from the lookup loads the exam; zero or a negative id leaves
            // randomExam unchanged.
            if (rsid2 > 0) getData()
        }
    }

    fun fetchData(i: Int) {
        // The id is set before the request is launched, so getData sends this value.
        this.rsid2 = i
        httpRequest {
            getData()
        }
    }


    private suspend fun getData() {
        val response = TypeBService.service.getRandomExamInfo(
            mapOf(
                "dtype" to 1,
                "uid" to LoginSession.instance.userId,
                "rsid" to rsid2
            )
        )
        response.checkSuccessful()
        val result = response.content
        randomExam = result
        // The exam's locations are replaced before location updates start.
        locations = result.location
        startLocationUpdates()
    }


    private suspend fun hasRandomExam() {
        val response = TypeBService.service.getRandomExamDetail(
            mapOf(
                "dtype" to 2,
                "uid" to LoginSession.instance.userId
            )
        )
        response.checkSuccessful()
        this.rsid2 = response.content.rsid
    }


    fun submit(faceImg: String, hthZToken: String) {

        httpRequest {
            val result = TypeBService.service.getRandomExam(
                mapOf(
                    "dtype" to 1,
                    "rsid" to rsid2,
                    "faceimg" to faceImg,
                    "uid" to LoginSession.instance.userId,
                    "locationId" to matchedLocationId,
                    "probability" to probability,
                    "pointname" to getAddress(),
                    "longitude" to longitude,
                    "cityname" to city,
                    "cityCode" to cityCode,
                    "latitude" to latitude,
                    "abnormal_address" to if (inRange) 0 else 1,
                    "ztoken" to hthZToken,
                    "app" to "android"
                )
            )
            result.checkSuccessful()

            message2.value = result.msg
            // Other EventBus subscribers are notified after the submission message is published.
            EventBus.getDefault().post(PhotoMarker())

            // Reloading after submission refreshes randomExam and its locations, and location
            // updates are started again.
            getData()
        }

    }
}
