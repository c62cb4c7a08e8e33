/*
 * Shows a pull-to-refresh list of job records fed by RecordSignViewModel. On view creation it
 * attaches the fragment-held adapter with a header and a "loading" empty view, then starts a
 * refresh that calls loadRecordList. From then on LiveData drives the screen: jobs replaces the
 * list, message3 rewrites the empty text, check toggles the footer and the send link, and loading3
 * ends the spinner. A global progress value of 1 triggers another reload.
 */
package app.elderix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.Logger
import app.ext.startActivityFromFragment
import app.state.AppGlobals
import base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import binding.FragmentRecordSignBinding as RecordSignBinding

class RecordSignFragment : BaseFragment() {

    /**
     * Lazy and owned by the fragment, so the same adapter outlives each recreated view. A tap
     * opens ContainerActivity with code 4 and passes the row's bmId.
     */
    private val adapter by lazy {
        JobListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ContainerActivity.start(requireContext(), 4, "实习详情") {
                    putString("bmId", item.bmId)
                }
            }
        }
    }

    private val viewModel by viewModels<RecordSignViewModel>()
    /**
     * Assigned in onCreateView; onViewCreated and every observer rely on that order.
     */
    private lateinit var binding: RecordSignBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecordSignBinding.inflate(inflater, container, false).apply {
            header.tvRight.visibility = View.INVISIBLE
            header.tvTitle.setText("实习备案")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        // A freshly inflated RecyclerView has no adapter, but the reused adapter may still hold an
        // old header and footer. Clearing them first stops duplicates piling up.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = requireAdapter()
            requireAdapter().apply {
                removeAllHeaderView()
                removeAllFooterView()
                addHeaderView(LayoutInflater.from(this@RecordSignFragment.context).inflate(R.layout.sign_item_header, binding.recyclerView, false))
                setEmptyView(LayoutInflater.from(this@RecordSignFragment.context).inflate(R.layout.mult_state_empty, binding.recyclerView, false).apply {
                    findViewById<TextView>(R.id.empty_view_tip_text).setText("加载中")
                })
            }
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        // autoRefresh fires the listener above, so the first load also goes through onRefresh.
        binding.refreshLayout.autoRefresh()

        viewModel.jobs.observe(viewLifecycleOwner) {
            requireAdapter().setList(it)
        }

        viewModel.message3.observe(viewLifecycleOwner) {
            requireAdapter().emptyLayout?.findViewById<TextView>(R.id.empty_view_tip_text)
                ?.setText(it)
        }

        // The send link in the empty view is touched only while the list is empty. The footer is
        // removed on every emission, so repeated true values never stack footers.
        viewModel.check.observe(viewLifecycleOwner) { check ->
            if (requireAdapter().data.size == 0) {
                requireAdapter().emptyLayout?.findViewById<TextView>(R.id.empty_view_send_info)?.let { sendInfo ->
                    sendInfo.isVisible = check
                    if (check) sendInfo.setOnClickListener {
                        startActivityFromFragment(ContainerActivity::class.java)
                    }
                }
            }
            requireAdapter().removeAllFooterView()
            if (check) {
                requireAdapter().addFooterView(
                    LayoutInflater.from(context).inflate(R.layout.sign_item_footer, binding.recyclerView, false)
                        .apply {
                            findViewById<TextView>(R.id.tv_viewRecords).setOnClickListener {
                                ContainerActivity.start(requireContext(), 0)
                            }
                        }
                )
            }
        }

        // finishRefresh stops any running spinner, then pull-to-refresh stays enabled only while
        // the emitted value is true.
        viewModel.loading3.observe(viewLifecycleOwner) {
            Logger.d("qwer $it before = ${binding.refreshLayout.isEnabled}")
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableRefresh(it)
            Logger.d("qwer $it after = ${binding.refreshLayout.isEnabled}")
        }

        AppGlobals.progressLive.observe(viewLifecycleOwner) {
            if (it == 1) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun requireAdapter() = this.adapter

    /**
     * The refreshLayout argument is unused; the spinner is stopped by the loading3 observer.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadRecordList()
    }

}
