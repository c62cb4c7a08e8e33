package picker

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import image.ImageEngine

/**
 * Takes one picture with the camera (fromAlbum false) or picks it from the album, compressed, and
 * hands back the media and its file path. Cancelling calls nothing.
 */
class PhotoPicker private constructor() {

    fun pick(activity: Activity, fromAlbum: Boolean, onPicked: (LocalMedia, String) -> Unit) {
        val selector = PictureSelector.create(activity)
        val model = if (fromAlbum) selector.openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
        else selector.openCamera(PictureMimeType.ofImage())
        model.imageEngine(ImageEngine.create())
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val media = result.firstOrNull() ?: return
                    onPicked(media, media.compressPath ?: media.realPath ?: media.path)
                }

                override fun onCancel() {}
            })
    }

    companion object {
        private val shared by lazy { PhotoPicker() }

        fun getInstance() = shared
    }
}
