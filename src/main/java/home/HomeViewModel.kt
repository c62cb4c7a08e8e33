/*
 * Loads the home screen's data from TypeBService and exposes each result as MutableLiveData for
 * the screen to observe. Every request but the phone and alert loads sends the user id from
 * LoginSession. Most calls run inside the inherited httpRequest helper, while the banner and query
 * loads launch their own viewModelScope coroutines and report errors through getMessage.
 * Construction seeds userType from the session and starts loadJobEmptyMsg, which writes its
 * results into LoginSession rather than LiveData. loadHomeData also triggers the alert and phone
 * loads, then publishes the video and home modules as a pair.
 */
package home

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.ObservableViewModel
import app.viewmodel.postEvent
import com.garbefen.data.bean.BannerBean
import com.garbefen.data.bean.HomeModuleBean
import com.garbefen.data.bean.MsgBean
import com.garbefen.data.bean.VideoModuleBean
import com.garbefen.data.bean.ZhengQueryBean
import com.garbefen.data.bean.ZipBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class HomeViewModel : ObservableViewModel() {

    /**
     * Only loadBanner writes this, and while it is still null, loadBanner is allowed to fetch.
     */
    val banners = MutableLiveData<List<BannerBean>>()
    /**
     * Starts from the session value, then loadBanner overwrites it with the server's userType.
     */
    val userType = MutableLiveData<Int>()
    val zhengQuery = MutableLiveData<ZhengQueryBean>()
    /**
     * Set only when the banner response's gather flag is true, so otherwise it keeps any earlier
     * value; randomExamTips follows the same rule with randomExam.
     */
    val gatherTips = MutableLiveData<String>()
    val randomExamTips = MutableLiveData<String>()
    val homeModule = MutableLiveData<HomeModuleBean>()
    val videoModule = MutableLiveData<VideoModuleBean>()
    val messages = MutableLiveData<List<MsgBean>>()
    val alert = MutableLiveData<String>()
    val tel = MutableLiveData<String>()

    init {
        userType.value = LoginSession.userType.toInt()
        loadJobEmptyMsg()
    }

    /**
     * A cold flow, so the request runs only when the zip in loadHomeData collects it.
     */
    private fun getVideoFlow(): Flow<VideoModuleBean> = flow {
        val map = mapOf<String, Any>(
            "dtype" to 1, "uid" to LoginSession.userId
        )
        val res = TypeBService.getService().getVideoModule(map)
        res.checkSuccessful()
        emit(res.content)
    }

    private fun homeModuleFlow(): Flow<HomeModuleBean> = flow {
        val map = mapOf<String, Any>(
            "dtype" to 1, "uid" to LoginSession.userId
        )
        val res = TypeBService.getService().getHomeModule(map)
        res.checkSuccessful()
        emit(res.content)
    }

    fun loadHomeData() {
        loadAppTis()
        loadAppTel()
        httpRequest(false) {
            // Wait for both the video and the home module before publishing them together
            getVideoFlow().zip(homeModuleFlow()) { t1, t2 ->
                ZipBean(t1, t2)
            }.collect {
                // Both fields are set in one collect call, and video is set before home, so an
                // observer of homeModule can already read videoModule.
                videoModule.value = it.data1
                homeModule.value = it.data2
            }
        }
    }

    fun loadNotice() {
        httpRequest(false) {
            // Unlike the other requests, this one sends dtype 2 and asks for the first page of 10
            // notices.
            val params = mapOf(
                "dtype" to 2,
                "uid" to LoginSession.userId,
                "currentPage" to 1,
                "pageSize" to 10
            )
            val res = TypeBService.getService().getNotices(params)
            res.checkSuccessful()
            messages.value = res.content
        }
    }


    fun loadZhengJzQuery() {
        // Posting 1 shows the loading state and 0 hides it, so both the success and catch paths
        // post 0 to clear it.
        getLoading().postEvent(1)
        viewModelScope.launch {
            try {
                val params = mapOf(
                    "dtype" to 1, "uid" to LoginSession.userId
                )
                val bean = TypeBService.getService().getZhengQuery(params)
                bean.checkSuccessful()
                getLoading().postEvent(0)
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                zhengQuery.value = bean.content
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message may be null, and that null is posted as it is.
                getMessage().postEvent(e.message)
                getLoading().postEvent(0)
            }
        }
    }

    fun accessDegree(vid: String, vName: String) {
        httpRequest(false) {
            val params = mapOf<String, Any>(
                "vid" to vid,
                "vname" to vName,
                "uid" to LoginSession.userId,
            )
            // Only the check matters here, and no LiveData is updated.
            TypeBService.getService().submitAccessDegree(params).checkSuccessful()
        }
    }

    fun loadBanner() {
        // After one successful load, later calls do nothing; if the load throws, banners stays
        // null and the next call retries.
        if (banners.value == null) {
            viewModelScope.launch {
                try {
                    val params = mapOf(
                        "dtype" to 1, "uid" to LoginSession.userId
                    )
                    val bean = TypeBService.getService().getBanner(params)
                    bean.checkSuccessful()
                    val banner = bean.content
                    banners.value = banner.banner
                    userType.value = banner.userType
                    if (banner.gather) {
                        gatherTips.value = banner.gatherTips
                    }
                    if (banner.randomExam) {
                        randomExamTips.value = banner.randomExamTips
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getMessage().value = e.message
                }
            }
        }
    }

    fun loadAppTel() {
        httpRequest(false) {
            TypeBService.getService().getAppTel(mapOf()).apply {
                checkSuccessful()
                // isEmpty is true for both null and "", so the !! is reached only with a non-empty
                // string; otherwise "" is published.
                if (!TextUtils.isEmpty(this.content.tel)) {
                    tel.value = this.content.tel!!
                } else {
                    tel.value = ""
                }
            }

        }
    }

    fun loadAppTis() {
        httpRequest(false) {
            TypeBService.getService().getAppAlert(mapOf()).apply {
                checkSuccessful()
                // Same rule as the phone load: a null or empty alert text becomes "".
                if (!TextUtils.isEmpty(this.content.content)) {
                    alert.value = this.content.content!!
                } else {
                    alert.value = ""
                }
            }

        }
    }

    fun loadJobEmptyMsg() {
        httpRequest {
            TypeBService.getService().getMsgInfo().apply {
                checkSuccessful(false)
                // These four values go into the session object for other code to read; nothing in
                // this class observes them.
                LoginSession.jobEmpty = content.job
                LoginSession.companyEmpty = content.company
                LoginSession.employmentJobEmpty = content.jobEmployment
                LoginSession.employmentCompanyEmpty = content.companyEmployment
            }

        }
    }

    /** HomeFragment asks with 1, the dtype every request here already sends; nothing else is needed. */
    class Factory(private val dtype: Int) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always returns a new HomeViewModel, so the cast to T is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel() as T
    }
}
