package image

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

/**
 * A grid of picked pictures followed by an "add" tile while fewer than maxCount are held; a tap on
 * the tile calls onAdd.
 */
class ImageAdapter(private val context: Context, private val onAdd: () -> Unit) :
    RecyclerView.Adapter<ImageAdapter.Holder>() {

    val data: MutableList<LocalMedia> = ArrayList()
    private var maxCount = 9

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun replaceData(list: Collection<LocalMedia>) {
        data.clear()
        data.addAll(list.take(maxCount))
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (data.size < maxCount) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = parent.resources.displayMetrics.widthPixels / 4
        return Holder(ImageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(8, 8, 8, 8) }
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < data.size) {
            val media = data[position]
            holder.image.setOnClickListener(null)
            Glide.with(context).load(media.compressPath ?: media.path).into(holder.image)
        } else {
            Glide.with(context).clear(holder.image)
            holder.image.setImageResource(android.R.drawable.ic_input_add)
            holder.image.setBackgroundColor(Color.parseColor("#F2F2F2"))
            holder.image.setOnClickListener { onAdd() }
        }
    }
}
