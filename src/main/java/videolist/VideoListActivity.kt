/*
 * Lists the videos of the type passed to start: the type extra feeds the view model's factory,
 * each videoList value replaces the adapter's rows and a tapped row opens VideoDetailActivity with
 * that item.
 */
package videolist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.getExtra
import binding.ActivityVideoListBinding
import com.garbefen.base.ui.BaseActivity

/**
 * 视频列表: the videos of one type (extra "videotype"); a row opens VideoDetailActivity.
 */
class VideoListActivity : BaseActivity() {

    companion object {
        fun start(context: Context, type: String, title: String = "") {
            context.startActivity(
                Intent(context, VideoListActivity::class.java)
                    .putExtra("videotype", type)
                    .putExtra("title", title)
            )
        }
    }

    /**
     * Falls back to "1" when the extra is missing; lazy, so the intent is read only on first use,
     * inside onCreate.
     */
    private val type: String by lazy { getExtra("videotype", "1") }

    /**
     * The factory, and so type, is only evaluated when viewModel is first touched in onCreate.
     */
    private val viewModel by viewModels<VideoListViewModel> {
        VideoListViewModel.VideoListViewModelFactory(type)
    }

    private val adapter = VideoListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            VideoDetailActivity.start(this@VideoListActivity, getItem(position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An empty or missing title shows the default heading.
        binding.titleBar.tvTitle.text = getExtra("title", "").ifEmpty { "视频列表" }
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.videoList.observe(this) { adapter.setList(it) }
        viewModel.observeToastAndLoadingDialog(this, showLoading = { showLoading() }, dismissLoading = { dismissLoading() })
    }
}
