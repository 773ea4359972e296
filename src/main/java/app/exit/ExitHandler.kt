package app.exit

/** Leaves the app (the user refused the privacy policy), and shuts down what it runs. */
interface ExitHandler {
    fun exit()

    fun shutdown()
}
