package app.data

/** How the contacts are read: DEFAULT lists every contact with a display name. */
enum class LoginMode { DEFAULT }
