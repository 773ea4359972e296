package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment

/** The loaded contact rows reach the contacts picker's list (its action 0). */
class ItemsCallback(private val fragment: ChangeContactsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(items: Any?) = ChangeContactsActions(fragment, kind).invoke(items)
}
