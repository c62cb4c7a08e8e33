package com.garbefen.data.bean

/**
 * Every field is nullable; videomodel holds the child VideoModule entries when present.
 */
data class VideoModuleBean(
    var type: String?,//类型
    var videoimg1: String?,//headUrl
    var videoimg2: String?,//backCoverUrl
    var pfjystatus: Boolean?,//是否展示
    var xltsstatus: Boolean?,//是否展示
    var videomodel: MutableList<VideoModule>?,//子集合
    var videomodulename: String?,//副标题
)
