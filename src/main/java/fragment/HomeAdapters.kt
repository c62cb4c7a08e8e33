package fragment

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import binding.ItemHome3Binding
import binding.ItemHome4Binding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.BannerBean
import com.garbefen.data.bean.Home3Bean
import com.garbefen.data.bean.Home4Bean
import com.garbefen.exam.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** One home section (ItemHome4): its title over a grid of its tiles. */
class HomeSectionAdapter : BaseQuickAdapter<Home4Bean, BaseViewHolder>(R.layout.item_home4) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        ItemHome4Binding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Home4Bean) {
        DataBindingUtil.getBinding<ItemHome4Binding>(holder.itemView)?.let {
            it.item = item
            it.recyclerView.layoutManager = GridLayoutManager(context, 4)
            it.recyclerView.adapter = HomeTileAdapter().apply { setList(item.children) }
            it.executePendingBindings()
        }
    }
}

/** One home tile (ItemHome3): icon, name and badge; a tap runs the tile's own click listener. */
class HomeTileAdapter : BaseQuickAdapter<Home3Bean, BaseViewHolder>(R.layout.item_home3) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        ItemHome3Binding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Home3Bean) {
        DataBindingUtil.getBinding<ItemHome3Binding>(holder.itemView)?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}

/** The home banner's pages: each BannerBean's picture. */
class HomeBannerAdapter(banners: List<BannerBean>) : BannerImageAdapter<BannerBean>(banners) {
    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.srcurl).into(holder.imageView)
    }
}
