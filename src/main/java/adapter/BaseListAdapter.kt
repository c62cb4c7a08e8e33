package adapter

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter with load-more; while it holds no item it shows emptyMsg, unless the caller sets
 * its own empty view.
 */
abstract class BaseListAdapter<T>(@LayoutRes layoutResId: Int, private val emptyMsg: String = "暂无记录！") :
    BaseRecyclerAdapter<T, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if ((emptyLayout?.childCount ?: 0) == 0) {
            setEmptyView(TextView(recyclerView.context).apply {
                text = emptyMsg
                gravity = Gravity.CENTER
                setPadding(0, 60, 0, 60)
            })
        }
    }
}
