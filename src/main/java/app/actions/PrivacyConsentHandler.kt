/*
 * Turns the user's consent answer into an AdRepositoryProvider.requestConsent call whose callbacks
 * depend on the answer. Both paths wrap dismiss in a ResultToastCallback, mode 0 when consent is
 * given and 1 when refused. Both also build a ConsentDismissAction from the repository's dialog
 * node and workflow, mode 1 or 0. The given path passes that action to a SplashAction and a
 * DismissCallback, both mode 2. The refused path pairs it with an AdRenderCoroutine built from the
 * same pieces.
 */
package app.actions

import app.adinit.AdRepositoryProvider
import app.render.AdRenderCoroutine
import app.workflow.AdConsentRepository
import app.workflow.ConsentDismissAction
import com.zalvenor.kreplacement.ui.main.MainActivity
import splash.SplashAction

class PrivacyConsentHandler(
    val repository: AdConsentRepository,
    val activity: MainActivity,
) : (Boolean, () -> Unit) -> Unit {
    override fun invoke(consentGiven: Boolean, dismiss: () -> Unit) {
        if (consentGiven) {
            val returnAction = ResultToastCallback(
                dismiss,
                activity,
                0,
            )
            val flow = repository.workFlow
            val dialog = repository.dialogNode
            val postConsent = ConsentDismissAction(
                returnAction,
                dialog,
                flow,
                1,
            )
            // Consent is requested against the dialog node's activity, not the MainActivity held
            // by this handler.
            AdRepositoryProvider.requestConsent(
                dialog.activity,
                SplashAction(
                    2,
                    postConsent,
                ),
                DismissCallback(
                    2,
                    postConsent,
                ),
            )
        } else {
            val refusalAction = ResultToastCallback(
                dismiss,
                activity,
                1,
            )
            val dialog = repository.dialogNode
            val adActivity = dialog.activity
            val flow = repository.workFlow
            // On refusal the same refusal callback, dialog and flow feed both request callbacks,
            // so either outcome ends in the mode 1 ResultToastCallback.
            val rewarded = AdRenderCoroutine(
                1,
                refusalAction,
                dialog,
                flow,
            )
            val consentDismissed = ConsentDismissAction(
                refusalAction,
                dialog,
                flow,
                0,
            )
            AdRepositoryProvider.requestConsent(
                adActivity,
                rewarded,
                consentDismissed,
            )
        }
    }
}
