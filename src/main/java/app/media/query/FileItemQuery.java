/*
 * Lists general media-store file rows as FileItem objects, one for each row with a usable path,
 * display name, modification date and MIME type. MediaQuery.query supplies the cursor. At API 30
 * and up it sends limit and offset as query arguments; below that it reads getSortOrder, which
 * this class extends with a paging window. mapCursor then walks the cursor once, builds a content
 * URI from each row id, and returns the list.
 */
package app.media.query;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralterix.android.filemanager.model.FileItem;

import j7.e0_2;

import java.util.ArrayList;

import sort.SortOrder;

public final class FileItemQuery extends MediaQuery {

    @Override
    public final String[] getProjection() {
        // mapCursor looks every column up by name, so the order here does not matter, but each
        // name listed must be present in the cursor or getColumnIndexOrThrow throws.
        return new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "_size", "duration"};
    }

    // Below API 30 the paging window travels in the sort-order clause.
    @Override
    public final String getSortOrder() {
        String limitClause;
        String sortOrder = super.getSortOrder();
        int limit = this.limit;
        // Both limit and offset must be zero or more. Zero passes here, unlike the bundle path in
        // MediaQuery.query, which leaves out any value that is not above zero.
        if (limit >= 0) {
            int offset = this.offset;
            if (offset >= 0) {
                limitClause = androidx.activity.a_2.j(" limit ", limit, " offset ", offset);
                String result = null;
                // If a window clause was built, it is appended even when there is no base sort
                // order, so the result is then non-null and holds only the window.
                if (sortOrder != null || limitClause != null) {
                    StringBuilder builder = new StringBuilder();
                    if (sortOrder != null && sortOrder.length() != 0) {
                        builder.append(sortOrder);
                    }
                    if (limitClause != null && limitClause.length() != 0) {
                        builder.append(limitClause);
                    }
                    result = builder.toString();
                    e0_2.o(result, "toString(...)");
                }
                return result;
            }
        }
        // Without a valid window the result is the base sort order rebuilt as a string, or null
        // when the base returned null.
        limitClause = null;
        String result = null;
        if (sortOrder != null) {
            StringBuilder builder = new StringBuilder();
            if (sortOrder != null && sortOrder.length() != 0) {
                builder.append(sortOrder);
            }
            if (limitClause != null && limitClause.length() != 0) {
                builder.append(limitClause);
            }
            result = builder.toString();
            e0_2.o(result, "toString(...)");
        }
        return result;
    }

    public FileItemQuery(SortOrder[] sortOrders, int limit, int offset, String selection) {
        super(sortOrders, limit, offset, selection);
    }

    @Override
    public final Object mapCursor(Cursor cursor) {
        ArrayList list = new ArrayList();
        try {
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            int dateColumn = cursor.getColumnIndexOrThrow("date_modified");
            int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            int durationColumn = cursor.getColumnIndexOrThrow("duration");
            // Rows with a null path, display name, modification date or MIME type are dropped
            // without notice; a null size or duration becomes 0.
            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }
                long id = cursor.getLong(idColumn);
                Long durationValue = null;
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
                                if (!cursor.isNull(durationColumn)) {
                                    durationValue = Long.valueOf(cursor.getLong(durationColumn));
                                }
                                long duration = durationValue != null ? durationValue.longValue() : 0L;
                                // The item URI is the external files collection URI with the row
                                // id appended as a path segment, so id 42 gives that URI ending in
                                // /42.
                                Uri uri = ContentUris.appendId(MediaStore.Files.getContentUri("external").buildUpon(), id).build();
                                e0_2.m(uri);
                                list.add(new FileItem(id, path, "", name, dateModified, mimeType, uri, duration, size, false, 0));
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // The cursor is passed to e0_2.u with the throwable before rethrowing, and with null
            // on the normal path, so both exits go through the same call.
            e0_2.u(cursor, th);
            throw th;
        }
        e0_2.u(cursor, null);
        return list;
    }

}
