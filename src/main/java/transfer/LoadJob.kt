package transfer

import android.content.Context
import app.data.LoginMode
import app.data.NameIndex
import app.transfer.ListSource
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import contact.ContactEntry
import contactitems.ContactHeaderItem
import contactitems.ContactItem
import contactitems.ContactListItem
import data.ContactStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the contact list pages' rows: the phone's contacts (ContactsContract) grouped under their
 * A-Z index letter ("#" first), each group a header row followed by its contacts by name; the rows
 * go to [action].
 */
class LoadJob(
    private val model: TransferViewModel,
    private val context: Context,
    private val action: (Any?) -> Any?,
    private val source: ListSource,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var contacts: List<ContactEntry> = emptyList()
        ContactStore.load(context, { contacts = it.contactList.orEmpty() }, LoginMode.DEFAULT)
        val rows = ArrayList<ContactListItem>()
        contacts.groupBy { NameIndex.indexOf(it.name) }.toSortedMap().forEach { (letter, group) ->
            rows.add(ContactHeaderItem(letter))
            group.sortedBy { it.name }.mapTo(rows) { ContactItem(it) }
        }
        action(rows)
    }
}
