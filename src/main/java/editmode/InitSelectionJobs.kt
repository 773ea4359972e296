package editmode

import app.apkinfo.ApkInfo
import com.zalvenor.kreplacement.ui.files.EditModeViewModel

/** The apps picker opens with the apps its category already holds selected. */
class InitAppSelectionJob(private val model: EditModeViewModel, private val list: List<ApkInfo>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        model.selectedApks.value = list.toSet()
        model.refreshSelection()
        return Unit
    }
}

/** The contacts picker opens with the contacts its category already holds selected. */
class InitContactSelectionJob(private val model: EditModeViewModel, private val list: List<Any>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        model.selectedFolders.value = list.toSet()
        model.refreshSelection()
        return Unit
    }
}
