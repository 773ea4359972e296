/*
 * Shared utilities for the image loader: bitmap configuration defaults chosen by API level, quiet
 * closing, MIME lookup from a URL, per-view request managers, the cache directory, asset-URI
 * detection and dimension resolution. The constants are fixed once in the static block when the
 * class loads.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.zalvenor.kreplacement.R;

import text.StringsKt;
import coroutines.Intrinsics;
import collections.CollectionUtils;

import runtime.NoWhenBranchMatchedException;

import request.RequestManager;

import size.DimensionType;
import size.PixelSize;

import java.io.Closeable;
import java.io.File;

import okhttp3.Headers;

public abstract class ImageUtils {
    public static final Bitmap.Config[] BITMAP_CONFIGS;
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG;
    public static final Headers EMPTY_HEADERS;

    static {
        Bitmap.Config[] configArr;
        int iValue = Build.VERSION.SDK_INT;
        // On API 26 and above, both ARGB_8888 and RGBA_F16 are listed and the default becomes
        // HARDWARE; below that only ARGB_8888 is used.
        if (iValue >= 26) {
            configArr = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        } else {
            configArr = new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        }
        BITMAP_CONFIGS = configArr;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (iValue >= 26) {
            config = Bitmap.Config.HARDWARE;
        }
        DEFAULT_BITMAP_CONFIG = config;
        // An empty builder yields a Headers with no entries, shared as a constant.
        Headers.Builder builder = new Headers.Builder();
        Headers headers = builder.build();
        EMPTY_HEADERS = headers;
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e9) {
            // Runtime exceptions still propagate; only checked exceptions from close are
            // swallowed.
            throw e9;
        } catch (Exception unused) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
        // Null or blank input gives null without consulting the map.
        if (str == null) {
            return null;
        }
        if (StringsKt.isBlank(str)) {
            return null;
        }
        String strSubstringBefore = StringsKt.substringBefore(str, '#');
        String strSubstringBefore2 = StringsKt.substringBefore(strSubstringBefore, '?');
        // Strips the fragment, then the query. Takes the text after the last slash, or the whole
        // string when there is none, then the text after the last dot, or empty when there is
        // none. For /a/b.png?x=1#top this yields png.
        return mimeTypeMap.getMimeTypeFromExtension(StringsKt.substringAfterLast('.', StringsKt.substringAfterLast('/', strSubstringBefore2, strSubstringBefore2), ""));
    }

    /**
     * Returns the single RequestManager stored in the view's tag, creating it on first use.
     */
    public static final RequestManager getRequestManager(View view) {
        Object tag = view.getTag(R.id.coil_request_manager);
        RequestManager requestManager = tag instanceof RequestManager ? (RequestManager) tag : null;
        if (requestManager == null) {
            // Re-reads the tag under the view's lock, so two threads racing past the first check
            // still create only one manager.
            synchronized (view) {
                Object tag2 = view.getTag(R.id.coil_request_manager);
                RequestManager requestManager2 = tag2 instanceof RequestManager ? (RequestManager) tag2 : null;
                if (requestManager2 == null) {
                    requestManager = new RequestManager(view);
                    // The manager is registered as an attach-state listener before it is stored,
                    // so it receives the view's attach and detach events.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(R.id.coil_request_manager, requestManager);
                } else {
                    requestManager = requestManager2;
                }
            }
        }
        return requestManager;
    }

    public static final File getCacheDirectory(Context context) {
        File file = context.getCacheDir();
        // A null cache directory is treated as a fatal state rather than falling back elsewhere.
        if (file == null) {
            throw new IllegalStateException("cacheDir == null".toString());
        }
        // The result of mkdirs is ignored; the File is returned whether or not creation succeeded.
        file.mkdirs();
        return file;
    }

    public static final boolean isAssetUri(Uri uri) {
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            if (Intrinsics.areEqual((String) CollectionUtils.firstOrNull(uri.getPathSegments()), "android_asset")) {
                return true;
            }
        }
        return false;
    }

    public static final int resolveDimension(com.bumptech.glide.c dimension, DimensionType dimensionType) {
        // A PixelSize returns its pixel count. Any other dimension maps by type: ordinal 0 to
        // Integer.MIN_VALUE, 1 to Integer.MAX_VALUE, and other ordinals throw.
        if (!(dimension instanceof PixelSize)) {
            int iOrdinal = dimensionType.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return Integer.MAX_VALUE;
            }
            return Integer.MIN_VALUE;
        }
        return ((PixelSize) dimension).pixels;
    }
}
