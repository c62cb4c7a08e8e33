package app.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import binding.FragmentEvaluationListBinding

class NoticeFragment : BaseFragment() {
    private lateinit var binding: FragmentEvaluationListBinding
    private val viewModel by viewModels<NoticeViewModel>()
    /**
     * Lazy, because it reads binding.recyclerView, which exists only after onCreateView assigns
     * binding.
     */
    private val adapter: NoticeAdapter by lazy {
        NoticeAdapter().apply {
            val emptyView = layoutInflater.inflate(
                R.layout.view_no_data,
                binding.recyclerView,
                false
            )
            emptyView.findViewById<TextView>(R.id.tv_error).text = "暂无记录！"
            Z(emptyView)
            F().w {
                // Passes false, while pull-to-refresh passes true.
                viewModel.loadData(false)
            }
            e0 { adapter, view, position ->
                val item = getItem(position)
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
        // Must run after the refresh listener is set, so the first page loads through that
        // listener.
        refresh.autoRefresh()
        // Bound to the view lifecycle, so these observers are removed with the view and not added
        // twice.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.refreshLayout.s(it)
        }
        viewModel.errorCode.observe(viewLifecycleOwner) {
            // Any code other than 0, 1 or -1 leaves the adapter untouched.
            when (it) {
                0 -> {
                    adapter.F().r()
                }
                1 -> {
                    adapter.F().p()
                }
                -1 -> {
                    adapter.F().s()
                }
                else -> {
                }
            }
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            adapter.c0(it)
        }
    }
}
