/*
 * Handles the two buttons of the feedback screen by an action code: code 0 closes the activity,
 * and any other code checks that a problem type is chosen and then starts the upload.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalvenor.kreplacement.ui.user.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> activity.finish()

            else -> {
                // At least one problem type has to be selected before uploading
                var checked = activity.binding.checkBox1.isChecked
                if (activity.binding.checkBox2.isChecked) {
                    checked = true
                }
                // The upload runs when any of the three check boxes is ticked; with none ticked,
                // the else branch runs instead.
                if (activity.binding.checkBox3.isChecked || checked) {
                    activity.helper.showMessage("上传反馈中")
                    // The work starts on the IO dispatcher, and the coroutine switches back to
                    // Main itself for the UI part.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        FeedbackFinishCoroutine(activity)
                    }
                } else {
                    com.bumptech.glide.d_2.A(activity, "请选择问题类型")
                }
            }
        }
    }
}
