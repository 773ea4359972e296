/*
 * Click handler that switches on kind and casts owner and payload to suit the branch: 0 closes a
 * CustomDialog and runs a callback, 1 handles the record list's select-all button, 3 unlocks a
 * Mutex. Other kinds do nothing, and a mismatched owner or payload throws ClassCastException.
 */
package privacy.ui

import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.transfer.data.ClearRecordSelection

class ViewClickHandler(private val kind: Int, private val owner: Any?, private val payload: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (owner as CustomDialog).dismiss()
                (payload as Function0<Unit>).invoke()
            }
            1 -> {
                val activity = owner as RecordListActivity
                RecordListActivity.getCurrentPage(activity)
                val bindingHandler = payload as LayoutRecordEditTopBinding
                // When the button reads 全选, page 0 sets refreshing and other pages set
                // loadingMore; otherwise ClearRecordSelection runs for the page on Dispatchers.IO
                // in the view model scope.
                if (bindingHandler.btnSelectAll.getText() == "全选") {
                    val value = activity.viewModel.value as RecordViewModel
                    if (RecordListActivity.getCurrentPage(activity) == 0) {
                        val g = value.refreshing
                        // The compare-and-set loop retries until it succeeds, so the flag ends
                        // true.
                        do {
                            val current = g.value
                        } while (!g.compareAndSet(current, true))
                    } else {
                        val h = value.loadingMore
                        do {
                            val current = h.value
                        } while (!h.compareAndSet(current, true))
                    }
                } else {
                    val value = activity.viewModel.value as RecordViewModel
                    val page = RecordListActivity.getCurrentPage(activity)
                    value.viewModelScope.launch(Dispatchers.IO, block = ClearRecordSelection(page, value, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            // payload is the owner token, which must match the one used when locking or unlock
            // throws.
            3 -> (owner as kotlinx.coroutines.sync.Mutex).unlock(payload)
        }
    }
}
