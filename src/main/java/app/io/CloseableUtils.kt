package app.io

import java.io.Closeable

/**
 * 关闭可关闭对象。
 * 若 [cause] 为 `null`，关闭时抛出的异常会直接抛出；
 * 否则关闭时抛出的异常会被添加为 [cause] 的抑制异常，不再抛出。
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        // The close failure is attached to cause and never thrown.
        cause.addSuppressed(closeException)
    }
}
