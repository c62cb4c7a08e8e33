package dialog.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import loading.LoadingDialog

/**
 * The app's wrapper over XPopup.Builder: set the options first, then build a popup and show() it.
 */
class DialogBuilder(context: Context) {
    private val builder = XPopup.Builder(context)

    fun canceledOnTouchOutside(cancel: Boolean) = apply { builder.dismissOnTouchOutside(cancel) }

    fun setCanceledOnTouchOutside(cancel: Boolean) = canceledOnTouchOutside(cancel)

    /** false: the back key does not close the popup. */
    fun setCancelable(cancelable: Boolean) = apply { builder.dismissOnBackPressed(cancelable) }

    fun isDestroyOnDismiss(destroy: Boolean) = apply { builder.isDestroyOnDismiss(destroy) }

    /** A loading popup with the text (the LoadingDialog default when null). */
    fun message(content: String? = null): BasePopupView =
        builder.asLoading(content ?: LoadingDialog.getDefaultOptions().message)

    fun confirm(title: String, msg: String?, callback: () -> Unit): BasePopupView =
        builder.asConfirm(title, msg) { callback() }

    /** Null button texts keep the defaults; isHideCancel leaves only the confirm button. */
    fun config(
        title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
        onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?, isHideCancel: Boolean
    ): BasePopupView = builder.asConfirm(
        title, content, cancelText, confirmText,
        onConfirm?.let { { it() } }, onCancel?.let { { it() } }, isHideCancel
    )

    fun setTitleMessage(title: String, content: String?, onConfirm: () -> Unit, onCancel: () -> Unit) =
        config(title, content, null, null, onConfirm, onCancel, false)

    /** A message with a single confirm button. */
    fun tips(content: String?, onConfirm: () -> Unit = {}) =
        config("提示", content, null, null, onConfirm, null, true)

    fun setItems(title: String, items: Array<String>, onSelect: (Int, String) -> Unit): BasePopupView =
        builder.asCenterList(title, items) { position, text -> onSelect(position, text) }

    fun custom(popup: BasePopupView): BasePopupView = builder.asCustom(popup)

    // The other names callers use for custom.
    fun setDialog(popup: BasePopupView) = custom(popup)
    fun dialog(popup: BasePopupView) = custom(popup)
    fun setContent(popup: BasePopupView) = custom(popup)
    fun withDialog(popup: BasePopupView) = custom(popup)
    fun setCustomView(popup: BasePopupView) = custom(popup)
}
