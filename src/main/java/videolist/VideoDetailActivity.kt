/*
 * start puts the VideoModule in the intent as a Serializable, and onCreate reads it back, binds it
 * and hands its URL to the player. Playback is released on pause, and back presses go to the
 * player first.
 */
package videolist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import binding.ActivityVideoDetailBinding
import cn.jzvd.Jzvd
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.VideoModule
import util.UrlCodec

/**
 * 视频播放: plays the VideoModule given in the "video" extra with the JiaoZi player.
 */
class VideoDetailActivity : BaseActivity() {

    companion object {
        fun start(context: Context, video: VideoModule) {
            context.startActivity(Intent(context, VideoDetailActivity::class.java).putExtra("video", video))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the extra set by start; the cast has nothing to fall back on.
        val video = intent.getSerializableExtra("video") as VideoModule
        val binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bean = video
        binding.titleBar.tvTitle.text = video.vname ?: video.title
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // A null vurl becomes empty; the URL is encoded so spaces or Chinese characters in it
        // survive.
        binding.player.setUp(UrlCodec.encode(video.vurl.orEmpty()), video.title.orEmpty())
        binding.executePendingBindings()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }
}
