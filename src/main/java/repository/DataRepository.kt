package repository

/** The data module's repository (a Koin single; nothing reads it yet). */
class DataRepository
