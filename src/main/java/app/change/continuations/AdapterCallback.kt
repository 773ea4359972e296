package app.change.continuations

import com.zalvenor.kreplacement.ui.change.SelectAllFragment

/** What the category rows reach: the select-all page, its view model and fragment manager. */
class AdapterCallback(@JvmField val fragment: SelectAllFragment)
