package app.actions

import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel

/**
 * Runs when the insert ad of a tab switch shows: the tab at [position] has had its ad until the
 * app next comes back to the foreground (TabSwitchCollector then resets the marks).
 */
class ModuleList(private val activity: MainActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        val model = activity.lazyHelper.value as TabSwitchInsertAdViewModel
        model.adLoaded = true
        model.tabAdFlags.put(position, false)
    }
}
