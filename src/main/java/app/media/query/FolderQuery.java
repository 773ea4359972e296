/*
 * Builds a folder list from the external media-store files collection, with one FolderEntry for
 * each bucket display name. query hands mapCursor a cursor over all matching rows, and the first
 * usable row seen for each bucket becomes that folder's representative FileItem. For each new
 * bucket, queryFileSizes runs a second query that counts the bucket's rows and sums their sizes.
 * Entries are kept in first-seen order and then sorted with NaturalOrder before being returned.
 */
package app.media.query;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ralterix.android.filemanager.model.FileItem;

import folder.FolderEntry;

import kotlin.text.StringsKt;

import j7.e0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public final class FolderQuery extends MediaQuery {
    /**
     * Used only by queryFileSizes to reach a ContentResolver; query receives its own Context as an
     * argument.
     */
    public final Context context;

    @Override
    public final String[] getProjection() {
        return new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "_size", "duration", "bucket_id", "bucket_display_name"};
    }

    public FolderQuery(Context context, String selection) {
        // No sort orders and -1 for limit and offset, so MediaQuery.query adds no limit, offset or
        // sort arguments, and the base getSortOrder yields null.
        super(null, -1, -1, selection);
        this.context = context;
    }

    // One entry per bucket, keyed by its display name; hidden buckets are skipped.
    @Override
    public final Object mapCursor(Cursor cursor) {
        ArrayList list = new ArrayList();
        LinkedHashMap folders = new LinkedHashMap();
        try {
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            int dateColumn = cursor.getColumnIndexOrThrow("date_modified");
            int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            int durationColumn = cursor.getColumnIndexOrThrow("duration");
            int bucketIdColumn = cursor.getColumnIndexOrThrow("bucket_id");
            int bucketNameColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }
                long id = cursor.getLong(idColumn);
                Integer bucketIdValue = cursor.isNull(bucketIdColumn) ? null : Integer.valueOf(cursor.getInt(bucketIdColumn));
                if (bucketIdValue == null) {
                    continue;
                }
                int bucketId = bucketIdValue.intValue();
                String bucketName = cursor.isNull(bucketNameColumn) ? null : cursor.getString(bucketNameColumn);
                // The containsKey check runs before the other null checks. A row dropped for a
                // null path, name, date or MIME type therefore does not claim its bucket, and a
                // later row from the same bucket can still supply the folder. Because the map key
                // is the display name, two buckets with the same name collapse into one entry that
                // carries the first bucket's id.
                if (bucketName != null && !folders.containsKey(bucketName) && !StringsKt.startsWith(bucketName, ".", false)) {
                    String path = cursor.isNull(dataColumn) ? null : cursor.getString(dataColumn);
                    if (path != null) {
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        if (name != null) {
                            Long dateModifiedValue = cursor.isNull(dateColumn) ? null : Long.valueOf(cursor.getLong(dateColumn));
                            if (dateModifiedValue != null) {
                                long dateModified = dateModifiedValue.longValue();
                                String mimeType = cursor.isNull(mimeColumn) ? null : cursor.getString(mimeColumn);
                                if (mimeType != null) {
                                    Long sizeValue = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
                                    long size = sizeValue != null ? sizeValue.longValue() : 0L;
                                    Long durationValue = cursor.isNull(durationColumn) ? null : Long.valueOf(cursor.getLong(durationColumn));
                                    long duration = durationValue != null ? durationValue.longValue() : 0L;
                                    Uri uri = ContentUris.withAppendedId(getFilesUri(), id);
                                    e0_2.o(uri, "withAppendedId(...)");
                                    long folderSize = 0L;
                                    int count = 0;
                                    // sizeCursor is always closed in the finally block. Any
                                    // exception while reading it is printed, and the folder is
                                    // still added with the count and the partial size gathered so
                                    // far. For example, three rows of 100, null and 250 bytes give
                                    // count 3 and size 350.
                                    Cursor sizeCursor = null;
                                    try {
                                        // This runs one extra provider query for each distinct
                                        // bucket, so the cost grows with the number of folders
                                        // found.
                                        sizeCursor = queryFileSizes(bucketName);
                                        if (sizeCursor != null) {
                                            count = sizeCursor.getCount();
                                            int fileSizeColumn = sizeCursor.getColumnIndexOrThrow("_size");
                                            while (sizeCursor.moveToNext()) {
                                                Long fileSizeValue = sizeCursor.isNull(fileSizeColumn) ? null : Long.valueOf(sizeCursor.getLong(fileSizeColumn));
                                                folderSize += fileSizeValue != null ? fileSizeValue.longValue() : 0L;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        if (sizeCursor != null) {
                                            sizeCursor.close();
                                        }
                                    }
                                    folders.put(bucketName, new FolderEntry(bucketId, bucketName, folderSize, count, new FileItem(id, path, "", name, dateModified, mimeType, uri, duration, size, false, 0)));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            e0_2.u(cursor, th);
            throw th;
        }
        e0_2.u(cursor, null);
        // The final order comes from NaturalOrder. Ties keep their first-seen cursor order because
        // sortedWith is a stable sort.
        list.addAll(folders.values());
        return CollectionsKt.sortedWith(list, app.sort.NaturalOrder.INSTANCE);
    }

    /**
     * Selection is the bucket clause, then AND the query's own selection when StringsKt.isBlank does not
     * reject it. The length check stops a leading AND when the bucket clause writes nothing.
     */
    public final Cursor queryFileSizes(String bucketName) {
        String[] projection = {"_size"};
        StringBuilder builder = new StringBuilder();
        com.bumptech.glide.f.s(builder, new QueryClause(bucketName, 0));
        String selection = this.selection;
        if (!StringsKt.isBlank(selection)) {
            if (builder.length() > 0) {
                builder.append(" AND ");
            }
            com.bumptech.glide.f.s(builder, new QueryClause(selection, 1));
        }
        String where = builder.toString();
        e0_2.o(where, "toString(...)");
        Cursor cursor;
        // At API 30 and up the selection goes into a Bundle under the SQL-selection key. Below
        // that it is passed as a plain selection with no arguments and no sort order. Either way
        // the caller must close the returned cursor, which may be null.
        if (Build.VERSION.SDK_INT >= 30) {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri filesUri = getFilesUri();
            Bundle bundle = new Bundle();
            bundle.putString("android:query-arg-sql-selection", where);
            cursor = h.b_2.d(contentResolver, filesUri, projection, bundle);
        } else {
            cursor = this.context.getContentResolver().query(getFilesUri(), projection, where, null, null);
        }
        return cursor;
    }
}
