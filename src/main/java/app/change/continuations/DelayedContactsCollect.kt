/*
 * Waits 200 ms, then collects the edit-mode selected-items flow into SelectedItemsUiContinuation
 * for this fragment until collection ends.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import kotlinx.coroutines.delay

internal suspend fun ChangeContactsFragment.delayedContactsCollect() {
    delay(200L)
    editModeViewModel().getSelectedItems().collect(
        SelectedItemsUiContinuation(this@delayedContactsCollect)
    )
}
