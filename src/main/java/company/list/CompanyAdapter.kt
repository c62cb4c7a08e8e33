/*
 * Shows CompanyBean rows through data binding: the binding is attached when a holder is created,
 * and convert later looks it up, sets the item and styles the row by companystatus.
 */
package company.list

import android.graphics.Color
import android.view.View

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.CompanyBean
import com.garbefen.exam.R

import binding.CompainesItemBinding as RvCompanyBinding

import adapter.BaseListAdapter

// 布局固定为 compaines_item，layoutId 参数不参与构造
class CompanyAdapter(@LayoutRes layoutId: Int = R.layout.compaines_item, emptyMsg: String = "暂无记录！") :
    BaseListAdapter<CompanyBean>(R.layout.compaines_item, emptyMsg = emptyMsg) {

    // 创建ViewHolder时绑定DataBinding
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // bind() attaches the binding to itemView, so getBinding() in convert() can find it later.
        // Without it, every row would stay unbound.
        RvCompanyBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CompanyBean) {
        // Null when bind() never ran on this view; the row is then left as it was.
        DataBindingUtil.getBinding<RvCompanyBinding>(holder.itemView)?.let {
            it.setItem(item)
            // Applies the item's bindings immediately, before the manual styling below.
            it.executePendingBindings()
            if (item.companystatus == "拉黑" || item.companystatus == "停用") {
                it.textViewName.setTextColor(Color.parseColor("#D6000A"))
                it.textViewStatus.visibility=View.VISIBLE
                // Example: status 停用 with companyinfo x shows 停用原因：x; an empty companyinfo falls
                // back to the fixed message for that status.
                if(item.companyinfo!=""){
                    it.textViewStatus.text=item.companystatus+"原因："+item.companyinfo
                }else{
                    if(item.companystatus=="拉黑"){
                        it.textViewStatus.text="该企业已列入黑名单"
                    }
                    if(item.companystatus=="停用"){
                        it.textViewStatus.text="该企业已停用"
                    }
                }
            } else {
                // Holders are recycled, so this reset keeps a restricted row's red name and status
                // line from carrying over.
                it.textViewName.setTextColor(Color.parseColor("#333333"))
                it.textViewStatus.visibility=View.GONE
            }
        }
    }
}
