/*
 * Converts a record's item to and from JSON text with one shared Gson instance, so the item fits
 * the record table's TEXT data column.
 */
package com.ralterix.android.repository.db

import androidx.room.TypeConverter
import app.transfer.data.ImageItem
import com.google.gson.Gson

/** Stores a record's item as its JSON text. */
class ImageItemConverter {
    @TypeConverter
    fun fromItem(item: ImageItem): String = gson.toJson(item)

    @TypeConverter
    fun toItem(json: String): ImageItem = gson.fromJson(json, ImageItem::class.java)

    private companion object {
        val gson = Gson()
    }
}
