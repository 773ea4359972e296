package record

/** The repository of the transfer records, under this package's name. */
typealias RecordRepository = app.user.UserRepository
