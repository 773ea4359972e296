/*
 * Static helpers for newer platform calls: reading the top-left and top-right rounded corners from
 * window insets, casting to OutcomeReceiver, and creating or setting fields on a
 * ContentInfo.Builder. RoundedCorner, ContentInfo and OutcomeReceiver all need API 31, so callers
 * must only invoke these on devices at or above that level.
 */
package androidx.camera.camera2.internal;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class o0_2 {

    public static void t() {
    }

    public static RoundedCorner p(WindowInsets windowInsets) {
        // Returns null when the display has no rounded corner at that position.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner A(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    /**
     * Unchecked cast: a non-OutcomeReceiver argument throws ClassCastException, while null passes
     * through.
     */
    public static OutcomeReceiver i(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static ContentInfo.Builder l(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo.Builder m(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void w(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void y(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void B(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void x(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void v(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }
}
