/*
 * Paints a TextView's text with a vertical gradient between two parsed colour strings. The
 * gradient spans one text-size height from the top and is clamped beyond it.
 */
package app.ext

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

fun TextView.applyGradientText(startColor: String, endColor: String) {
    val shader = LinearGradient(
        0f, 0f, 0f, textSize,
        Color.parseColor(startColor),
        Color.parseColor(endColor),
        Shader.TileMode.CLAMP
    )
    paint.shader = shader
    invalidate()
}
