package app.scope

/** The Koin scope a definition resolves in. */
typealias Scope = org.koin.core.scope.Scope
