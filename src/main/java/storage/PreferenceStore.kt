package storage

/** The app's preference store, as the transfer view model's lazies name it (indexes 9, 20); no member is read. */
class PreferenceStore
