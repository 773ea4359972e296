package app.privacy

/** The privacy agreement dialog. */
typealias PrivacyDialog = privacy.ui.PrivacyDialog
