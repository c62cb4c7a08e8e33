package com.garbefen.exam.validate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.ext.getExtra
import app.validate.ValidateViewModel
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import util.ToastUtil
import java.io.File

/**
 * 人脸采集. Extra "TYPE": none = enrolment (the photo goes to ConfirmPhotoFragment, which uploads it),
 * 1 = spot check (the photo path is returned as "imgStr"), 2 = new-student check-in (the photo goes
 * to NewConfirmPhotoFragment, which posts it as a PhotoInfo event).
 */
class ValidateActivity : BaseActivity() {

    private val type: Int by lazy { getExtra("TYPE", 0) }
    private val viewModel: ValidateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "人脸采集"
        findViewById<View>(R.id.btn_capture).setOnClickListener { capture() }
        viewModel.message.observeEvent(this, false) { ToastUtil.show(it) }
        viewModel.whitelisted.observe(this) {
            findViewById<TextView>(R.id.tv_white).apply {
                visibility = if (it) View.VISIBLE else View.GONE
                text = "您已在白名单中"
            }
        }
    }

    private fun capture() {
        val path = Camera.takePicture()
        if (path == null) {
            ToastUtil.show("拍照失败，请重试")
            return
        }
        when (type) {
            1 -> setResult(Activity.RESULT_OK, Intent().putExtra("imgStr", path))
            2 -> ContainerActivity.start(this, "NewConfirmPhotoFragment") { putString("photoPath", path) }
            else -> ContainerActivity.start(this, "ConfirmPhotoFragment") { putString("photoPath", path) }
        }
        finish()
    }

    /**
     * Stand-in for the device camera: the picture is the file the system property
     * "app.camera.picture" names; null when it names no readable file.
     */
    object Camera {
        const val PROPERTY = "app.camera.picture"

        fun takePicture(): String? =
            System.getProperty(PROPERTY)?.takeIf { File(it).canRead() }
    }
}
