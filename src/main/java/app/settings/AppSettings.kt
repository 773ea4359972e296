package app.settings

/** The app's settings holder (a Koin single of the network module; nothing reads it yet). */
class AppSettings
