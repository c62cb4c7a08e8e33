package com.garbefen.data.bean

import java.io.Serializable

/**
 * Serializable so instances can pass through Java serialization; every field may be null.
 */
data class VideoModule(
    var id: String?,//ID值
    var Jnumber: String?,//集数
    var title: String?,//视频名称
    var tname: String?,
    var vimg: String?,//封面地址
    var vlong: String?,//视频时长
    var vname: String?,//电视剧名称
    var vurl: String?,//视频地址
    var content: String?,//内容
    var type: String?,
): Serializable
