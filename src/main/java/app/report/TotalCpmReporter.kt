/*
 * Posts the caller's oaid and the cached total CPM, converted to a string, through reportCpm and
 * returns the response.
 */
package app.report

import com.ralterix.android.ad.repository.localcache.AdLocalCache

class TotalCpmReporter(
    val repository: ReportRepository,
    val oaid: String,
) {
    suspend fun report(): Any? {
        return repository.getApi().reportCpm(
            hashMapOf(
                "oaid" to oaid,
                "totalCpm" to AdLocalCache.getTotalCpm().toString(),
            ),
        )
    }
}
