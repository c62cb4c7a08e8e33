/*
 * Loads the video list for one type as soon as the view model is created and publishes it through
 * videoList. loadData runs in viewModelScope and sets loading to 1. It then requests getVideoList
 * from TypeBService with the type and the logged-in user id, stamps every returned video with that
 * type, and sets loading back to 0. A failure is printed and posted to message as a readable
 * error. Callers pass the type through VideoListViewModelFactory.
 */
package videolist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import app.viewmodel.postEvent
import com.garbefen.data.bean.VideoModule
import api.TypeBService
import errors.ErrorMessages
import kotlinx.coroutines.launch

/**
 * 视频列表ViewModel
 */
class VideoListViewModel(private val type: String) : BaseViewModel() {

    // 视频列表数据
    val videoList = MutableLiveData<List<VideoModule>>()

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            loading.value = 1
            try {
                val params = mapOf("videotype" to type, "uid" to LoginSession.instance.userId)
                val entity = TypeBService.service.getVideoList(params)
                entity.checkSuccessful()
                val videoListBean = entity.content
                val videoListDenoiseList = videoListBean.videomodel
                // A null or empty result leaves videoList at its previous value, so a reload that
                // returns no videos does not clear the list shown.
                if (!videoListDenoiseList.isNullOrEmpty()) {
                    // 给视频列表设置type
                    for (videoModel in videoListDenoiseList) {
                        videoModel.type = type
                    }
                    videoList.value = videoListDenoiseList!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorMessages.fromThrowable(e).also {
                    message.postEvent(it)
                }
            }
            loading.value = 0
        }
    }

    class VideoListViewModelFactory(private val type: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VideoListViewModel(type) as T
        }
    }
}
