/*
 * Reads the owner's Content-Type header and parses it, giving null when the header is absent or
 * unparseable.
 */
package app.http.lazy

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ContentTypeLazy(private val owner: HttpMessage) : () -> MediaType? {

	override fun invoke(): MediaType? {
		val type = owner.headers["Content-Type"]
		return if (type == null) null else type.toMediaTypeOrNull()
	}
}
