package math.range

/**
 * An range of values of type `Float`. 浮点型范围定义.
 */
class FloatRange(override val start: Float,
                 override val endInclusive: Float): ClosedFloatingPointRange<Float> {
    /**
     * lessThanOrEqual 小于等于
     * return [Boolean] true-小于等于， false-大于.
     */
    override fun lessThanOrEqual(a:Float, b:Float): Boolean = isLessOrEqual(a,b)

    /**
     * isLessOrEqual -小于等于.
     */
    fun isLessOrEqual(a: Float, b: Float): Boolean = a <= b

    /**
     * A checks to include the value.
     * 检查是否包含值.
     */
    fun containsFloat(value: Float): Boolean{
        // A NaN value is never contained, because both comparisons are false.
        return (value >= start && value <= endInclusive)
    }

    override fun contains(value: Float): Boolean = containsFloat(value)

    /**
     * equals 相等
     * return [Boolean]. 是否相等.
     */
    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal whatever their bounds, e.g. 2f..1f equals 5f..0f.
        return other is FloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    /**
     * hashCode.
     * return
     */
    override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1
        else 31 * start.hashCode() + endInclusive.hashCode()

    }

    /**
     * Written as a negation so a NaN bound makes the range empty, since every comparison with NaN
     * is false.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    /**
     * toString.
     * return [String].
     */
    override fun toString(): String = "$start..$endInclusive"

}
