/*
 * A coroutine context built as a left-leaning chain: each node pairs its newest element with the
 * context to its left, and the innermost left is a single element. get, minusKey, size and
 * equality walk from the newest node leftward, while fold recurses to the far left first.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: kotlin.coroutines.CoroutineContext.Element,
    private val left: kotlin.coroutines.CoroutineContext
) : kotlin.coroutines.CoroutineContext, Serializable {

    /**
     * Checks each node's element in turn, then hands the last lookup to the innermost left
     * context.
     */
    override fun <E : kotlin.coroutines.CoroutineContext.Element> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            current.element[key]?.let { return it }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                @Suppress("UNCHECKED_CAST")
                return next[key] as E?
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, kotlin.coroutines.CoroutineContext.Element) -> R): R {
        // The left is folded before this element, so operation sees elements from the innermost
        // left out to this node.
        return operation(this.left.fold(initial, operation), this.element)
    }

    override fun minusKey(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext {
        if (this.element[key] != null) {
            return this.left
        }
        val stripped = this.left.minusKey(key)
        return when {
            // Returning this when the left is unchanged keeps identity for callers that compare
            // with ===; an emptied left leaves the element unwrapped.
            stripped === this.left -> this
            stripped === EmptyCoroutineContext -> this.element
            else -> CombinedContext(this.element, stripped)
        }
    }

    override fun plus(context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext {
        return super.plus(context)
    }

    override fun toString(): String {
        // Elements A then B print as "[A, B]".
        return "[" + (fold<Any?>("", ContextFoldFunction.TO_STRING_ACCUMULATOR) as String) + "]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedContext) {
            return false
        }
        // With equal sizes, a one-way containment check suffices.
        if (other.size() != this.size()) {
            return false
        }
        return containsAll(other)
    }

    // Number of elements in this chain; a single link already holds two
    private fun size(): Int {
        var current: CombinedContext = this
        var size = 2
        while (true) {
            // Element C over (B over A) starts at 2, moves to the B node for 3, then stops at A.
            current = current.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Each element of this chain, including the innermost left cast to Element, must be found in
     * other under its own key.
     */
    private fun containsAll(other: CombinedContext): Boolean {
        var current: CombinedContext = this
        while (true) {
            if (other[current.element.key] != current.element) {
                return false
            }
            val next = current.left
            if (next !is CombinedContext) {
                @Suppress("UNCHECKED_CAST")
                val tail = next as kotlin.coroutines.CoroutineContext.Element
                return other[tail.key] == tail
            }
            current = next
        }
    }

    override fun hashCode(): Int {
        // A sum does not depend on order, and equals ignores position too.
        return this.left.hashCode() + this.element.hashCode()
    }
}
