/*
 * Hosts the app's main screen as three tab fragments, keyed by radio button ids and switched by
 * hiding and showing them in one transaction. On create it removes any fragments the fragment
 * manager restored under those tags, shows the home tab and wires the radio group. It then runs an
 * update check in a coroutine unless the session flag says one was already handled, and shows a
 * policy dialog until the router holds the stored agreement. Back press asks for confirmation
 * before finishing every activity through ActivityUtils.
 */
package com.garbefen.exam

import android.os.Bundle
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import api.TypeBService
import base.BaseFragment
import com.baidu.haotian.ac.HTH
import com.garbefen.base.ui.BaseActivity
import config.UpdateConfig
import app.date.ActivityRouter
import app.date.ActivityUtils
import dialog.popup.DialogBuilder
import ext.getVersionCode
import home.PolicyDialog
import fragment.HomeFragment
import app.init.AppInit
import app.elderix.RecordSignFragment
import kotlinx.coroutines.launch
import mine.MineFragment
import app.session.LoginSession
import updater.AppUpdater

/**
 * 首页
 */
class MainActivity : BaseActivity() {

    /**
     * Keys are radio button ids inside R.id.group; each id's toString() is also the fragment's
     * tag, which init and showTab both rely on.
     */
    private val fragments = mapOf<Int, BaseFragment>(
        R.id.main to HomeFragment(),
        R.id.sign to RecordSignFragment(),
        R.id.mine to MineFragment()
    )

    /**
     * Holds the id of the tab now shown; -1 matches no key, so the first showTab has nothing to
     * hide.
     */
    private var currentIndex = -1

    override fun onBackPressed() {
        DialogBuilder(this)
            .confirm("确认", "您确定要退出吗") {
                exitApp()
            }
            .show()
    }

    private fun exitApp() {
        ActivityUtils.finishAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInit.instance.logInit()
        setContentView(R.layout.activity_main)
        init()
        // Skipped when SplashActivity's update dialog button set the login-updated flag in this
        // launch, so the update prompt is not repeated here.
        if(!LoginSession.instance.isLoginUpdated()){
            checkUpdate()
        }
        // 第一次bug协议用户点击同意，记录下来
        val router = ActivityRouter.create(this@MainActivity, "MainActivity")
        val key = "permission"
        // A missing value or anything other than "true" shows the dialog again on every launch
        // until onAgree stores "true".
        if ("true" != router.getValue(key)) {
            val dialog = PolicyDialog(this@MainActivity)
            dialog.setListener(PolicyAgreeListener(router, this@MainActivity))
            dialog.show()
        }
    }

    /**
     * Keeps the router and activity so that an agreement tap can persist the flag read in
     * onCreate.
     */
    private class PolicyAgreeListener internal constructor(
        router: ActivityRouter,
        activity: MainActivity
    ) :
        PolicyDialog.Listener {
        private val router: ActivityRouter
        private val activity: MainActivity

        init {
            this.router = router
            this.activity = activity
        }

        /**
         * Writes the same key onCreate reads, so the dialog is skipped next time, and reports the
         * agreement to HTH.
         */
        override fun onAgree() {
            router.putValue("permission", "true")
            HTH.setAgreePolicy(activity, true)
        }

        override fun onCancel() {
        }
    }


    private fun init() {
        // After recreation the manager may restore fragments under these tags; removing them stops
        // stale copies from sitting beside the new instances that showTab adds.
        fragments.keys.forEach {
            val fragment = supportFragmentManager.findFragmentByTag(it.toString())
            fragment?.let {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        }
        showTab(R.id.main)
        bindTabListener()
    }

    private fun checkUpdate() {
        lifecycleScope.launch {
            try {
                val service = TypeBService.getService()
                val param = mapOf(
                    "versionCode" to getVersionCode(this@MainActivity),
                    "uid" to LoginSession.instance.getUserId()
                )
                val response = service.checkVersion(param)
                response.checkSuccessful()
                val next = response.content
                // Offers an update only when the server code is strictly greater, e.g. server 12
                // against installed 11; equal or lower does nothing.
                if (next.versionCode > getVersionCode(this@MainActivity)) {
                    AppUpdater.getInstance().apkUrl(next.apkUrl)
                        .config(UpdateConfig(debug = false, force = next.force))
                        .title(next.updateTitle)
                        .content(next.updateContent)
                        .update()
                }
            } catch (e: Exception) {
                // Network or checkSuccessful failures are only printed, so the main screen stays
                // usable.
                e.printStackTrace()
            }
        }
    }

    private fun bindTabListener() {
        this.findViewById<RadioGroup>(R.id.group).setOnCheckedChangeListener { _, _id ->
            showTab(_id)
        }
    }

    private fun showTab(@IdRes _id: Int) {
        // Reselecting the current tab returns early, so no empty transaction is committed.
        if (currentIndex == _id) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        val next = fragments[_id]
        // A fragment not yet added goes into the container under its id tag; one already added is
        // just shown.
        next?.takeUnless { it.isAdded }?.let {
            ft.add(R.id.container, it, _id.toString())
        } ?: next?.let {
            ft.show(it)
        }
        // Hiding the previous tab in the same transaction makes the switch a single commit.
        fragments[currentIndex]?.let {
            ft.hide(it)
        }
        currentIndex = _id
        ft.commit()
    }
}
