/*
 * Holds the list parsed from the videomodel key, which may be null.
 */
package com.garbefen.data.bean

data class VideoListBean(var videomodel: List<VideoModule>?)
