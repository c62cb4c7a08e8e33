/*
 * Glide applies transform to each loaded bitmap. equals, hashCode and updateDiskCacheKey all
 * depend on the ID, radius and color together. Glide's memory and disk caches use them to tell one
 * setting of this transformation from another.
 */
package app.date

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation: the picture with rounded corners (radius in dp) on a background of color.
 */
class ImageTransformation(private val radius: Int, private val color: Int) : BitmapTransformation() {

    /**
     * Draws at the source bitmap's own size, whatever outWidth and outHeight say. The pooled
     * bitmap may hold old pixels, so it is filled with color first, and that color shows in the
     * cut-off corners.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(color)
        // Converts dp to px with the system density: radius 8 on a density-3 screen gives 24 px
        // corners.
        val r = radius * android.content.res.Resources.getSystem().displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The rectangle matches the bitmap exactly, so the shader paints the picture one-to-one
        // and CLAMP never comes into play.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), r, r, paint)
        return result
    }

    override fun equals(other: Any?) = other is ImageTransformation && other.radius == radius && other.color == color

    override fun hashCode() = ID.hashCode() * 31 + radius * 17 + color

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        // Writes radius and color as two 4-byte ints in one 8-byte buffer. Radius 8 with color 0
        // therefore gives a different key from radius 0 with color 8.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(color).array())
    }

    private companion object {
        const val ID = "app.date.ImageTransformation"
    }
}
