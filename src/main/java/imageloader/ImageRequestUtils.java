/*
 * Helpers for image requests. One decides from a request's status, sources and target whether the
 * request counts as satisfied. The other resolves a placeholder Drawable from an explicit
 * drawable, a resource ID or a fallback. A shared ImageRequestDefaults instance is also held here.
 */
package imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import coil.target.GenericViewTarget;

import runtime.NoWhenBranchMatchedException;

import request.ImageRequest;
import request.ImageRequestDefaults;

import size.ImageSource;
import size.ImageViewSource;
import size.MemoryCacheSource;
import size.ViewSource;

import target.Target;

public abstract class ImageRequestUtils {
    public static final ImageRequestDefaults defaults = new ImageRequestDefaults();

    public static final boolean isRequestSatisfied(ImageRequest imageRequest) {
        // Status ordinal 0 gives false and 1 gives true. Ordinal 2 depends on the source and
        // target, and any other ordinal throws NoWhenBranchMatchedException.
        int iOrdinal = imageRequest.status.ordinal();
        boolean z8 = false;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                ImageSource imageSource = imageRequest.parameters.placeholder;
                ImageSource imageSource2 = imageRequest.source;
                // With no placeholder and a MemoryCacheSource, the answer is true straight away;
                // otherwise the target check below decides.
                if (imageSource != null || !(imageSource2 instanceof MemoryCacheSource)) {
                    Target target = imageRequest.target;
                    if (!(target instanceof GenericViewTarget) || !(imageSource2 instanceof ViewSource)) {
                        return z8;
                    }
                    GenericViewTarget genericViewTarget = (GenericViewTarget) target;
                    ImageViewSource imageViewSource = (ImageViewSource) ((ViewSource) imageSource2);
                    // True only when the target's view is an ImageView and is the very same view
                    // held by the source.
                    if (!(genericViewTarget.getView() instanceof ImageView) || genericViewTarget.getView() != imageViewSource.view) {
                        return z8;
                    }
                }
            }
            z8 = true;
        }
        return z8;
    }

    /**
     * An explicit drawable wins. With none, a non-null num is looked up as a resource, and a null
     * num falls back to drawable2.
     */
    public static final Drawable resolvePlaceholder(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable == null) {
            if (num != null) {
                // Resource ID 0 means no placeholder, giving null rather than drawable2.
                if (num.intValue() == 0) {
                    drawable = null;
                } else {
                    Drawable drawable3 = AppCompatResources.getDrawable(imageRequest.context, num.intValue());
                    if (drawable3 != null) {
                        drawable = drawable3;
                    } else {
                        // A non-zero ID that resolves to no drawable is an error, not a silent
                        // null.
                        throw new IllegalStateException(androidx.activity.a_2.h("Invalid resource ID: ", num.intValue()).toString());
                    }
                }
            } else {
                drawable = drawable2;
            }
        }
        return drawable;
    }
}
