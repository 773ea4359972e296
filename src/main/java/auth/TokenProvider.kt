package auth

/** What signed requests take their token from: the token store. */
typealias TokenProvider = app.token.TokenStore
