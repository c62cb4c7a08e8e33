/*
 * Builds a route URI for one of three map apps from the destination's coordinates and URI-encoded
 * name (null becomes empty) and passes it to open, which starts it as ACTION_VIEW.
 */
package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import util.ToastUtil

/**
 * Hands a route to the school (GCJ-02 coordinates) to a map app: 1 高德, 2 百度, 3 腾讯
 * (MapSchoolActivity's SelectMapDialog).
 */
object MapLauncher {

    /**
     * JvmStatic lets Java callers use MapLauncher.openFirstMap without INSTANCE.
     */
    @JvmStatic
    fun openFirstMap(activity: Activity, lat: Double, lon: Double, name: String?) =
        open(activity, "amapuri://route/plan/?dlat=$lat&dlon=$lon&dname=${Uri.encode(name ?: "")}&dev=0&t=0", "高德地图")

    @JvmStatic
    fun openSecondMap(activity: Activity, lat: Double, lon: Double, name: String?) =
        open(activity, "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(name ?: "")}&coord_type=gcj02&mode=driving", "百度地图")

    @JvmStatic
    fun openThirdMap(activity: Activity, lat: Double, lon: Double, name: String?) =
        open(activity, "qqmap://map/routeplan?type=drive&tocoord=$lat,$lon&to=${Uri.encode(name ?: "")}", "腾讯地图")

    private fun open(activity: Activity, uri: String, appName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show("请先安装$appName")
        }
    }
}
