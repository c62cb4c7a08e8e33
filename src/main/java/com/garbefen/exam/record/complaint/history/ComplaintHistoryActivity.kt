/*
 * Shows the signed-in user's complaint list in a pull-to-refresh list and opens a detail screen
 * when an entry is tapped. onCreate binds the layout, attaches the lazily built adapter and wires
 * the refresh layout. complaintHistory then fetches the list in lifecycleScope and replaces the
 * adapter contents. Each fetch, whether started from onCreate or from a pull, ends by closing the
 * refresh header as either succeeded or failed.
 */
package com.garbefen.exam.record.complaint.history

import adapter.ComplaintAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R
import com.garbefen.exam.record.complaint.detail.ComplaintDetailActivity
import binding.ActivityComplaintHistoryBinding as ComplaintHistoryBinding
import errors.ErrorMessages
import ext.openActivity
import kotlinx.coroutines.launch
import app.session.LoginSession
import util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ComplaintHistoryActivity : BaseActivity() {

    private lateinit var binding: ComplaintHistoryBinding

    /**
     * Built on first access because it inflates its empty view into binding.recyclerView. The
     * first access is in onCreate after binding is assigned; touching it earlier would throw on
     * the uninitialized binding.
     */
    private val adapter: ComplaintAdapter by lazy {
        ComplaintAdapter().apply {
            val emptyView = layoutInflater.inflate(R.layout.fragment_record_empty, binding.recyclerView, false)
            val tvTitle: TextView = emptyView.findViewById(R.id.tv_des)
            // Shown when the list is empty, for example after a successful fetch that returns no
            // items; the text says the user has no complaint records yet.
            tvTitle.text = "您尚无投诉记录！"

            setEmptyView(emptyView)

            setOnItemClickListener { _, _, position ->
                val model = getItem(position)
                // The tapped row's tsId is the only extra passed, under the key "tsId".
                openActivity(this@ComplaintHistoryActivity, ComplaintDetailActivity::class.java) {
                    putExtra("tsId", model.tsId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_history)

        // 设置标题
        with(binding.header) {
            ivBack.setOnClickListener(::onBackClick)
            tvTitle.setText("我的投诉")
        }

        // 初始化 RecyclerView
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ComplaintHistoryActivity.adapter
        }

        with(binding.refreshLayout) {
            setOnRefreshListener(::onRefresh)
            // autoRefresh puts the header into its refreshing state; finishRefresh in
            // complaintHistory is what ends it.
            autoRefresh()
        }

        // 加载数据
        complaintHistory()
    }

    /**
     * Requests the complaint list for the current LoginSession user with dtype 1. checkSuccessful
     * throws on an unsuccessful response, so only a successful content list reaches setList, which
     * replaces the previous rows rather than appending to them.
     */
    private fun complaintHistory() {
        lifecycleScope.launch {
            try {
                val body = mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.userId
                )
                val response = ApiClient.instance.getComplaintList(body)
                response.checkSuccessful()
                adapter.setList(response.content)
                binding.refreshLayout.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.describe(e))
                // Passing false closes the refresh header as failed, and the rows from the last
                // successful load stay in the adapter.
                binding.refreshLayout.finishRefresh(false)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        complaintHistory()
    }

}
