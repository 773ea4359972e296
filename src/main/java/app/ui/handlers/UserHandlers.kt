package app.ui.handlers

import com.bumptech.glide.d_2
import com.zalvenor.kreplacement.ui.user.FeedbackActivity

/**
 * The feedback has no server to go to: the upload ends at once, the loading view goes away and
 * the user is told it was sent; the caller then closes the form.
 */
fun uploadFeedback(activity: FeedbackActivity) {
    activity.helper.dismissAnimated()
    d_2.A(activity, "反馈提交成功")
}

/**
 * The user tab's work while its view is created: no one signs in (no sign-in service exists), so
 * there is no user state to follow and the block ends at once.
 */
suspend fun userLifecycleBlock() {
}
