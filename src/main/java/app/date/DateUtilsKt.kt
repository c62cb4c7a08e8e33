/*
 * Date helpers that share one SimpleDateFormat. Each function first applies its own localized
 * pattern and then parses or formats, so a pattern set by an earlier call never carries over to
 * the next one.
 */
@file:JvmName("DateUtilsKt")

package app.date

import java.text.SimpleDateFormat

private val simpleDateFormat = SimpleDateFormat()

/**
 * Returns whole days, not hours: milliseconds divided by 24, 60, 60 and 1000 in turn, truncated
 * toward zero. For example, 36 hours gives 129600000 ms, then 1500 after the three smaller
 * divisions, and finally 1.
 */
fun diffHours(format: String, sTime: String, eTime: String): Long {
    simpleDateFormat.applyLocalizedPattern(format)
    return (simpleDateFormat.parse(eTime).time - simpleDateFormat.parse(sTime).time) / 24 / 60 / 60 / 1000
}

fun String.isBefore(format: String, otherTime: String): Boolean {
    simpleDateFormat.applyLocalizedPattern(format)
    return simpleDateFormat.parse(this).time < simpleDateFormat.parse(otherTime).time
}

infix fun Long.formatTime(format: String): String {
    simpleDateFormat.applyLocalizedPattern(format)
    return simpleDateFormat.format(this)
}

// The call form formatTime(time, format).
@JvmName("formatTimeOf")
fun formatTime(time: Long, format: String): String = time formatTime format

fun String.parseTime(format: String = "yyyy-MM-dd"): Long {
    simpleDateFormat.applyLocalizedPattern(format)
    return simpleDateFormat.parse(this).time
}
