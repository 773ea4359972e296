/*
 * Requests the ad switch flag through the report API with an empty parameter map and returns the
 * response unchanged.
 */
package app.report

class ConfigReporterH(val repository: ReportRepository) {
    suspend fun report(): Any? {
        return repository.getApi().getAdSwitch(
            HashMap<String, String>(),
        )
    }
}
