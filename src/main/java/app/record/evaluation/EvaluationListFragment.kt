/*
 * Shows the signed-in user's evaluation records in a pull-to-refresh list. onViewCreated wires the
 * list and the refresh listener, then evaluationHistory loads the data. Each pull calls
 * evaluationHistory again. It fetches through TypeBService inside lifecycleScope and replaces the
 * adapter contents on success. Any exception ends the refresh as failed.
 */
package app.record.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.TypeBService
import com.garbefen.exam.R
import base.BaseFragment
import binding.FragmentListBinding as FragmentEvaluationListBinding
import app.date.Logger2
import errors.ErrorMessages
import app.session.LoginSession
import ui.company.EvaluationAdapter
import kotlinx.coroutines.launch

/**
 * 文件描述:我的评价
 */
class EvaluationListFragment : BaseFragment() {
    /**
     * Created on first access, so the same adapter instance survives repeated loads. Only its data
     * is swapped.
     */
    private val adapter by lazy { EvaluationAdapter(R.layout.record_detail_evaluate) }//评价列表

    private lateinit var binding: FragmentEvaluationListBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because evaluationHistory later reaches refreshLayout
        // through it.
        binding = FragmentEvaluationListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            // Every pull-down reruns the same full query. There is no paging.
            refreshLayout.setOnRefreshListener { evaluationHistory() }
            refreshLayout.autoRefresh()
        }
        evaluationHistory()
    }


    /**
     * 查询评价记录
     */
     fun evaluationHistory() {
         // Bound to the fragment's lifecycle, so an in-flight request is cancelled when the
         // fragment is destroyed.
         lifecycleScope.launch {
             try {
                 val response = TypeBService.getService().let {
                     // The query filters by dtype 3 and the userId currently stored in
                     // LoginSession.
                     it.getEvaluateList(mapOf("dtype" to 3, "uid" to LoginSession.instance.userId))
                 }
                 // If this throws, the catch block runs. The list keeps its old items and the
                 // refresh is closed as failed.
                 response.checkSuccessful()
                 // setList replaces the whole list rather than appending, which matches a full
                 // reload.
                 adapter.setList(response.content)
                 binding.refreshLayout.finishRefresh()
             } catch (e: Exception) {
                 e.printStackTrace()
                 Logger2.loge(ErrorMessages.describe(e))
                 // Passing false ends the spinner in its failed state, so the user can pull again
                 // to retry.
                 binding.refreshLayout.finishRefresh(false)
             }
         }
    }
}
