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
