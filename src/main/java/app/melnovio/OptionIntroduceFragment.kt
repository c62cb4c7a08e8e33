/*
 * Supplies BaseListFragment with a view model whose fetchList requests one page of
 * instruction.ashx entries for the logged-in user, and with an adapter whose rows open their
 * detail.
 */
package app.melnovio

import androidx.fragment.app.viewModels
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.PageViewModel
import base.BaseListFragment
import com.garbefen.data.bean.OptionIntroduceBean
import com.garbefen.exam.ContainerActivity

/**
 * 项目介绍 (FR "OptionIntroduceFragment"): the programme introductions, paged from instruction.ashx;
 * a row opens its detail (FR "OptionIntroduceDetailFragment", argument "id" = newsid).
 */
class OptionIntroduceFragment : BaseListFragment<OptionIntroduceBean>() {
    override val viewModel: OptionIntroduceViewModel by viewModels()
    private val listAdapter by lazy {
        OptionIntroAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ContainerActivity.start(requireContext(), "OptionIntroduceDetailFragment", item.title) {
                    putString("id", item.newsid)
                }
            }
        }
    }

    override fun getAdapter() = listAdapter
}

class OptionIntroduceViewModel : PageViewModel<OptionIntroduceBean>() {
    override suspend fun fetchList() {
        val response = TypeBService.getService().getOptionIntroList(
            mapOf("dtype" to 1, "uid" to LoginSession.userId, "currentPage" to page, "pageSize" to pageSize)
        )
        response.checkSuccessful()
        loadingState.value = true
        // Page 1 replaces the rows; a later page is appended, e.g. 10 old rows plus 10 new give
        // 20.
        listData.value = if (page == 1) response.content else listData.value.orEmpty() + response.content
        // E.g. currentpage 2 of pagecount 5 gives 1, more to load; 5 of 5 gives 0, the end footer.
        errorCode.value = if (response.currentpage < response.pagecount) 1 else 0
        // The next page follows the server's currentpage, not a local count.
        page = response.currentpage + 1
    }
}
