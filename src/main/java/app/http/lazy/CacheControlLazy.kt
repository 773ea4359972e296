/*
 * Parses the owner's headers into a new CacheControl on every invocation.
 */
package app.http.lazy

import okhttp3.CacheControl

class CacheControlLazy(private val owner: HttpMessage) : () -> CacheControl {

	override fun invoke() = CacheControl.parse(owner.headers)
}
