package repository

/** The user repository, under this package's name. */
typealias UserRepository = app.user.UserRepository
