package repository

/** The data module's cache (a Koin single; nothing reads it yet). */
class DataCache
