package app.dispatch

/** A file download; an IOException while it runs marks it [failed] (DispatchLambda kind 0). */
class DownloadTask {
    @JvmField
    var failed = false
}
