package main

/** The main pages' view model (a Koin factory), under the name the modules register it by. */
typealias MainViewModel = com.zalvenor.kreplacement.ui.main.MainViewModel
