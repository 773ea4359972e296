/*
 * Formats a value by kind: a sort order as text, a single-quoted SQL literal, or an appended
 * hidden-file filter.
 */
package app.media.query

import app.media.store.SortOrder

class ClauseFormatter(private val kind: Int) : (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> (p1 as SortOrder).toString()
		// Doubles apostrophes inside the quotes, so O'Hara becomes 'O''Hara'.
		1 -> "'${"$p1".replace("'", "''")}'"
		else -> {
			(p1 as StringBuilder).append("_display_name not like '.%'")
			Unit
		}
	}

	companion object {
		@JvmField
		val TO_TEXT: ClauseFormatter = ClauseFormatter(0)
		val QUOTED: ClauseFormatter = ClauseFormatter(1)
		val NOT_DOT_FILTER: ClauseFormatter = ClauseFormatter(2)
	}
}
