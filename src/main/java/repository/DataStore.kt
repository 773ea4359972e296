package repository

/** The data module's store (a Koin single; nothing reads it yet). */
class DataStore
