/*
 * Launches ChangeContactsLaunchContinuation in the given scope and returns without waiting for it.
 */
package changeactions

import app.change.continuations.ChangeContactsLaunchContinuation
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import kotlinx.coroutines.CoroutineScope

/** The contacts picker's start: loads the contacts and follows the selection. */
class ContactsCoroutine(private val fragment: ChangeContactsFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Mask 3 makes Z use EmptyCoroutineContext and CoroutineStart.DEFAULT, so the job keeps
        // the scope's context and starts at once.
        com.bumptech.glide.e_2.Z(scope as CoroutineScope, null, null, ChangeContactsLaunchContinuation(fragment, null), 3)
        return Unit
    }
}
