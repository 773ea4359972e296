/*
 * Requests the ad loop-play config through the report API with an empty parameter map and returns
 * the response unchanged.
 */
package app.report

class ConfigReporterB(val repository: ReportRepository) {
    suspend fun report(): Any? {
        return repository.getApi().getAdLoopPlayConfig(
            HashMap<String, String>(),
        )
    }
}
