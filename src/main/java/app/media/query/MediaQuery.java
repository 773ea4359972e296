/*
 * Base for media-store queries over the external files collection. Subclasses give the projection
 * and turn the cursor into a result, while this class runs the query. query picks the API 30
 * Bundle form or the older selection-and-sort-string form, then passes any non-null cursor to
 * mapCursor. The four fields are fixed at construction and are read by both paths.
 */
package app.media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import j7.e0_2;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import sort.SortDirection;
import sort.SortOrder;

public abstract class MediaQuery {
    public final SortOrder[] sortOrders;
    public final int limit;
    public final int offset;
    public final String selection;

    public MediaQuery(SortOrder[] sortOrders, int limit, int offset, String selection) {
        this.sortOrders = sortOrders;
        this.limit = limit;
        this.offset = offset;
        this.selection = selection;
    }

    public abstract Object mapCursor(Cursor cursor);

    public abstract String[] getProjection();

    public String getSortOrder() {
        SortOrder[] sortOrders = this.sortOrders;
        if (sortOrders == null || sortOrders.length == 0) {
            return null;
        }
        // Each SortOrder becomes text through ClauseFormatter.TO_TEXT, and the pieces are joined
        // with commas. A null or empty array gives null, so the provider falls back to its default
        // order.
        return ArraysKt.joinToString(sortOrders, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) ClauseFormatter.TO_TEXT);
    }

    public static Uri getFilesUri() {
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= 29) {
            contentUri = MediaStore.Files.getContentUri("external");
            e0_2.m(contentUri);
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
            e0_2.m(contentUri);
        }
        return contentUri;
    }

    public final Object query(Context context) {
        Cursor cursor;
        e0_2.p(context, "context");
        if (Build.VERSION.SDK_INT >= 30) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri filesUri = getFilesUri();
            String[] projection = getProjection();
            Bundle bundle = new Bundle();
            int limit = this.limit;
            // Limit and offset are added only when above zero, so -1 or 0 leaves the provider's
            // defaults in place.
            if (limit > 0) {
                bundle.putInt("android:query-arg-limit", limit);
            }
            int offset = this.offset;
            if (offset > 0) {
                bundle.putInt("android:query-arg-offset", offset);
            }
            SortOrder[] sortOrders = this.sortOrders;
            if (sortOrders != null && sortOrders.length != 0) {
                ArrayList columns = new ArrayList(sortOrders.length);
                for (SortOrder sortOrder : sortOrders) {
                    columns.add(sortOrder.column.columnName);
                }
                bundle.putStringArray("android:query-arg-sort-columns", (String[]) columns.toArray(new String[0]));
                // Only the first order's direction is sent, and the provider applies that one
                // direction to every sort column. For example, [name ASC, date DESC] sends both
                // columns with direction 0, which is ascending.
                SortOrder first = sortOrders.length == 0 ? null : sortOrders[0];
                SortDirection sortDirection = first != null ? first.direction : null;
                if (sortDirection == SortDirection.ASC) {
                    bundle.putInt("android:query-arg-sort-direction", 0);
                } else if (sortDirection == SortDirection.DESC) {
                    bundle.putInt("android:query-arg-sort-direction", 1);
                }
            }
            bundle.putString("android:query-arg-sql-selection", this.selection);
            cursor = h.b_2.d(contentResolver, filesUri, projection, bundle);
        } else {
            // Below API 30 the selection has no arguments, and the sort text comes from
            // getSortOrder, which a subclass may override.
            cursor = context.getContentResolver().query(getFilesUri(), getProjection(), this.selection, null, getSortOrder());
        }
        // A null cursor yields null. Otherwise the cursor is handed to mapCursor, which is
        // responsible for it from then on.
        if (cursor != null) {
            return mapCursor(cursor);
        }
        return null;
    }
}
