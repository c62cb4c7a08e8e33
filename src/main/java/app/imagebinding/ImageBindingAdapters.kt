package app.imagebinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageBindingAdapters {

    /**
     * 加载图片到 ImageView 上
     *
     * @param view      目标imageView
     * @param url       图片地址
     * @param error     绑定属性 error 对应的图片
     */
    @JvmStatic
    @BindingAdapter(value=["imageUrl", "error"])
    fun loadImage(
        view: ImageView,
        url: String,
        error: Drawable?
    ) {
        // requireAll defaults to true, so data binding uses this adapter only when both imageUrl
        // and error are set.
        Glide
            .with(view.context)
            .load(url).error(error)
            .into(view)
    }

    /**
     * 图片地址为空时直接显示[placeholder]，否则按[loadImage]加载
     *
     * @param imageView      目标imageView
     * @param url       图片地址
     * @param placeholder     图片地址为空时显示的图片
     */
    @JvmStatic
    @BindingAdapter(value=["imageUrl", "placeholder"], requireAll =false)
    fun loadImageOrPlaceholder(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?
    ) {
        // Only null skips Glide; an empty string still goes to loadImage, with the placeholder
        // passed as its error drawable.
        if(url==null){
            imageView.setImageDrawable(placeholder)
        }else
            loadImage(imageView,url, placeholder)
    }
}
