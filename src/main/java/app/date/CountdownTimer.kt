package app.date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownTimer {
    /**
     * Calls onTick with seconds, seconds - 1, ... 1, one second apart, then onFinish. Cancelled with
     * its scope.
     */
    fun start(seconds: Int, coroutineScope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        coroutineScope.launch {
            for (remaining in seconds downTo 1) {
                onTick(remaining)
                delay(1000)
            }
            onFinish()
        }
}
