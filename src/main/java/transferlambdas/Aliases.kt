package transferlambdas

import app.change.continuations.AlphabetIndexProvider

/** The side bar letters ("#", A-Z) of the app and contact pages. */
object IndexLetters {
    @JvmField
    val FOR_APPS = AlphabetIndexProvider.alphabetIndex

    @JvmField
    val FOR_CONTACTS = AlphabetIndexProvider.alphabetIndexAlt
}

typealias AppListCollectJob = app.transfer.TransferAppLaunchJob
typealias ApkItemClickHandler = app.transfer.TransferAppFragmentHolder
typealias ContactListCollectJob = app.transfer.TransferContactsLauncher

/** The contacts page's select-all button: TransferContactsActions' select-all (kind 1). */
class SelectAllClickHandler(
    private val fragment: com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment,
    private val kind: Int
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        app.transfer.TransferContactsActions(kind, fragment).invoke(view)
    }
}
