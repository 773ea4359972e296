package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.zalvenor.kreplacement.ui.user.FeedbackActivity

/**
 * Follows a text field: kind 0 shows the feedback text's length under the form and turns the
 * submit button on or off; kind 1 shows the length in the counter view [target].
 */
class EditTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        if (kind == 0) {
            val activity = target as FeedbackActivity
            activity.binding.tipView.text = length.toString()
            activity.updateSubmitState()
        } else {
            (target as TextView).text = length.toString()
        }
    }
}
