package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.zalvenor.kreplacement.ui.user.FeedbackActivity

/**
 * Follows an edited text: kind 0 updates the feedback form's submit button, any other kind shows
 * the text's length in the counter [target] (a TextView).
 */
class EditTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (kind == 0) {
            (target as FeedbackActivity).updateSubmitState()
        } else {
            (target as TextView).text = (s?.length ?: 0).toString()
        }
    }
}
