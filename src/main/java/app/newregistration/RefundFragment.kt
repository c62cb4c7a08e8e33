/*
 * Shows the user's payment records in a RefundAdapter list, with an empty view reading "无付款记录".
 * Tapping a row's refund button opens a confirm popup. Confirming calls submitWithdraw with that
 * row's ID, and once the server message dialog is dismissed, the list is cleared and reloaded.
 * Both requests run in lifecycleScope between showLoading and hideLoading. Failures are only
 * logged, so the list keeps its previous contents.
 */
package app.newregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.TypeBService
import base.BaseFragment
import binding.FragmentRefundBinding
import app.date.Logger2
import app.dialog.showDialog
import app.session.LoginSession
import com.garbefen.exam.R
import errors.ErrorMessages
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class RefundFragment : BaseFragment() {
    /**
     * Inflated on first access with no parent, so each fragment instance reuses one view tree.
     */
    private val binding: FragmentRefundBinding by lazy {
        FragmentRefundBinding.inflate(layoutInflater)
    }
    private var adapter: RefundAdapter? = null
    private var headerView:View?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = RefundAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The recycler view is passed as the parent only to get layout params; the view is not
        // attached here.
        headerView=layoutInflater.inflate(R.layout.fragment_record_empty,binding.recyclerView,false)
        headerView?.findViewById<TextView>(R.id.tv_des)?.text="无付款记录"
        adapter?.setEmptyView(headerView!!)
        // Set before the first load so that rows loaded by getPayInfo already have a listener.
        adapter?.setListener {
            XPopup.Builder(requireContext())
                .asConfirm("确认","您确定要申请退费吗？"){
                    drawback(it)
                }.show()
        }
        getPayInfo()
        return binding.root
    }

    private fun drawback(pid:String){
        lifecycleScope.launch {
            showLoading()
            try {
                val map = mapOf(
                    "pid" to pid,
                    "uid" to LoginSession.instance.userId,
                )
                val data = TypeBService.getService().submitWithdraw(map)
                data.checkSuccessful()
                // The reload runs only in the dialog's callback, so the list stays unchanged until
                // the user closes the message.
                requireContext().showDialog(data.msg){
                    // The list is cleared before reloading, so if the reload fails the empty view
                    // shows instead of outdated rows.
                    adapter?.setList(emptyList())
                    getPayInfo()
                }
            } catch (e: Exception) {
                Logger2.error(ErrorMessages.messageOf(e))
            }
            // Placed after try/catch so the loading state ends after both success and a caught
            // failure.
            hideLoading()
        }
    }

    private fun getPayInfo() {
        lifecycleScope.launch {
            showLoading()
            try {
                val map = mapOf(
                    "uid" to LoginSession.instance.userId,
                )
                val data =
                    TypeBService.getService().getPayInfo(map)
                data.checkSuccessful()
                // Replaces the whole list with the server content; an empty list shows the empty
                // view.
                adapter?.setList(data.content)
            } catch (e: Exception) {
                Logger2.error(ErrorMessages.messageOf(e))
            }
            hideLoading()
        }
    }

}
