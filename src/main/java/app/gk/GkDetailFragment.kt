package app.gk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.TypeBService
import app.ext.getArgument
import app.newregistration.showInputDialog
import app.session.LoginSession
import base.BaseFragment
import binding.FragmentGkQuestionBinding
import binding.FragmentGkquestionDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.GkQuestionBean
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import com.garbefen.exam.dialog.RatingDialog
import com.lxj.xpopup.XPopup
import errors.ErrorMessages
import kotlinx.coroutines.launch
import util.ToastUtil

/**
 * 招生咨询 (FR "GkDetailFragment"). Without an "id" argument: the user's consultations (Consulting)
 * and a button that asks a new one (AddConsulting); a row opens this page again with its id: the
 * consultation, its messages (ConsultingDetail), and while it is open an input that sends a message
 * (AddConsultingDetail) and a button that rates and ends it (EndConsulting).
 */
class GkDetailFragment : BaseFragment() {
    private val id: String by lazy { getArgument("id", "") }
    private var listBinding: FragmentGkQuestionBinding? = null
    private var detailBinding: FragmentGkquestionDetailBinding? = null

    private val adapter = object : BaseQuickAdapter<GkQuestionBean, BaseViewHolder>(R.layout.item_gkquestion) {
        override fun convert(holder: BaseViewHolder, item: GkQuestionBean) {
            holder.setText(R.id.title, item.title).setText(R.id.time, item.addTime).setText(R.id.state, item.state)
            holder.getView<TextView>(R.id.state).setTextColor(item.getStateColor())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (id.isEmpty()) {
            val binding = FragmentGkQuestionBinding.inflate(inflater, container, false)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
            adapter.setEmptyView(inflater.inflate(R.layout.fragment_record_empty, binding.recyclerView, false).apply {
                findViewById<TextView>(R.id.tv_des).text = "暂无记录！"
            })
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                ContainerActivity.start(requireContext(), "GkDetailFragment", "咨询详情") { putString("id", item.id) }
            }
            binding.refreshLayout.setOnRefreshListener { loadList() }
            binding.askButton.setOnClickListener { ask() }
            listBinding = binding
            return binding.root
        }
        val binding = FragmentGkquestionDetailBinding.inflate(inflater, container, false)
        detailBinding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (id.isEmpty()) loadList() else loadDetail()
    }

    private fun loadList() {
        lifecycleScope.launch {
            try {
                val response = TypeBService.getService().getConsultingList(
                    mapOf("uid" to LoginSession.userId, "currentPage" to 1, "pageSize" to 100)
                )
                response.checkSuccessful()
                adapter.setList(response.content)
                listBinding?.refreshLayout?.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
                listBinding?.refreshLayout?.finishRefresh(false)
            }
        }
    }

    private fun loadDetail() {
        val binding = detailBinding ?: return
        lifecycleScope.launch {
            try {
                val service = TypeBService.getService()
                val all = service.getConsultingList(mapOf("uid" to LoginSession.userId, "currentPage" to 1, "pageSize" to 100))
                all.checkSuccessful()
                val bean = all.content.firstOrNull { it.id == id } ?: GkQuestionBean(id = id)
                binding.setBean(bean)
                val messages = service.getConsultingDetailList(mapOf("uid" to LoginSession.userId, "id" to id))
                messages.checkSuccessful()
                // type 1 is the user's message, 2 the admission office's.
                binding.contentText.text = messages.content.joinToString("\n\n") {
                    (if (it.itemType == 2) "招办" else "我") + "（" + it.addtime + "）：" + it.content
                }
                val open = bean.state == "咨询中"
                binding.evaluateButton.visibility = if (open) View.VISIBLE else View.GONE
                binding.evaluateButton.setOnClickListener { rateAndEnd() }
                binding.sendBar.visibility = if (open) View.VISIBLE else View.GONE
                binding.sendButton.setOnClickListener { send(binding.messageEdit.text.toString()) }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
            }
        }
    }

    /** Asks for the title, then the content, and adds the consultation. */
    private fun ask() {
        showInputDialog(requireContext(), "咨询标题", hint = "请输入咨询标题", inputContent = "") { title ->
            showInputDialog(requireContext(), "咨询内容", hint = "请输入咨询内容", inputContent = "") { content ->
                lifecycleScope.launch {
                    try {
                        TypeBService.getService().addConsulting(
                            mapOf("uid" to LoginSession.userId, "title" to title, "content" to content)
                        ).checkSuccessful()
                        loadList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.show(ErrorMessages.messageOf(e))
                    }
                }
            }
        }
    }

    private fun send(content: String) {
        lifecycleScope.launch {
            try {
                TypeBService.getService().addConsultingDetail(
                    mapOf("uid" to LoginSession.userId, "id" to id, "content" to content)
                ).checkSuccessful()
                detailBinding?.messageEdit?.setText("")
                loadDetail()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
            }
        }
    }

    private fun rateAndEnd() {
        var popup: com.lxj.xpopup.core.BasePopupView? = null
        popup = XPopup.Builder(requireContext()).asCustom(RatingDialog(requireContext()) { rating, _ ->
            popup?.dismiss()
            lifecycleScope.launch {
                try {
                    val response = TypeBService.getService().endConsulting(
                        mapOf("uid" to LoginSession.userId, "id" to id, "score" to rating)
                    )
                    response.checkSuccessful()
                    ToastUtil.show(response.msg)
                    loadDetail()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show(ErrorMessages.messageOf(e))
                }
            }
        }).show()
    }
}
