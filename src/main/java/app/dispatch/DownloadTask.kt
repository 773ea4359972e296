package app.dispatch

/** A file download; DispatchLambda kind 0 marks it failed when an IOException ends it. */
class DownloadTask {
    @JvmField
    var failed = false
}
