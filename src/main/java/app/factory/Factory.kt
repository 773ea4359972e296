package app.factory

import app.scope.Scope

/** What a lazily held value is built from: the scope it resolves in. */
class Factory(@JvmField val scope: Scope)
