package math.range

/**
 * A range of values of type `Int`.
 * Int型范围的定义.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class IntRange(
    override val start: Int,
    override val endInclusive: Int)
                : IntProgression(start, endInclusive, 1), ClosedRange<Int>{

    /**
     * isEmpty-判断为空
     * return [Boolean] true-为空，false-不为空
     */
    override fun isEmpty(): Boolean =first > last

    /**
     * contains.
     * return boolean
     */
    override fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * equals.
     * return boolean
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    /**
     * hashCode.
     * return int
     */
    override fun hashCode(): Int {
        // Empty ranges share -1 to match equals; e.g. 2..5 hashes to 31*2+5 = 67.
        return if (isEmpty()) -1
        else 31 * first + last
    }

    /**
     * toString.
     * return String
     */
    override fun toString(): String ="$first..$last"

    companion object {
        /**
         * 1..0 is empty because first exceeds last, so it equals every other empty range.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }

}
