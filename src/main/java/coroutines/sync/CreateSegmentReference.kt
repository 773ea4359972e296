/*
 * Factory that builds a SemaphoreSegment from the given id and previous segment, with 0.
 */
package coroutines.sync

object CreateSegmentReference : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
