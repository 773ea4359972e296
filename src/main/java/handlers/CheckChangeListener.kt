package handlers

import android.widget.CompoundButton
import com.zalvenor.kreplacement.ui.user.FeedbackActivity

/**
 * The feedback form's problem-type boxes act as one choice: checking box [index] (0 to 2) clears
 * the other two. Unchecking a box changes nothing else.
 */
class CheckChangeListener(private val activity: FeedbackActivity, private val index: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            FeedbackActivity.setCheckStates(activity, index == 0, index == 1, index == 2, 0)
        }
    }
}
