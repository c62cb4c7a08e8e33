/*
 * Companion helpers that test whether a transition segment runs between a given pair of states,
 * comparing each end with ==.
 */
package androidx.compose.animation.core

class d_2<S> {
    companion object {
        /**
         * Returns true when the segment goes from [initialState] to [targetState].
         */
        @JvmStatic
        fun <S> a(segment: Transition.Segment<S>, initialState: S, targetState: S): Boolean =
            initialState == segment.initialState && targetState == segment.targetState

        /**
         * Gives the same answer as a by forwarding its arguments unchanged.
         */
        @JvmStatic
        fun <S> b(segment: Transition.Segment<S>, initialState: S, targetState: S): Boolean =
            a(segment, initialState, targetState)
    }
}
