/*
 * Hosts a pull-to-refresh list of notices. Refresh and the adapter's load-more footer ask
 * AdvertiseViewModel for data, and the fragment observes its LiveData to end the spinner, set the
 * footer state and replace the list. The adapter is built lazily on first use in onViewCreated,
 * after binding exists, because its empty view is inflated against the RecyclerView.
 */
package app.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import binding.FragmentListBinding as FragmentEvaluationListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garbefen.exam.R
import com.garbefen.exam.web.WebActivity

class MsgFragment: BaseFragment() {
    lateinit var binding: FragmentEvaluationListBinding
    private val adapter by lazy {
        MsgAdapter().apply {
            setEmptyView(layoutInflater.inflate(R.layout.fragment_record_empty, binding.recyclerView, false).apply {
                findViewById<TextView>(R.id.tv_des).text = "暂无记录！"
            })
            // Load-more calls loadData with false, while onRefresh passes true.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadData(false) }
            setOnItemClickListener { _, _, position ->
                WebActivity.start(context, getItem(position).url)
            }
        }
    }
    private val viewModel by viewModels<AdvertiseViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEvaluationListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener(this@MsgFragment::onRefresh)
            // Starting a refresh here fires onRefresh, so data is requested each time the view is
            // created.
            refreshLayout.autoRefresh()
        }
        with(viewModel) {
            // The observed value is passed to finishRefresh as its success flag.
            loading2.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh(it) }
            // 0 ends load-more, 1 allows further pages and -1 shows a failed load; other codes
            // change nothing.
            errorCode.observe(viewLifecycleOwner) {
                when (it){
                    0 -> {
                        adapter.loadMoreModule.loadMoreEnd()
                    }

                    1 -> {
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    -1 -> {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
            listData.observe(viewLifecycleOwner) {
                adapter.setList(it)
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadData(true)
    }
}
