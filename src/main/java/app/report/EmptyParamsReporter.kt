package app.report

class EmptyParamsReporter(val repository: ReportRepository) {
    suspend fun report(): Any? {
        // A fresh empty map is built per call, so nothing carries over between reports.
        return repository.getApi().reportLaunch(
            HashMap<String, String>(),
        )
    }
}
