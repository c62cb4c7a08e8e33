package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Receiver scope of a press handler that can wait for the pointers to be released.
 */
interface PressGestureScope : Density {
    /**
     * Waits for all the pointers to be released.
     */
    suspend fun awaitRelease()

    /**
     * Tries to wait for all the pointers to be released and returns true if succeeded.
     */
    suspend fun tryAwaitRelease(): Boolean
}
