package repository

/** The data module's source of the app's records (a Koin single; nothing reads it yet). */
class DataSource
