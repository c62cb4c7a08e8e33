package app.throwable

import app.strategy.DefaultStrategy
import kotlin.random.Random
import java.lang.reflect.Method

open class ThrowableSuppressor {

    open fun createStrategy(): Random {
        return DefaultStrategy()
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the method was not found; the exception is attached to cause.
        MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    object MethodCache {
        /**
         * Method reference to [Throwable.addSuppressed] or `null` if such method doesn't exist.
         */
        @JvmField
        val addSuppressedMethod: Method?

        /**
         * Method reference to [Throwable.getSuppressed] or `null` if such method doesn't exist.
         */
        @JvmField
        val getSuppressedMethod: Method?

        init {
            // Looked up once when the object is first used, then reused.
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.find {
                // Matches by parameter type, so only the overload taking a Throwable is picked.
                it.name == "addSuppressed" && it.parameterTypes.firstOrNull()
                    ?.equals(Throwable::class.java) == true
            }
            getSuppressedMethod = methods.find {
                it.name == "getSuppressed"
            }
        }
    }
}
