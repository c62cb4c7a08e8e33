/*
 * Shows the home screen: a banner carousel, an alert row, a scrolling message list, a phone row
 * and a list of tile sections, each driven by a HomeViewModel value. onViewCreated binds every
 * observed value to its views, then calls loadAll to ask the view model for banners, home data and
 * notices; pull-to-refresh calls loadAll again. Home-module and video-module results both rebuild
 * the section list through showSections. Tapping a tile goes through open, which starts a web
 * page, a container page or a registered activity.
 */
package fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.Logger2
import app.state.FragmentRegistry
import binding.BannerPageBinding as FragmentHomeBinding
import com.garbefen.data.bean.BannerBean
import com.garbefen.data.bean.Home3Bean
import com.garbefen.data.bean.Home4Bean
import com.garbefen.data.bean.ModuleBean
import com.garbefen.data.bean.VideoModule
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.photo.PhotoUploadActivity
import com.garbefen.exam.web.WebActivity
import com.youth.banner.listener.OnBannerListener
import base.BaseFragment
import dialog.popup.DialogBuilder
import home.HomeViewModel
import videolist.VideoDetailActivity

class HomeFragment : BaseFragment() {
    lateinit var binding: FragmentHomeBinding
    val viewModel: HomeViewModel by viewModels {
        HomeViewModel.Factory(1)
    }

    private val sectionAdapter = HomeSectionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        binding.run {
            // Using the view's lifecycle lets binding expressions stop updating once the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner=viewLifecycleOwner
            setViewModel(this@HomeFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel(viewModel)
        binding.layoutTitle.tvTitle.text = "首页"
        binding.layoutTitle.ivBack.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = sectionAdapter
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.banner.setIndicator(binding.indicator, false)
        binding.refreshLayout.setOnRefreshListener {
            loadAll()
            // The refresh spinner stops after a fixed delay, not when the loads finish.
            it.finishRefresh(1000)
        }
        viewModel.banners.observe(viewLifecycleOwner) {
            binding.banner.setAdapter(HomeBannerAdapter(it))
            // The banner hands the listener only to the adapter set now.
            binding.banner.setOnBannerListener(OnBannerListener<Any> { data, _ ->
                WebActivity.start(requireContext(), (data as BannerBean).tourl)
            })
        }
        viewModel.alert.observe(viewLifecycleOwner) {
            // An empty alert string hides the whole row.
            binding.llAlert.isVisible = it.isNotEmpty()
            binding.tvAlert.text = it
        }
        viewModel.messages.observe(viewLifecycleOwner) { list ->
            binding.upView.setTextList(list.map { it.title })
            // The click position indexes the same list whose titles were just set, so each title
            // opens its own url.
            binding.upView.setOnItemClickListener { position, _ -> WebActivity.start(requireContext(), list[position].url) }
        }
        viewModel.tel.observe(viewLifecycleOwner) { tel ->
            binding.rlPhone.isVisible = tel.isNotEmpty()
            // The listener is replaced on each new value, so a tap always dials the latest number.
            binding.rlPhone.setOnClickListener { dial(tel) }
        }
        viewModel.randomExamTips.observe(viewLifecycleOwner) {
            DialogBuilder(requireContext()).confirm("提示", it) {
                ContainerActivity.start(requireContext(), "RandomExamFragment")
            }.show()
        }
        viewModel.gatherTips.observe(viewLifecycleOwner) {
            DialogBuilder(requireContext()).confirm("提示", it) {
                startActivity(Intent(requireContext(), PhotoUploadActivity::class.java))
            }.show()
        }
        // Either value may arrive first, so both trigger a rebuild.
        viewModel.homeModule.observe(viewLifecycleOwner) { showSections() }
        viewModel.videoModule.observe(viewLifecycleOwner) { showSections() }
        loadAll()
    }

    private fun loadAll() {
        viewModel.loadBanner()
        viewModel.loadHomeData()
        viewModel.loadNotice()
    }

    /** The server's module groups, each a section of tiles; the video group also lists its videos. */
    private fun showSections() {
        // Nothing is shown until home data exists; video data may still be null, and then the
        // video section holds only module tiles until videoModule arrives and rebuilds it.
        val home = viewModel.homeModule.value ?: return
        val video = viewModel.videoModule.value
        // Sections keep this fixed order; only the video section uses type 4 and carries the video
        // data, the rest use type 1.
        val sections = listOf(
            section(home.sxtjmodulename, home.sxtjmodule),
            section(home.sxmodulename, home.sxmodule),
            section(home.xjmodulename, home.xjmodule),
            section("", home.gkmodule),
            section(home.tumodulename, home.tumodule),
            Home4Bean(4, home.voidname, tiles(home.voidmodule).apply {
                // Each video becomes an extra tile after the module tiles, with count "0"; tapping
                // it plays that video.
                video?.videomodel?.forEach { v -> add(Home3Bean(v.vimg.orEmpty(), v.title.orEmpty(), "0") { play(v) }) }
            }, video),
            section("", home.xqhzmodule)
        )
        // A section is dropped when it has no tiles, for example when all of its modules are
        // hidden.
        sectionAdapter.setList(sections.filter { it.children.isNotEmpty() })
    }

    private fun section(title: String, modules: List<ModuleBean>) = Home4Bean(1, title, tiles(modules))

    /**
     * Hidden modules get no tile, and each tile's count is newsnum as text.
     */
    private fun tiles(modules: List<ModuleBean>): MutableList<Home3Bean> =
        modules.filter { it.visible }
            .map { module -> Home3Bean(module.icon, module.name, module.newsnum.toString()) { open(module) } }
            .toMutableList()

    /**
     * Opens what a tile names: its url in WebActivity, a page index or page name in
     * ContainerActivity, or an activity of FragmentRegistry.activityClasses. value carries the
     * page's arguments as "key=value&key2=value2".
     */
    private fun open(module: ModuleBean) {
        // A disabled tile only shows its tips message.
        if (!module.available) {
            Logger2.show(module.tips)
            return
        }
        val args = Bundle()
        // Each part is split at its first "=": "a=1&b&c=x=y" gives a="1" and c="x=y", and "b" is
        // skipped.
        module.value.split("&").filter { it.contains("=") }.forEach {
            args.putString(it.substringBefore("="), it.substringAfter("="))
        }
        val index = module.code.toIntOrNull()
        val activity = FragmentRegistry.activityClasses[module.code]
        // The first matching branch wins: a url beats any code, and a numeric code such as "3"
        // opens by index even if the registry has an entry for "3".
        when {
            module.url.isNotEmpty() -> WebActivity.start(requireContext(), module.url)
            index != null -> ContainerActivity.start(requireContext(), index, module.name) { putAll(args) }
            // The "title" extra is put after the args, so it replaces any "title" key from value.
            activity != null -> startActivity(Intent(requireContext(), activity).putExtras(args).putExtra("title", module.name))
            else -> ContainerActivity.start(requireContext(), module.code, module.name) { putAll(args) }
        }
    }

    private fun play(video: VideoModule) {
        // The view is recorded before the detail page opens; a null id or name is sent as an empty
        // string.
        viewModel.accessDegree(video.id.orEmpty(), video.vname.orEmpty())
        VideoDetailActivity.start(requireContext(), video)
    }

    private fun dial(tel: String) {
        // If starting the dial screen throws, the exception is caught and the tap does nothing.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
        } catch (e: Exception) {
        }
    }
}
