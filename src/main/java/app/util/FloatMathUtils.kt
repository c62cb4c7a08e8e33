package app.util

open class FloatMathUtils : ComparableUtils() {
    companion object {
        /**
         * Returns the largest of the given values.
         */
        @JvmStatic
        public fun maxOf(a: Float, vararg other: Float): Float {
            var max = a
            // Math.max returns NaN if any value is NaN. E.g. maxOf(1f, 3f, 2f) is 3f; with no
            // others, a is returned.
            for (e in other) max = Math.max(max, e)
            return max
        }

        /**
         * Returns the smallest of the given values.
         */
        @JvmStatic
        public fun minOf(a: Float, vararg other: Float): Float {
            var min = a
            for (e in other) min = Math.min(min, e)
            return min
        }
    }
}
