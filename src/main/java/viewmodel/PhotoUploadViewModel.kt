package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.BaseViewModel

/**
 * 照片上传 (PhotoUploadActivity): shows the photo on file (imginfo), uploads a new one for preview
 * (upImg_1) and saves it (upImg).
 */
class PhotoUploadViewModel : BaseViewModel() {
    private val html = MutableLiveData("请上传本人近期免冠正面照片，照片需清晰可辨。")
    private val url = MutableLiveData<String>()
    private val done = MutableLiveData<Unit>()

    /** The base64 of the last photo taken; empty until one is uploaded. */
    private var image = ""

    fun htmlText(): LiveData<String> = html
    fun imageUrl(): LiveData<String> = url
    fun saveDone(): LiveData<Unit> = done

    init {
        httpRequest(needLoading = false) {
            val response = TypeBService.getService().getPhotoInfo(mapOf("uid" to LoginSession.userId))
            response.checkSuccessful()
            if (response.content.url.isNotEmpty()) url.value = response.content.url
        }
    }

    fun uploadImage(base64: String) {
        httpRequest {
            val response = TypeBService.getService().uploadPhoto(mapOf("uid" to LoginSession.userId, "img" to base64))
            response.checkSuccessful()
            image = base64
            url.value = response.content.url
        }
    }

    fun submit() {
        if (image.isEmpty()) {
            postMessage("请先拍摄照片")
            return
        }
        httpRequest {
            TypeBService.getService().uploadImage(mapOf("uid" to LoginSession.userId, "img" to image)).checkSuccessful()
            done.value = Unit
        }
    }
}
