/*
 * Reads and writes Strings for Gson one token at a time, choosing the read path by peeking at the
 * next token.
 */
package adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * String 的 Gson 适配器：JSON 中的 null 读成 ""，数字和布尔值读成它们的文本；写出时 null 写成 ""。
 */
class StringTypeAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value ?: "")
    }

    override fun read(reader: JsonReader): String {
        // Only NULL and BOOLEAN get their own branch. nextString also accepts a number and returns
        // its literal text, so 12.50 stays "12.50". An object or array token makes it throw.
        return when (reader.peek()) {
            JsonToken.NULL -> {
                // The null token must be consumed, or the reader stays on it and the next read
                // fails.
                reader.nextNull()
                ""
            }
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> reader.nextString()
        }
    }
}
