package settings

/** The app's settings repository, as KoinDependencyProvider names it (indexes 24, 27); no member is read. */
class SettingsRepository
