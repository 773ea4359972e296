package account

/** The account module's store (a Koin single; nothing reads it yet). */
class AccountStore
