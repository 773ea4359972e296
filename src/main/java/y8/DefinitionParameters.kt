/*
 * Holds positional arguments and returns one by its requested type. A lookup checks the value at a
 * cursor that moves forward through the list. If that value does not match, the lookup falls back
 * to the first value of the type anywhere in the list.
 */
package y8

import kotlin.reflect.KClass

open class DefinitionParameters(_values: ArrayList<Any?> = arrayListOf()) {

    private val a: List<Any?> = _values

    // null: next value by position, falling back to the first match; true: by position only; false: first match only
    private val b: Boolean? = null

    /**
     * Index into a that only moves forward, one step per positional match, and stays at the last
     * index once it gets there.
     */
    private var c = 0

    private fun a(clazz: KClass<*>): Any? {
        // Example with values ["x", 5]. b(Int::class) sees "x" at cursor 0 and returns null here,
        // leaving c at 0, so the fallback yields 5. b(String::class) then matches "x" and moves c
        // to 1. A null value never matches and never advances the cursor.
        val result = a[c].takeIf {
            clazz.isInstance(it)
        }

        if (result != null && c < a.lastIndex) c++

        return result
    }

    open fun b(clazz: KClass<*>): Any? {
        return a.run {
            // This check must come before a(clazz), which would otherwise throw
            // IndexOutOfBoundsException on a[0].
            if (isEmpty()) {
                return@run null
            }

            if (b != null) {
                if (b == true) {
                    return@run a(clazz)
                }
                return@run firstOrNull {
                    clazz.isInstance(it)
                }

            } else {

                return@run a(clazz)

                        ?: { // fallback on first item of type
                            firstOrNull {
                                clazz.isInstance(it)
                            }
                        }()
            }
        }
    }

    /**
     * For values ["x", 5] this yields DefinitionParameters[x, 5].
     */
    final override fun toString(): String {
        return "DefinitionParameters" + a.joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]"
        )
    }
}
