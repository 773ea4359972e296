package app.login

/** Sign-in. No sign-in server is reached here, so it never signs in (nothing calls it yet). */
class LoginRepository
