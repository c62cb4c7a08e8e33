package app.newregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.TypeBService
import app.base.BaseFragment
import app.databinding.FragmentRefundBinding
import app.date.Logger2
import app.dialog.showDialog
import app.session.LoginSession
import kotlinx.coroutines.launch

class RefundFragment : BaseFragment() {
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
        // Inflated against the list with attach set to false, so it gets its parameters but is not
        // added here.
        headerView=layoutInflater.inflate(R.layout.layout_no_data,binding.recyclerView,false)
        headerView?.findViewById<TextView>(R.id.textView)?.text="无付款记录"
        adapter?.Z(headerView!!)
        // The listener gets the item ID, and the refund request is sent only after the user
        // confirms.
        adapter?.setListener {
            d5.a.a_2(requireContext())
                .d("确认","您确定要申请退费吗？"){
                    drawback(it)
                }.H()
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
                val data = TypeBService.getService().applyRefund(map)
                data.checkSuccessful()
                // Inside the dialog callback, the list is cleared and then fetched again so the
                // new status appears.
                requireContext().showDialog(data.msg){
                    adapter?.b0(emptyList())
                    getPayInfo()
                }
            } catch (e: Exception) {
                Logger2.error(ea.a.a(e))
            }
            // This sits after the try/catch, so loading is hidden on both success and a logged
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
                    TypeBService.getService().getRefundInfo(map)
                data.checkSuccessful()
                adapter?.b0(data.content)
            } catch (e: Exception) {
                // Failures are only logged. The list keeps whatever it showed before.
                Logger2.error(ea.a.a(e))
            }
            hideLoading()
        }
    }

}
