/*
 * Lists the current user's leave requests page by page; the fragment supplies LeaveListViewModel
 * and LeaveListAdapter to the list base class it extends. fetchList requests the page held in
 * page, merges the answer into listData and moves page on from the server's own currentpage.
 */
package leave.list

import adapter.BaseListAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.PageViewModel
import base.BaseListFragment
import binding.LeaveListItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.LeaveItemBean
import com.garbefen.exam.R

/** 请假记录 (FR "LeaveListFragment"): the user's leave requests, paged from leave.ashx dtype 2. */
class LeaveListFragment : BaseListFragment<LeaveItemBean>() {
    override val viewModel: LeaveListViewModel by viewModels()
    private val listAdapter by lazy { LeaveListAdapter() }

    override fun getAdapter() = listAdapter
}

class LeaveListViewModel : PageViewModel<LeaveItemBean>() {
    override suspend fun fetchList() {
        val response = TypeBService.getService().getLeaveList(
            mapOf("dtype" to 2, "uid" to LoginSession.userId, "currentPage" to page, "pageSize" to pageSize)
        )
        response.checkSuccessful()
        loadingState.value = true
        // Page 1 replaces the list, so a refresh drops old rows; later pages append to what is
        // shown, starting from empty if nothing was set.
        listData.value = if (page == 1) response.content else listData.value.orEmpty() + response.content
        // 1 while pages remain: currentpage 2 of pagecount 3 gives 1 and page becomes 3; on 3 of 3
        // it gives 0.
        errorCode.value = if (response.currentpage < response.pagecount) 1 else 0
        page = response.currentpage + 1
    }
}

class LeaveListAdapter : BaseListAdapter<LeaveItemBean>(R.layout.leave_list_item) {
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        LeaveListItemBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: LeaveItemBean) {
        DataBindingUtil.getBinding<LeaveListItemBinding>(holder.itemView)?.apply {
            setItem(item)
            executePendingBindings()
        }
    }
}
