/*
 * Builds SQL selection fragments for one column, chosen by kind: most kinds append to a
 * StringBuilder and return Unit, kinds 2 and 3 return LIKE conditions, and any other kind returns
 * the column joined with a String argument.
 */
package app.media.query

import app.media.store.MediaSelections
import com.bumptech.glide.f

class QueryClause(private val column: String?, private val kind: Int) : (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> appendClause(p1 as StringBuilder)
		1 -> appendClause(p1 as StringBuilder)
		2 -> likePattern(p1)
		3 -> likePattern(p1)
		4 -> appendClause(p1 as StringBuilder)
		5 -> appendClause(p1 as StringBuilder)
		6 -> appendClause(p1 as StringBuilder)
		7 -> appendClause(p1 as StringBuilder)
		8 -> appendClause(p1 as StringBuilder)
		9 -> appendClause(p1 as StringBuilder)
		else -> "$column${p1 as String}"
	}

	private fun likePattern(p1: Any?): String {
		val text = "$p1".replace("'", "''")
		// Kind 2 matches the text anywhere and kind 3 only as a prefix; apostrophes are doubled
		// first, so column name with a'b gives name like '%a''b%'.
		return if (kind == 2) "$column like '%${text}%'" else "$column like '${text}%'"
	}

	private fun appendClause(p1: StringBuilder) {
		when (kind) {
			0 -> p1.append(f.m(column, "bucket_display_name"))
			1 -> p1.append(column)
			// Appends nothing when the column is null or empty.
			4 -> if (column.isNullOrEmpty()) {
			} else {
				p1.append(column)
			}

			5 -> {
				p1.append(MediaSelections.KIND_5)
				p1.append(f.m(column, "bucket_display_name"))
			}

			6 -> {
				p1.append(MediaSelections.KIND_6)
				p1.append(f.m(column, "bucket_display_name"))
			}

			7 -> {
				p1.append(MediaSelections.KIND_7)
				p1.append(f.m(column, "bucket_display_name"))
			}

			8 -> p1.append(column)

			else -> {
				p1.append(MediaSelections.KIND_9)
				p1.append(f.m(column, "bucket_display_name"))
			}
		}
	}
}
