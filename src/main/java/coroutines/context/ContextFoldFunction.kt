/*
 * Supplies the operations passed to fold, chosen by kind: 0 joins element strings with commas, and
 * any other kind merges the next element into the accumulated context.
 */
package coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class ContextFoldFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        val TO_STRING_ACCUMULATOR = ContextFoldFunction(0)
        val PLUS_ACCUMULATOR = ContextFoldFunction(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val acc = p1
        val element = p2 as kotlin.coroutines.CoroutineContext.Element
        if (kind != 0) {
            val leftContext = acc as kotlin.coroutines.CoroutineContext
            val rightElement = element
            // Dropping the same key first lets the new element replace an older one.
            val removed = leftContext.minusKey(rightElement.key)
            if (removed === EmptyCoroutineContext) {
                return rightElement
            }
            // Keep the interceptor as the outermost element
            val interceptor = removed.get(ContinuationInterceptor)
            return if (interceptor == null) {
                CombinedContext(rightElement, removed)
            } else {
                val rest = removed.minusKey(ContinuationInterceptor)
                if (rest === EmptyCoroutineContext) {
                    CombinedContext(interceptor, rightElement)
                } else {
                    CombinedContext(interceptor, CombinedContext(rightElement, rest))
                }
            }
        }

        val prefix = acc as String
        // The first element gets no leading separator.
        return if (prefix.length == 0) {
            element.toString()
        } else {
            "$prefix, $element"
        }
    }
}
