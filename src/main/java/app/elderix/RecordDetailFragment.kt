/*
 * Reads bmId once and asks RecordViewModel to load the detail. Each detail the view model emits
 * refills both lists, rebuilds the bottom buttons and rewires the click handlers to that newest
 * detail. Pull-to-refresh and the two AppGlobals values also lead back to loadDetail, so changes
 * made on other screens show when the user comes back. The server's operation list decides which
 * buttons appear; OPERATIONS supplies their labels and onOperation the screen each one starts.
 */
package app.elderix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.getArgument
import app.state.AppGlobals
import base.BaseFragment
import binding.RecordDetailBinding
import com.garbefen.data.bean.RecordBean
import com.garbefen.data.bean.RecordDetailBean
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.record.complaint.Complaint2Activity
import com.garbefen.exam.record.complaint.ComplaintActivity
import com.garbefen.exam.record.complaint.history.ComplaintHistoryActivity
import com.garbefen.exam.record.confirm.RecordConfirmActivity
import com.garbefen.exam.record.evaluation.EvaluationActivity
import com.garbefen.exam.record.job.detail.JobDetailActivity
import com.garbefen.exam.record.terminate.TerminateActivity
import ui.company.EvaluationAdapter
import ui.company.RecordViewModel

/**
 * 实习详情 (ContainerActivity index 4, argument "bmId"): the sign-up, job, company, evaluations,
 * complaints and insurance of one internship, with a button for each operation the server allows.
 */
class RecordDetailFragment : BaseFragment() {
    /**
     * Lazy so it is read once the arguments are attached. A missing argument gives an empty bmId,
     * which is still passed to loadDetail.
     */
    private val bmId: String by lazy { getArgument("bmId", "") }
    val viewModel: RecordViewModel by viewModels()
    private lateinit var binding: RecordDetailBinding
    private val evaluationAdapter by lazy { EvaluationAdapter() }
    /**
     * A second EvaluationAdapter that shows the complaint list. Tapping any of its rows opens the
     * complaint history, not a single complaint.
     */
    private val complaintAdapter by lazy { EvaluationAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecordDetailBinding.inflate(inflater, container, false)
        // The layout's viewModel bindings only follow LiveData with a lifecycle owner. Using the
        // view's lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.rvEvaluation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvaluation.adapter = evaluationAdapter
        binding.rvComplaint.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComplaint.adapter = complaintAdapter
        complaintAdapter.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(requireContext(), ComplaintHistoryActivity::class.java))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        binding.refreshLayout.setOnRefreshListener { viewModel.loadDetail(bmId) }
        viewModel.getRecordDetail().observe(viewLifecycleOwner) { detail ->
            binding.refreshLayout.finishRefresh()
            // Joins the three evaluation lists, in the order pingjiaGr, pingjiaQy, pingjiaXx, so
            // one RecyclerView shows them all.
            evaluationAdapter.setList(detail.pingjiaGr + detail.pingjiaQy + detail.pingjiaXx)
            complaintAdapter.setList(detail.tousu)
            showOperations(detail)
            // The floating button checks the same "tousu" permission as the bottom button, but it
            // opens ComplaintActivity rather than Complaint2Activity.
            binding.complaintFab.visibility = if (detail.canOperation("tousu")) View.VISIBLE else View.GONE
            // Listeners are set again on every emission, so the lambdas capture the latest detail
            // rather than the first one.
            binding.complaintFab.setOnClickListener { open(ComplaintActivity::class.java, detail) }
            binding.applyButton.setOnClickListener { JobDetailActivity.start(requireContext(), detail.gangwei.jobId) }
            binding.llCompanyInfo.setOnClickListener {
                ContainerActivity.start(requireContext(), 5, "公司详情") { putString("code", detail.company.companyCode) }
            }
        }
        // A screen opened from here that changed the internship (confirm, terminate, complain,
        // evaluate, insure) reports back through these.
        AppGlobals.progressLive.observe(viewLifecycleOwner) { viewModel.loadDetail(bmId) }
        AppGlobals.resultLive.observe(viewLifecycleOwner) { viewModel.loadDetail(bmId) }
        // The first load. If an AppGlobals value already holds data, its observer also fires once
        // the view starts, and that causes one more reload.
        viewModel.loadDetail(bmId)
    }

    /** One button per operation the server marks available, in the server's order. */
    private fun showOperations(detail: RecordDetailBean) {
        // Runs on every emission, so without this clear the buttons would pile up with each
        // refresh.
        binding.llBottom.removeAllViews()
        // Only entries with visible == 1 count. For example, confirm with visible 1 and jieyue
        // with visible 0 give a single 确认实习 button.
        for (op in detail.operation.filter { it.visible == 1 }) {
            // A name missing from OPERATIONS adds no button.
            val label = OPERATIONS[op.name] ?: continue
            // Inflating against llBottom with attachToRoot false gives the row that parent's
            // layout params without adding it; addView adds it below.
            val button = LayoutInflater.from(requireContext())
                .inflate(android.R.layout.simple_list_item_1, binding.llBottom, false) as TextView
            button.text = label
            // onOperation needs a branch for every key in OPERATIONS, or the button does nothing
            // when tapped.
            button.setOnClickListener { onOperation(op.name, detail) }
            binding.llBottom.addView(button)
        }
    }

    private fun onOperation(name: String, detail: RecordDetailBean) {
        // Each branch passes the values under the keys its target screen reads. jieyue sends the
        // company code as tsObject, while pingjia sends bmId as tsObject.
        when (name) {
            "confirm" -> startActivity(Intent(requireContext(), RecordConfirmActivity::class.java)
                .putExtra("jobId", detail.gangwei.jobId).putExtra("bmId", bmId))
            "jieyue" -> startActivity(Intent(requireContext(), TerminateActivity::class.java)
                .putExtra("tsObject", detail.company.companyCode).putExtra("bmId", bmId))
            "pingjia" -> startActivity(Intent(requireContext(), EvaluationActivity::class.java).putExtra("tsObject", bmId))
            "tousu" -> open(Complaint2Activity::class.java, detail)
            "insurance" -> ContainerActivity.start(requireContext(), "InsuranceKnowFragment", "保险须知") { putString("bmId", bmId) }
            "selfevaluate" -> ContainerActivity.start(requireContext(), "SelfEvaluateFragment", "实习自评") { putString("bmId", bmId) }
        }
    }

    /** The complaint screens take the internship as a RecordBean under "tsObject". */
    private fun open(activity: Class<*>, detail: RecordDetailBean) {
        // Fills only bmid, company code, company name and job name from the detail; the other
        // fields keep RecordBean's own values.
        val record = RecordBean().apply {
            bmid = bmId
            companyCode = detail.company.companyCode
            companyName = detail.company.companyName
            gwName = detail.gangwei.jobName
        }
        startActivity(Intent(requireContext(), activity).putExtra("tsObject", record))
    }

    companion object {
        /**
         * Serves as a lookup from operation name to button label. Button order follows the
         * server's list, because showOperations walks detail.operation rather than this map.
         */
        private val OPERATIONS = linkedMapOf(
            "confirm" to "确认实习",
            "jieyue" to "解约",
            "pingjia" to "评价",
            "tousu" to "投诉",
            "insurance" to "购买保险",
            "selfevaluate" to "实习自评",
        )
    }
}
