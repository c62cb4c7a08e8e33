/*
 * Context helpers for screen height in pixels, opening a URL through a browser chooser, and
 * reading this package's version code and name.
 */
package app.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels

@JvmName("screenHeightOf")
fun Context.getScreenHeight(): Int = screenHeight

//跳转到浏览器
fun Context.openInBrowser(url: String) {
    try {
        // Any launch failure, such as no app handling the URL, is silently swallowed.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), "请选择浏览器"))
    } catch (e: Exception) {
    }
}

//获取版本号
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode

fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName
