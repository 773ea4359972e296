package main

/** The main screen's controller (a Koin single; nothing reads it yet). */
class MainController
