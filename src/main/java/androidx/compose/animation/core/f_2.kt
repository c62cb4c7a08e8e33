/*
 * Companion helpers for duration-based specs that give the total play time in nanoseconds, the end
 * velocity through e_2.a, and whether the spec is infinite.
 */
package androidx.compose.animation.core

class f_2<V : AnimationVector> {
    companion object {
        /**
         * Delay plus duration, in nanoseconds.
         */
        @JvmStatic
        fun <V : AnimationVector> a(
            spec: VectorizedDurationBasedAnimationSpec<V>,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
        ): Long = (spec.delayMillis + spec.durationMillis) * 1000000L

        /**
         * Returns the same total as a, which ignores every argument but spec: a delay of 100 ms
         * and a duration of 300 ms sum to 400 ms, times 1,000,000 gives 400,000,000 ns.
         */
        @JvmStatic
        fun <V : AnimationVector> b(
            spec: VectorizedDurationBasedAnimationSpec<V>,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
        ): Long = a(spec, initialValue, targetValue, initialVelocity)

        /**
         * The end velocity comes from the spec's own getDurationNanos and getVelocityFromNanos,
         * not from a or b here.
         */
        @JvmStatic
        fun <V : AnimationVector> c(
            spec: VectorizedDurationBasedAnimationSpec<V>,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
        ): V = e_2.a(spec, initialValue, targetValue, initialVelocity)

        /**
         * Only reads the spec's isInfinite flag and does not change it.
         */
        @JvmStatic
        fun <V : AnimationVector> d(spec: VectorizedDurationBasedAnimationSpec<V>): Boolean = spec.isInfinite
    }
}
