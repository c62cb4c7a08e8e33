/*
 * Displays one company's details and lets the user suggest the company or open its complaint list.
 * onCreateView sets up the two lists and starts loadData, which fetches the company by the "code"
 * argument and binds the result. loadData also sets suggestDialog and suggestDialogMsg, which
 * onSuggestClick reads later. A suggestion posts a record through suggestCompany and, on success,
 * calls loadData again so the view shows the new state.
 */
package ui.company

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.TypeBService
import app.date.Logger2
import app.ext.getArgument
import app.job.viewmodel.JobListAdapter
import app.session.LoginSession
import base.BaseFragment
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import com.lxj.xpopup.XPopup
import com.garbefen.exam.record.job.detail.JobDetailActivity
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState
import binding.FragmentCompanyBinding
import errors.ErrorMessages
import kotlinx.coroutines.launch

class CompanyFragment : BaseFragment() {
    private lateinit var binding: FragmentCompanyBinding
    private lateinit var multiStateContainer: MultiStateContainer
    /**
     * Defaults to empty when absent. It is sent as "code" when loading, as "ccode" when
     * suggesting, and handed to the complaint list.
     */
    private val code: String by lazy { getArgument("code", "") }
    /**
     * When empty it is left out of the load request. When it is "1", the suggest flag is cleared
     * after loading. It is always forwarded to job details.
     */
    private val positionType: String by lazy { getArgument("positionType", "") }
    private val companyAdapter by lazy { EvaluationAdapter() }
    /**
     * Tapping a job opens its detail screen with that row's jobId and this fragment's
     * positionType.
     */
    private val jobAdapter by lazy {
        JobListAdapter(R.layout.job_item_company).apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                JobDetailActivity.startWithPosition(
                    requireContext(),
                    data.jobId,
                    positionType = positionType
                )
            }
        }
    }

    /**
     * 是否需要弹出确认推荐的弹框
     */
    private var suggestDialog = false

    /**
     * 确认推荐弹框中的提示信息
     */
    private var suggestDialogMsg = ""

    /**
     * Both fields keep their defaults (false, "") until a load succeeds, so a tap before then
     * submits without asking. Afterwards, the last response decides whether the user must confirm
     * first.
     */
    fun onSuggestClick(view: View) {
        if (suggestDialog) {
            XPopup.Builder(requireContext())
                .asConfirm("提示", suggestDialogMsg) {
                    onSuggestDialogConfirm()
                }.show()
        } else {
            suggestCompany()
        }
    }

    private fun onSuggestDialogConfirm() {
        suggestCompany()
    }

    /**
     * Opens ContainerActivity with a fixed index and title, passing this company's code under
     * "code".
     */
    fun onComplaintClick(view: View) {
        ContainerActivity.start(
            requireContext(), 14, "投诉列表"
        ) { putString("code", code) }
    }

    private fun suggestCompany() {
        // The host activity must be a BaseActivity, because the cast is needed to show and hide
        // the loading overlay.
        val activity = (requireActivity() as BaseActivity)
        activity.showLoading("正在操作...")
        // On success the overlay is hidden and the data reloaded. On failure the error is only
        // logged, the overlay is hidden and nothing is reloaded.
        lifecycleScope.launch {
            try {
                val service = TypeBService.getService()
                val map = mutableMapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.instance.getUserId(),
                    "ccode" to code
                )
                service.submitStudentStats(map).checkSuccessful()
                activity.dismissLoading()
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log(ErrorMessages.getMessage(e))
                activity.dismissLoading()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompanyBinding.inflate(layoutInflater)
        binding.recyclerViewCompany.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = companyAdapter
        }
        binding.recyclerViewJob.adapter = jobAdapter
        jobAdapter.setEmptyView(R.layout.record_detail_empty)
        binding.tvSuggest.setOnClickListener(this::onSuggestClick)
        binding.tvComplaintList.setOnClickListener(this::onComplaintClick)
        // loadData is launched before multiStateContainer is assigned. The container must be in
        // place by the time the response is handled, since both branches call show on it.
        loadData()
        // The binding root is wrapped in the multi-state container, which becomes the fragment's
        // view. It starts in the loading state until loadData switches it to success or error.
        multiStateContainer = MultiStatePage.bindMultiState(binding.root)
        multiStateContainer.show(LoadingState::class.java, true) {}
        return multiStateContainer
    }

    private fun loadData() {
        lifecycleScope.launch {

            try {
                val map: MutableMap<String, Any> = mutableMapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.instance.getUserId(),
                    "code" to code
                )

                // PositionType is added only when set, so the map holds three or four entries.
                if(!TextUtils.isEmpty(positionType)){
                    map["PositionType"] = positionType
                }


                val service = TypeBService.getService()
                val response = service.getCompany(map)
                response.checkSuccessful()
                val companyBean = response.content
                // The flag is zeroed before setBean, so the bound layout already sees 0.
                if ("1" == positionType)
                    companyBean.suggest = 0
                binding.setBean(companyBean)
                // The link appears only when there are more complaints than entries in compaines.
                // For example, a count of 5 with 3 entries shows it, while 3 with 3 hides it.
                binding.tvComplaintList.visibility =
                    if (companyBean.complaintCount > companyBean.compaines.size) View.VISIBLE else View.GONE
                jobAdapter.setList(companyBean.jobs)
                companyAdapter.setList(companyBean.compaines)
                multiStateContainer.show(SuccessState::class.java, true) {}

                // Recomputed on every load, so a reload after a suggestion refreshes the
                // confirmation requirement.
                suggestDialog = companyBean.suggestDialog == 1
                suggestDialogMsg = companyBean.suggestDialogMsg

                // Only the statuses "拉黑" and "停用" recolor the name and reveal the status line. A
                // non-empty companyinfo yields text like "停用原因：" followed by the info. Otherwise
                // each status has its own fixed message.
                if (companyBean.companystatus == "拉黑" || companyBean.companystatus == "停用") {
                    binding.textViewName.setTextColor(Color.parseColor("#D6000A"))
                    binding.textViewStatus.visibility = View.VISIBLE
                    if (companyBean.companyinfo != "") {

                        var status: String? = companyBean.companystatus;
                        var companyinfo: String? = companyBean.companyinfo;
                        binding.textViewStatus.setText("${status}原因：${companyinfo}")

                    } else {
                        if (companyBean.companystatus == "拉黑") {

                            binding.textViewStatus.setText("该企业已列入黑名单")
                        }
                        if (companyBean.companystatus == "停用") {
                            binding.textViewStatus.setText("该企业已停用")
                        }

                    }

                } else {
                    binding.textViewName.setTextColor(Color.parseColor("#333333"))

                }
            } catch (e: Exception) {
                // Any failure here, whether from the request, checkSuccessful or binding, switches
                // the page to the error state.
                e.printStackTrace()
                Logger2.log(ErrorMessages.getMessage(e))
                multiStateContainer.show(ErrorState::class.java, true) {}
            }
        }
    }
}
