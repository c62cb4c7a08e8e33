package app.util

open class ComparableUtils {
    companion object {
        /**
         * Compares two nullable values for order. Returns zero if both are the same object,
         * treats null as smaller than any non-null value and otherwise uses [Comparable.compareTo].
         */
        @JvmStatic
        public fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            // Identity also covers both being null, giving 0.
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            // E.g. compareNullable(null, 3) is -1, compareNullable(2, 5) is negative.
            return first.compareTo(second)
        }
    }
}
