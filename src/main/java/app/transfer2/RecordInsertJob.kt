/*
 * Stores each image item as a RecordEntity through the record DAO, one call after another, with
 * isSend set from replace, then runs onComplete after the last insert returns.
 */
package app.transfer2

import app.model.ImageItem
import com.ralterix.android.repository.db.entity.RecordEntity

internal class RecordInsertJob(
    private val records: List<ImageItem>,
    private val owner: TransferState,
    private val replace: Boolean,
    private val onComplete: () -> Unit
) {
    suspend fun insert() {
        records.forEach { item ->
            owner.discoveryLazy.value.recordDao().insertOrUpdateRecord(
                RecordEntity(isSend = replace, data = item)
            )
        }
        onComplete()
    }
}
