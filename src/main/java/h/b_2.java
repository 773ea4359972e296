package h;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * ContentResolver.query with query arguments (API 26 and later), outlined by the compiler.
 */
public final class b_2 {

    private b_2() {
    }

    public static Cursor d(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
