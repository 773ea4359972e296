package continuations

import com.zalvenor.kreplacement.ui.change.ChangeFragment

/**
 * The change tab's view-lifecycle body. Nothing in the tree names a flow the tab shows (its two
 * buttons and banner are set up in initViews/onFirstVisible), so it has nothing to collect.
 */
class ObserveChangesLambda(@Suppress("unused") private val fragment: ChangeFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
