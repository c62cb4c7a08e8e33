/*
 * Steps from start toward end by step, starting exhausted if start is already past end.
 */
package math.range

class IntRangeIterator(start:Int, private val end:Int, private val step:Int): IntIterator(){
    private var hasMore = if (step > 0) start <= end else start >= end
    private var next = if (hasMore) start else end
    override fun hasNext(): Boolean = hasMore
    override fun nextInt(): Int{
        val value = next
        // Example: 1 to 3 by 1 yields 1, 2, 3; one more call throws.
        if (value == end){
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }else{
            next += step
        }
        return value
    }

}
