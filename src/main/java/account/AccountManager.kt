package account

/** The account module's manager (a Koin single; no sign-in server here, nothing reads it yet). */
class AccountManager
