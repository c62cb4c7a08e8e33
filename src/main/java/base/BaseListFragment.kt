package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.PageViewModel
import binding.FragmentListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * A paged list (layout fragment_list): pull to refresh loads page 1, scrolling to the end loads
 * the next page. The view model's loadingState ends the refresh, errorCode sets the load-more
 * footer (0 no more pages, 1 more remain, -1 failed), and listData fills the adapter.
 */
abstract class BaseListFragment<T> : BaseFragment() {
    lateinit var binding: FragmentListBinding

    abstract val viewModel: PageViewModel<T>

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = getAdapter()
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadData(true) }
        if (adapter is LoadMoreModule) {
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData(false) }
        }
        observeViewModel(viewModel)
        viewModel.loadingState.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh(it) }
        viewModel.errorCode.observe(viewLifecycleOwner) {
            if (it == -1) binding.refreshLayout.finishRefresh(false)
            if (adapter is LoadMoreModule) when (it) {
                0 -> adapter.loadMoreModule.loadMoreEnd()
                1 -> adapter.loadMoreModule.loadMoreComplete()
                -1 -> adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.listData.observe(viewLifecycleOwner) { adapter.setList(it) }
        binding.refreshLayout.autoRefresh()
    }
}
