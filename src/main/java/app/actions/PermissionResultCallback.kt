package app.actions

import actions.PermissionDialogCallback
import com.zalvenor.kreplacement.ui.main.BaseFragment

/** The permission flow's next step, under the name the guarded clicks use (see PermissionDialogCallback). */
class PermissionResultCallback(fragment: BaseFragment<*>, kind: Int) : PermissionDialogCallback(fragment, kind)
