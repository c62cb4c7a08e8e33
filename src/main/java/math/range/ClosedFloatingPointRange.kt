package math.range

/**
 * 浮点数闭区间的精简接口：补充判断数值是否落在区间内的能力。
 */
interface ClosedFloatingPointRange<T: Comparable<T>>: ClosedRange<T>{
    /**
     * lessThanOrEqual
     * return Boolean.
     */
    fun lessThanOrEqual(a:T, b:T): Boolean
    /**
     * contains
     * return Boolean.
     */
    override fun contains(value:T): Boolean = lessThanOrEqual(start,value) && lessThanOrEqual(value, endInclusive)
    /**
     * isEmpty
     * return Boolean.
     */
    override fun isEmpty(): Boolean = !lessThanOrEqual(start,endInclusive)
}
