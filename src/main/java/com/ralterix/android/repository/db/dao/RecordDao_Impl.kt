/*
 * Implements RecordDao on Room's runtime. Two adapters bind RecordEntity fields to prepared
 * statements, and each write runs on Room's executor inside a transaction. The list query becomes
 * a Flow that re-runs when the record table changes. Item payloads pass through ImageItemConverter
 * as JSON in both directions.
 */
package com.ralterix.android.repository.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralterix.android.repository.db.ImageItemConverter
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** What Room's annotation processor would generate for RecordDao (the build does not run it). */
class RecordDao_Impl(private val db: RoomDatabase) : RecordDao {
    private val converter = ImageItemConverter()

    private val insertAdapter = object : EntityInsertionAdapter<RecordEntity>(db) {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new id; a nonzero id, say 5,
        // replaces row 5.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `record` (`id`,`isSend`,`data`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: RecordEntity) {
            statement.bindLong(1, entity.id)
            // Stored as 1 or 0; reading treats any nonzero value as true.
            statement.bindLong(2, if (entity.isSend) 1L else 0L)
            statement.bindString(3, converter.fromItem(entity.data))
        }
    }

    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<RecordEntity>(db) {
        // Matches by primary key alone; the entity's other fields are ignored.
        override fun createQuery() = "DELETE FROM `record` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: RecordEntity) {
            statement.bindLong(1, entity.id)
        }
    }

    override suspend fun insertOrUpdateRecord(record: RecordEntity) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                // If insert throws, the success mark is skipped and endTransaction rolls the
                // insert back.
                insertAdapter.insert(record)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override fun getRecordsList(): Flow<List<RecordEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM record ORDER BY id DESC", 0)
        // Watches the record table, so every committed insert or delete re-runs this Callable and
        // emits a fresh list.
        return CoroutinesRoom.createFlow(db, false, arrayOf("record"), Callable {
            // use closes the cursor after mapping, even when a conversion throws.
            db.query(query, null).use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val isSend = cursor.getColumnIndexOrThrow("isSend")
                val data = cursor.getColumnIndexOrThrow("data")
                val list = ArrayList<RecordEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    // An empty table yields an empty list rather than no emission.
                    list.add(RecordEntity(cursor.getLong(id), cursor.getInt(isSend) != 0, converter.toItem(cursor.getString(data))))
                }
                list
            }
        })
    }

    override suspend fun deleteRecords(records: List<RecordEntity>) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                // Runs the delete once per entity; an id with no row deletes nothing, and an empty
                // list commits with no change.
                deleteAdapter.handleMultiple(records)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
