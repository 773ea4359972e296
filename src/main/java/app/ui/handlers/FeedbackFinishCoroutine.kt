/*
 * Uploads the feedback on the main thread between a short pause before it and one after it, then
 * closes the activity.
 */
package app.ui.handlers

import com.zalvenor.kreplacement.ui.user.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun FeedbackFinishCoroutine(
    activity: FeedbackActivity,
) {
    delay(666L)
    withContext(Dispatchers.Main) {
        uploadFeedback(activity)
    }
    delay(222L)
    activity.finish()
}
