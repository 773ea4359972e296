package app.actions

import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel

/** A tab's insert ad was shown: the view model notes it (TabSwitchCollector marks the tab on resume). */
class ModuleList(private val activity: MainActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        (activity.lazyHelper.value as TabSwitchInsertAdViewModel).adLoaded = true
    }
}
