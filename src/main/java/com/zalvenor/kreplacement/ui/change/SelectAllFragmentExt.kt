package com.zalvenor.kreplacement.ui.change

/** The select-all page's ChangeViewModel, in the call form the row binder uses. */
fun SelectAllFragment.getViewModel(): ChangeViewModel = SelectAllFragment.getViewModel(this)
