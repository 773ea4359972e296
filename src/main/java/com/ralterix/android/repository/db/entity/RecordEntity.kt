package com.ralterix.android.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import model.ImageItem

/**
 * An id of 0 lets Room assign the next key on insert.
 */
@Entity(tableName = "record")
data class RecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val isSend: Boolean,
    val data: ImageItem
)
