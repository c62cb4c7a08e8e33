package com.garbefen.data.bean

// Unknown type codes map to an empty string.
internal val typeMap = mapOf(1 to "单项选择题", 2 to "多项选择题", 3 to "判断题").withDefault { "" }
