/*
 * Shows the detail page for one item, identified by the "id" argument, including a video player.
 * onCreateView wraps the binding root in a multi-state container and starts it on the empty state.
 * onViewCreated then requests the introduction with dtype 2, the session user id and that id. On
 * success it binds the content, starts the video and switches to the success state. Failures are
 * only printed, so the page stays on the empty state.
 */
package app.melnovio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import binding.FragmentMelnoVioDetailBinding as MelnoVioDetailBinding
import app.date.VideoUrl
import app.ext.getArgument
import base.BaseFragment
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.state.EmptyState
import app.session.LoginSession
import api.TypeBService
import cn.jzvd.Jzvd
import com.zy.multistatepage.MultiStateContainer
import kotlinx.coroutines.launch

class MelnoVioDetailFragment : BaseFragment() {
    private lateinit var multiStateContainer: MultiStateContainer
    private lateinit var binding: MelnoVioDetailBinding
    /**
     * Read lazily on first access, so the arguments are only looked up once the request is built.
     */
    private val newsId by lazy { getArgument("id", "") }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MelnoVioDetailBinding.inflate(layoutInflater)
        multiStateContainer = MultiStatePage.bindMultiState(binding.root)
        // The empty state is shown from the start and is only replaced by the success state.
        multiStateContainer.show(EmptyState::class.java, true) { }
        return multiStateContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            try {
                val response = TypeBService.service.getOptionIntroduce(
                    mapOf(
                        "dtype" to 2,
                        "uid" to LoginSession.instance.userId,
                    "newsid" to newsId
                )
                )
                // Any exception from here on goes to the catch below, which skips the remaining
                // binding and playback.
                response.checkSuccessful()
                binding.option = response.content
                // setUp has to run before startVideo so that the player has a source to play.
                binding.player.setUp(VideoUrl.normalize(response.content.video), "")
                binding.player.startVideo()
                multiStateContainer.show(SuccessState::class.java, true) { }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This assigns a static field, so it applies to every Jzvd player and not only this
        // fragment's.
        Jzvd.VIDEO_IMAGE_DISPLAY_TYPE = 1
    }
}
