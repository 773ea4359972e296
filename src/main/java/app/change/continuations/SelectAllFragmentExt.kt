package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.change.SelectAllFragment

/** The select-all page's ChangeViewModel (shared with the host activity). */
fun SelectAllFragment.viewModel(): ChangeViewModel = SelectAllFragment.getViewModel(this)
