package app.strategy

import app.util.RandomProvider

/** One java.util.Random per thread (the stdlib's FallbackThreadLocalRandom). */
class DefaultStrategy : RandomProvider() {
    private val local = ThreadLocal.withInitial { java.util.Random() }

    override val impl: java.util.Random get() = local.get()
}
