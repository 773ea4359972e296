/*
 * Returns the activity's default ViewModel factory each time it is invoked.
 */
package app.ui.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(private val activity: ComponentActivity) :
	()->ViewModelProvider.Factory {

	override fun invoke() = activity.defaultViewModelProviderFactory
}
