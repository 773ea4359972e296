package app.consent

import app.privacy.PrivacyDialog

/** Told when the user agrees to the privacy policy in the dialog. */
interface ConsentListener {
    fun onAgree(dialog: PrivacyDialog)
}
