package app.compat

import app.base.RandomFactory
import app.util.RandomProvider
import random.ThreadLocalRandomProvider

/**
 * Uses [ThreadLocalRandomProvider] when the Android SDK level is at least 34 or cannot be
 * determined; otherwise falls back to the provider of [RandomFactory].
 */
open class SdkGatedFactory : RandomFactory() {

    // SDK_INT read reflectively; null when it cannot be read or is not positive
    private object SdkVersion {
        /**
         * Evaluated once, on first access to SdkVersion, so the reflective lookup never repeats.
         */
        val sdkInt: Int? = runCatching {
            val c = Class.forName("android.os.Build\$VERSION")
            (c.getField("SDK_INT")[null] as? Int)?.takeIf { it > 0 }
        }.getOrNull()
    }

    /**
     * An unreadable SDK level counts as high enough, so without android.os.Build the thread-local
     * provider is chosen.
     */
    private fun isSdkAtLeast(min: Int): Boolean = SdkVersion.sdkInt?.let { it >= min } ?: true
    override fun createProvider(): RandomProvider = if (isSdkAtLeast(34)) ThreadLocalRandomProvider() else super.createProvider()
}
