package app.di

import android.content.Context

/** The app's running environment: its context (a Koin single). */
class AppEnvironment(@JvmField val context: Context)
