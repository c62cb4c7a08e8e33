package app.base

import app.strategy.DefaultStrategy
import app.util.RandomProvider

/** Gives the Random to use; SdkGatedFactory picks a better one where the SDK allows. */
open class RandomFactory {
    open fun createProvider(): RandomProvider = DefaultStrategy()
}
