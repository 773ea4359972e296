/*
 * Sets adLoaded to true on the fragment's view model, which it casts to
 * TabSwitchInsertAdViewModel.
 */
package app.change.continuations

import kotlin.jvm.internal.Lambda

import com.zalvenor.kreplacement.ui.change.ChangeFragment
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel

class TabSwitchInsertAdLambda(
    private val fragment: ChangeFragment,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    public override fun invoke() {
        // Every path through both levels of when, for any kind value, makes the same single
        // assignment, so kind never changes the outcome. The cast throws ClassCastException if the
        // view model has another type.
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        (fragment.viewModel.value as TabSwitchInsertAdViewModel).adLoaded = true
                        Unit
                    }
                    else -> {
                        (fragment.viewModel.value as TabSwitchInsertAdViewModel).adLoaded = true
                        Unit
                    }
                }
            }
            else -> {
                when (kind) {
                    0 -> {
                        (fragment.viewModel.value as TabSwitchInsertAdViewModel).adLoaded = true
                        Unit
                    }
                    else -> {
                        (fragment.viewModel.value as TabSwitchInsertAdViewModel).adLoaded = true
                        Unit
                    }
                }
            }
        }
    }
}
