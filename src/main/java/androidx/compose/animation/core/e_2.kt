/*
 * Companion helpers that compute an animation's velocity at its end. The helpers first ask the
 * spec how long the run lasts for these inputs, then ask the spec for the velocity at that time.
 */
package androidx.compose.animation.core

class e_2<V : AnimationVector> {
    companion object {
        /**
         * Velocity of the animation once its whole duration has played.
         */
        @JvmStatic
        fun <V : AnimationVector> a(
            spec: VectorizedAnimationSpec<V>,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
        ): V = spec.getVelocityFromNanos(
            spec.getDurationNanos(initialValue, targetValue, initialVelocity),
            initialValue,
            targetValue,
            initialVelocity
        )

        /**
         * Gives the same vector as a by forwarding all four arguments to it.
         */
        @JvmStatic
        fun <V : AnimationVector> b(
            spec: VectorizedAnimationSpec<V>,
            initialValue: V,
            targetValue: V,
            initialVelocity: V
        ): V = a(spec, initialValue, targetValue, initialVelocity)
    }
}
