/*
 * Fetches one page of the user's notices per call, replacing the shared list on page 1 and
 * appending later pages, then uses the server's page counts to flag whether more remain and to set
 * the next page.
 */
package app.notice

import api.TypeBService
import app.session.LoginSession
import app.viewmodel.PageViewModel
import com.garbefen.data.bean.MsgBean

class NoticeViewModel : PageViewModel<MsgBean>() {
    override suspend fun fetchList() {
        val map = mapOf(
            "dtype" to 1,
            "uid" to LoginSession.instance.userId,
            "currentPage" to page.toInt(),
            "pageSize" to pageSize
        )
        val result = TypeBService.service.getNotices(map)
        result.checkSuccessful()
        loadingState.setValue(true)
        val ls = result.content
        if (page == 1) {
            listData.value = ls
        } else {
            listData.value!!.addAll(result.content)
        }
        // 1 while more pages remain, 0 on the last page
        errorCode.value = if (result.currentpage < result.pagecount) 1 else 0
        // A currentpage of 2 from the server sets page to 3.
        page = result.currentpage + 1
    }
}
