package local

/** The store of the signed-in user, under this package's name (UserViewModel's injection 22). */
typealias LocalDataSource = app.token.TokenStore
