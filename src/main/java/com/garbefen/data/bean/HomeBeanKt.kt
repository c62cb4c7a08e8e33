@file:JvmName("HomeBeanKt")

package com.garbefen.data.bean

import com.garbefen.exam.R

// 按考试 id 取标题图片，未知 id 使用默认图片
internal val titleResMap = mapOf(
    "10013" to R.drawable.title_ruxue,
    "10020" to R.drawable.title_xingce,
    "10031" to R.drawable.title_lunwen,
    "10036" to R.drawable.title_xingface,
    "10106" to R.drawable.title_siyeshi
    ).withDefault { R.drawable.title_ruxue }
