/*
 * Lists random-exam records; tapping one hands its rsid back to the calling activity as extra "ID"
 * with RESULT_OK and finishes that activity.
 */
package exam.random

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.viewModels
import base.BaseListFragment
import com.garbefen.data.bean.RandomExamBean
import com.garbefen.exam.R

/**
 * 随机抽取考试列表页：点击某条记录将其 ID 写回调用方的结果并关闭当前页。
 */
class RandomListFragment : BaseListFragment<RandomExamBean>() {

    override val viewModel: RandomListViewModel by viewModels()

    /**
     * Built lazily, so inflating the empty view, which reads binding.recyclerView, waits until the
     * first getAdapter call.
     */
    private val listAdapter by lazy {
        RandomExamAdapter().apply {
            setEmptyView(layoutInflater.inflate(R.layout.fragment_record_empty, binding.recyclerView, false).apply {
                findViewById<TextView>(R.id.tv_des).text = "暂无记录！"
            })
            setOnItemClickListener { _, _, position ->
                requireActivity().run {
                    // this@apply is the adapter, so getItem reads the tapped row, not an activity
                    // member.
                    setResult(Activity.RESULT_OK, Intent().putExtra("ID", this@apply.getItem(position).rsid))
                    finish()
                }
            }
        }
    }

    /**
     * 创建列表适配器。
     */
    override fun getAdapter(): RandomExamAdapter = listAdapter

    companion object
}
