/*
 * Requests the ad switch config through the report API with an empty parameter map and returns the
 * response unchanged.
 */
package app.report

class ConfigReporterJ(val repository: ReportRepository) {
    suspend fun report(): Any? {
        return repository.getApi().getAdSwitchConfig(
            HashMap<String, String>(),
        )
    }
}
