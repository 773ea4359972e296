package com.zalvenor.kreplacement.ui.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The main pages' shared state: the feed ads of the result pages (the ad stand-ins fill none). */
class MainViewModel : ViewModel() {
    val feedAds = MutableStateFlow<List<Any>>(emptyList())

    /** Leaving the result pages for the main page: their feed ads go with them. */
    fun reset() {
        feedAds.value = emptyList()
    }
}
