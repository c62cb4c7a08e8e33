package com.garbefen.exam.record.complaint

import android.os.Bundle
import androidx.fragment.app.viewModels
import api.TypeBService
import app.ext.getArgument
import app.session.LoginSession
import app.viewmodel.PageViewModel
import base.BaseListFragment
import com.garbefen.data.bean.EvaluateBean
import ui.company.EvaluationAdapter

/**
 * 投诉列表 (ContainerActivity index 14, argument "code"): the complaints filed against one company,
 * paged from sxTslist.
 */
class ComplaintListFragment : BaseListFragment<EvaluateBean>() {
    override val viewModel: ComplaintListViewModel by viewModels()
    private val listAdapter by lazy { EvaluationAdapter() }

    override fun getAdapter() = listAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.code = getArgument("code", "")
    }
}

class ComplaintListViewModel : PageViewModel<EvaluateBean>() {
    var code = ""

    override suspend fun fetchList() {
        val response = TypeBService.getService().getEvaluations(
            mapOf(
                "dtype" to 1,
                "uid" to LoginSession.userId,
                "code" to code,
                "currentPage" to page,
                "pageSize" to pageSize
            )
        )
        response.checkSuccessful()
        loadingState.value = true
        listData.value = if (page == 1) response.content else listData.value.orEmpty() + response.content
        errorCode.value = if (response.currentpage < response.pagecount) 1 else 0
        page = response.currentpage + 1
    }
}
