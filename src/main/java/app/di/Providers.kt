package app.di

/** Checks on what a signed request looked up. */
object Providers {
    /** A looked-up provider must be there. */
    @JvmStatic
    fun verify(provider: Any?) {
        requireNotNull(provider) { "provider not found" }
    }
}
