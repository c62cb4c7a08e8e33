/*
 * Holds the process-wide default options of the loading popup; options are built through Builder,
 * whose message has a built-in default unless setMessage replaces it, and setDefaultOptions swaps
 * the whole set.
 */
package loading

/**
 * The defaults of the app's loading popup (see dialog.popup.DialogBuilder.message).
 */
object LoadingDialog {
    private var defaultOptions = LoadingDialogOptions.Builder().build()

    fun setDefaultOptions(options: LoadingDialogOptions) {
        defaultOptions = options
    }

    fun getDefaultOptions() = defaultOptions
}

class LoadingDialogOptions private constructor(val message: String) {
    class Builder {
        private var message = "正在加载中"

        fun setMessage(message: String) = apply { this.message = message }

        fun build() = LoadingDialogOptions(message)
    }
}
