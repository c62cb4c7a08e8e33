/*
 * Binds RefundInfoBean rows into item_refund_info_layout and adds spacing around the list. It
 * shows the refund button only for rows whose status is exactly "已缴费", and passes the row's ID to
 * a listener on click.
 */
package app.newregistration

import android.view.View
import app.ext.ViewExt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.RefundInfoBean
import com.garbefen.exam.R

class RefundAdapter : BaseQuickAdapter<RefundInfoBean, BaseViewHolder>(R.layout.item_refund_info_layout) {
    /**
     * lateinit, so setListener must run before any refund click, or the click throws.
     */
    private lateinit var listener:(String)->Unit

    fun setListener(listener:(String)->Unit){
        this.listener=listener
    }

    override fun convert(holder: BaseViewHolder, item: RefundInfoBean) {
        holder.setText(R.id.tvStudentName, item.sname)
            .setText(R.id.tvTitle, item.description)
            .setText(R.id.tvAmount, item.total)
            .setText(R.id.tvTime, item.addtime)
            .setText(R.id.tvPaymentType, item.paytype)
            .setText(R.id.tvStatus, item.paystatus)
        val view = holder.getView<View>(R.id.rootPay)
        val itemPosition = getItemPosition(item)
        // Every row gets a top margin of 30, and only the last row gets a bottom margin of 30. In
        // a three-item list, positions 0 and 1 get 0 at the bottom and position 2 gets 30.
        if (data.isNotEmpty()) {
            ViewExt.setMarginTop(view, 30)
            if (itemPosition == data.size - 1) {
                ViewExt.setMarginBottom(view, 30)
            } else {
                ViewExt.setMarginBottom(view, 0)
            }
        }

        val applyRefund=holder.getView<View>(R.id.applyRefund)
        if (item.paystatus=="已缴费"){
            applyRefund.visibility=View.VISIBLE
        }else{
            applyRefund.visibility=View.GONE
        }
        // The click handler is attached on every bind, even when the button is hidden.
        applyRefund.setOnClickListener { this.onPayClick(item,it) }
    }

    private fun onPayClick(item: RefundInfoBean, view: View) {
        listener(item.ID)
    }


}
