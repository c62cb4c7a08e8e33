/*
 * Byte array output stream that exposes its internal buffer without copying.
 */
package app.io

import java.io.ByteArrayOutputStream

/**
 * 字节数组流，用于向字节数组写入字节流，并可直接访问内部缓冲区
 */
class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    val buffer: ByteArray get() = buf
}
