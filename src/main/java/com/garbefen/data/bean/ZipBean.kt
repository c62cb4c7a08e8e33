/*
 * Pairs a VideoModuleBean with a HomeModuleBean. Either may be null, but neither has a default, so
 * callers must pass both.
 */
package com.garbefen.data.bean

data class ZipBean(
    var data1: VideoModuleBean?, var data2: HomeModuleBean?
)
