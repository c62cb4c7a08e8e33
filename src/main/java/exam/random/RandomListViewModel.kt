/*
 * Loads all random-exam records in one request: the service is called, success is checked,
 * loadingState becomes true, then content is published as listData.
 */
package exam.random

import api.TypeBService
import app.viewmodel.PageViewModel
import com.garbefen.data.bean.RandomExamBean

/**
 * 随机抽取考试记录列表的视图模型，拉取后一次性给值。
 */
class RandomListViewModel : PageViewModel<RandomExamBean>() {

    /**
     * 拉取随机考试列表并一次性写入 [listData]。
     */
    override suspend fun fetchList() {
        val res = TypeBService.getService().randomExamList().apply {
            checkSuccessful()
        }
        loadingState.value = true
        listData.value = res.content
    }
}
