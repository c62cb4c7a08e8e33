package com.garbefen.exam.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R

/**
 * 网页: shows the page at the "url" extra, titled with the page's own title.
 */
class WebActivity : BaseActivity() {

    companion object {
        val launcher = Launcher()

        fun start(context: Context?, url: String?) {
            context ?: return
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url))
        }
    }

    class Launcher {
        fun open(activity: Activity, url: String?) = start(activity, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val toolbar = findViewById<Toolbar>(R.id.web_toolbar)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                toolbar.title = title
            }
        }
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
