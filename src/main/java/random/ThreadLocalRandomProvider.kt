/*
 * Supplies the calling thread's own random generator, because the impl getter calls
 * ThreadLocalRandom.current() on every read.
 */
package random

import app.util.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** 提供基于[ThreadLocalRandom]的[Random]实现 */
internal class ThreadLocalRandomProvider : RandomProvider() {
    override val impl: Random get() = ThreadLocalRandom.current()
}
