package app.token

/** The sign-in token. No sign-in server is reached here, so none is ever stored. */
class TokenStore {
    val token: String? = null
}
