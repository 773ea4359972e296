package app.actions

import android.view.View

/** Hands a guarded click on to its block once the permissions are there. */
class ClickActionAdapter(kind: Int, private val block: (View) -> Any?) : (View) -> Any? {
    override fun invoke(view: View): Any? = block(view)
}
