/*
 * Shows a paged list of notices from NoticeViewModel in a pull-to-refresh RecyclerView. Pulling to
 * refresh asks for the first page, and reaching the end asks for the next page. The fragment then
 * follows three LiveData values: the loading state ends the refresh, a status code sets the
 * load-more footer, and the list replaces the adapter's data.
 */
package app.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import binding.FragmentListBinding as FragmentEvaluationListBinding
import com.garbefen.exam.R

class NoticeFragment : BaseFragment() {
    private lateinit var binding: FragmentEvaluationListBinding
    private val viewModel by viewModels<NoticeViewModel>()
    /**
     * Built lazily on first use in onViewCreated, after onCreateView has set binding, because the
     * empty view is inflated against binding.recyclerView.
     */
    private val adapter: NoticeAdapter by lazy {
        NoticeAdapter().apply {
            val emptyView = layoutInflater.inflate(
                R.layout.fragment_record_empty,
                binding.recyclerView,
                false
            )
            emptyView.findViewById<TextView>(R.id.tv_des).text = "暂无记录！"
            setEmptyView(emptyView)
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadData(false)
            }
            setOnItemLongClickListener { adapter, view, position ->
                val item = getItem(position)
                // Returning true consumes the long press only for items whose type is "1"; for
                // other items the press is not consumed.
                item.type == "1"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEvaluationListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        val refresh = binding.refreshLayout
        refresh.setOnRefreshListener {
            viewModel.loadData(true)
        }
        refresh.autoRefresh()
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh(it)
        }
        viewModel.errorCode.observe(viewLifecycleOwner) {
            // 0 marks the end with no more data, 1 lets loading more resume, -1 shows the failed
            // footer, and any other value is ignored.
            when (it) {
                0 -> {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                1 -> {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                -1 -> {
                    adapter.loadMoreModule.loadMoreFail()
                }
                else -> {
                }
            }
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }
}
