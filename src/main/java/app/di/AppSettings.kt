package app.di

/** The app settings of the network module, under the name the app module registers them by. */
typealias AppSettings = app.settings.AppSettings
