/*
 * Groups Home3Bean children under a title and a showType, plus an optional video bean; children
 * has no default, so every caller must supply it.
 */
package com.garbefen.data.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Home4Bean(
    val showType: Int = 1,// 1:列表紧凑型，2：列表宽松，3:大按钮，4：视频
    val title: String = "",
    val children: MutableList<Home3Bean>,// show=1，包含 imgUrl/text；show=2，包含 {title text count}
    var videoBean: VideoModuleBean? = null

)
