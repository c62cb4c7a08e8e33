package com.garbefen.exam.record.complaint.detail

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import api.TypeBService
import app.ext.getExtra
import app.session.LoginSession
import binding.ActivityComplaintDetailBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.PhotoBean
import com.garbefen.exam.R
import errors.ErrorMessages
import kotlinx.coroutines.launch
import util.ToastUtil

/**
 * 投诉详情 (extra "tsId", from ComplaintHistoryActivity): one of the user's complaints and its
 * handling result.
 */
class ComplaintDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityComplaintDetailBinding
    private val tsId by lazy { getExtra("tsId", "") }

    private val photoAdapter = object : BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.complaint_item_image) {
        override fun convert(holder: BaseViewHolder, item: PhotoBean) {
            Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.image))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_detail)
        binding.lifecycleOwner = this
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "投诉详情"
        binding.imageList.layoutManager = GridLayoutManager(this, 3)
        binding.imageList.adapter = photoAdapter
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            try {
                val response = TypeBService.getService().getComplaintDetail(
                    mapOf("dtype" to 1, "uid" to LoginSession.userId, "tsId" to tsId)
                )
                response.checkSuccessful()
                binding.setBean(response.content)
                photoAdapter.setList(response.content.photos)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
            }
        }
    }
}
