package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** 提供基于[ThreadLocalRandom]的[Random]实现 */
internal class ThreadLocalRandomProvider : za.a() {
    /**
     * current() belongs to the calling thread, so don't share the result across threads.
     */
    override fun c(): Random = ThreadLocalRandom.current()
}
