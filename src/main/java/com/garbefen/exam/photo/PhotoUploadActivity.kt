/*
 * Runs a photo upload screen: tapping the add image or the preview asks for camera and storage
 * permission, then shows a one-item dialog that opens the photo picker. The picked file is
 * base64-encoded and passed to the view model. The screen then watches the view model for tip
 * HTML, the uploaded image URL and a save-done signal. The submit button only calls the view
 * model, and the success dialog closes the screen.
 */
package com.garbefen.exam.photo

import android.Manifest
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import binding.ActivityPhotoUploadBinding
import ext.observeToastAndLoadingDialog
import permission.Permission
import picker.PhotoPicker
import dialog.popup.DialogBuilder
import viewmodel.PhotoUploadViewModel
import java.io.File

/**
 * 照片上传页面：申请权限后拍照，图片转为 base64 上传并展示，保存成功后弹窗返回。
 */
class PhotoUploadActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or observer can touch it.
     */
    private lateinit var binding: ActivityPhotoUploadBinding
    private val viewModel by viewModels<PhotoUploadViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.run {
            tvTitle.text = getString(R.string.title_photo_upload)
            ivBack.setOnClickListener { finish() }
        }

        // 点击 ivAddPhoto → 申请权限后拍照
        binding.ivAddPhoto.setOnClickListener { requestCameraPermissions() }
        // 重新拍摄预览
        binding.ivPhoto.setOnClickListener { requestCameraPermissions() }
        binding.btnSubmit.setOnClickListener { viewModel.submit() }

        // 通用 loading 监听
        viewModel.observeToastAndLoadingDialog(
            this,
            onShow = { showLoading() },
            onHide = { dismissLoading() }
        )

        // The HTML is rendered with legacy mode, which separates block elements with blank lines.
        viewModel.htmlText().observe(this) { html ->
            binding.tvTip.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Each new URL swaps the add button for the preview. Later taps on the preview rerun the
        // same permission and pick flow.
        viewModel.imageUrl().observe(this) { url ->
            binding.ivAddPhoto.visibility = View.GONE
            binding.ivPhoto.visibility = View.VISIBLE
            Glide.with(this).load(url).into(binding.ivPhoto)
        }
        viewModel.saveDone().observe(this) { showSaveSuccessDialog() }
    }

    /** 弹出"选择来源"对话框：拍照 */
    private fun showPhotoSourceDialog() {
        // The dialog has only one entry, so any selection starts the picker.
        DialogBuilder(this)
            .setItems("请选择一项", arrayOf("拍照")) { _, _ ->
                pickAndUploadPhoto()
            }
            .show()
    }

    private fun showSaveSuccessDialog() {
        DialogBuilder(this)
            .setContent(
                ResultDialog(
                    this, R.drawable.icon_dialog_success,
                    "保存成功",
                    "返回"
                ) { finish() }
            )
            .show()
    }

    /** 通过 [PhotoPicker] 取图 → base64 → 上传 */
    private fun pickAndUploadPhoto() {
        // The whole file is read into memory. Base64.DEFAULT wraps lines every 76 characters, so
        // the newlines are removed to send one continuous string.
        PhotoPicker.getInstance().pick(this, false) { _, path ->
            val base64 = Base64.encodeToString(
                File(path).readBytes(),
                Base64.DEFAULT
            ).replace("\n", "")
            viewModel.uploadImage(base64)
        }
    }

    /**
     * 拍照需要摄像头及存储权限，
     * 所以先申请这些权限，请求成功后再弹出"来源选择"对话框
     */
    private fun requestCameraPermissions() {
        Permission.request(
            "上传图片可能需要申请存储及摄像头等相机功能权限",
            this,
            ::showPhotoSourceDialog,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
