/*
 * Cancellation callback that hands the waiter's b to the semaphore's e; for nonzero kind it first
 * stores b through d_2.h.
 */
package coroutines.sync

class SemaphoreCancelHandler(
    private val semaphore: r7.d_2,
    private val waiter: r7.c,
    private val kind: Int
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (kind == 0) {
            semaphore.e(waiter.b)
        } else {
            r7.d_2.h.set(semaphore, waiter.b)
            semaphore.e(waiter.b)
        }
    }
}
