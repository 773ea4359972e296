package lambdas

import kotlin.coroutines.Continuation

/** Combines the sort order and the page number of a list into one state (a pair). */
class ContinuationState(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(sort: Any?, page: Any?): Any? = Pair(sort, page)
}
