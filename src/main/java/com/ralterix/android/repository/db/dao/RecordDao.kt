package com.ralterix.android.repository.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.flow.Flow

/** The transfer records: one row per item sent or received. */
@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateRecord(record: RecordEntity)

    /** Newest first; emits again after every change to the table. */
    @Query("SELECT * FROM record ORDER BY id DESC")
    fun getRecordsList(): Flow<List<RecordEntity>>

    @Delete
    suspend fun deleteRecords(records: List<RecordEntity>)
}
