/*
 * Fetches one page of notices for the logged-in user through TypeBService and loads them into the
 * list and paging state inherited from PageViewModel.
 */
package app.message

import api.TypeBService
import app.session.LoginSession
import app.viewmodel.PageViewModel
import com.garbefen.data.bean.MsgBean

class AdvertiseViewModel: PageViewModel<MsgBean>() {
    /**
     * Page 1 replaces the list. Later pages append. errorCode is 1 while currentpage <
     * pagecount, else 0.
     */
    public override suspend fun getData() {
        val resp = TypeBService.getService().getNotices(mapOf(
            "dtype" to 2,
            "uid" to LoginSession.userId,
            "currentPage" to page,
            "pageSize" to pageSize
        )).apply { checkSuccessful() }
        loading2.value = true
        val list: List<MsgBean> = resp.content
        if (page == 1) {
            listData.value = list
        } else {
            // Appends in place to the list already held, so a page-1 load must have stored a
            // non-null list first.
            listData.value!!.addAll(list)
        }
        errorCode.value = if (resp.currentpage < resp.pagecount) 1 else 0
        // Advanced only when every earlier step finished, so the next call requests the following
        // page.
        page++
    }
}
