package main

import androidx.lifecycle.ViewModel

/** The main screen's view model (a Koin factory; nothing reads it yet). */
class MainViewModel : ViewModel()
