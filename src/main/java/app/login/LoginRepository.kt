package app.login

/** Sign-in: no sign-in service exists for this app, so nothing here signs in. */
class LoginRepository
