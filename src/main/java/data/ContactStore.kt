/*
 * Queries the contacts provider on the calling thread and hands the collected contacts to the
 * callback as one category item.
 */
package data

import android.content.Context
import android.provider.ContactsContract
import app.data.LoginMode
import app.file.FileTypeItem
import contact.ContactEntry

/** Reads the phone's contacts from ContactsContract and hands on the contacts category (id 5). */
object ContactStore {
    fun load(context: Context, callback: (FileTypeItem) -> Unit, mode: LoginMode) {
        val contacts = ArrayList<ContactEntry>()
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
        )
        // A null cursor skips the loop, so the callback still gets an empty category; use closes
        // the cursor once the loop ends.
        context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by projection position (0 id, 1 name, 2 thumbnail); a row with
                // a null name is dropped.
                val name = cursor.getString(1) ?: continue
                contacts.add(ContactEntry(cursor.getLong(0), name, cursor.getString(2) ?: ""))
            }
        }
        callback(FileTypeItem(5, "联系人", null, null, contacts, contacts.size, 0L))
    }
}
