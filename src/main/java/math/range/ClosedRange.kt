package math.range

/**
 * 闭区间（含两端）的最小接口定义：提供起点、终点、包含判断以及判空。
 */
interface ClosedRange<T: Comparable<T>> {
    /**
     * 区间起点（含）。
     */
    val start: T

    /**
     * Maximum value in the range (inclusive).
     * Range（最大值包涵在内）.
     */
    val endInclusive: T

    /**
     * Checks if the given value belongs to the range.给定的值是否属于这个范围       value - 值范围内
     * return [Boolean] true-属于，false-不属于
     */
    operator fun contains(value: T): Boolean {
        // Both ends count, so 1..5 contains 1 and 5.
        return value >= start && value <= endInclusive
    }

    /**
     * Checks whether the range is empty.If the start value is greater than the end value，then the range is empty.
     * 校验范围是否为空，如果起始值大于结束值，则范围为空。
     * return [Boolean].
     */
    fun isEmpty(): Boolean {
        // Empty only when start exceeds endInclusive; equal bounds hold one value, e.g. 3..3
        // contains 3.
        return start > endInclusive
    }

}
