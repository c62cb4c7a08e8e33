package date

import app.date.CountdownTimer
import kotlinx.coroutines.CoroutineScope

object DelayedRunner {
    /** Runs onFinish after the given seconds, ticking each second (see [CountdownTimer]). */
    fun runDelayed(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope) =
        CountdownTimer.start(seconds, scope, onTick, onFinish)
}
