package lambdas

/** The contacts page handed to its list as the rows' callback. */
typealias ContactItemHandler = app.change.continuations.FragmentPositionHolder
