/*
 * Shared Uri callback that ignores its argument and does nothing.
 */
package app.file

import android.net.Uri

val UriNoOp: (Uri) -> Unit = {}
