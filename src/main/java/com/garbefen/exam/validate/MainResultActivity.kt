package com.garbefen.exam.validate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ext.getExtra
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R

/** Result of the face photo upload (extra "result"): done, or take the photo again. */
class MainResultActivity : BaseActivity() {

    private val result: Boolean by lazy { getExtra("result", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_result)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "人脸采集"
        findViewById<ImageView>(R.id.iv_result)
            .setImageResource(if (result) R.drawable.icon_dialog_success else R.drawable.ic_red_tip_warn)
        findViewById<TextView>(R.id.tv_result).text = if (result) "人脸照片上传成功" else "人脸照片上传失败"
        findViewById<Button>(R.id.btn_result).apply {
            text = if (result) "完成" else "重新采集"
            setOnClickListener {
                if (!result) startActivity(Intent(this@MainResultActivity, ValidateActivity::class.java))
                finish()
            }
        }
    }
}
