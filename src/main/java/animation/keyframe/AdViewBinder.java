/*
 * Binds a feed ad to a small group of views, and also serves as a Gson object constructor, so its
 * four untyped fields hold different things depending on use. For ad display, inflateViews fills
 * the fields with the button, platform badge, intro and title views from a layout. bindAd then
 * copies text, button colour, click handling and a platform badge from a FeedBean into those
 * views. For Gson, construct reads the first three fields as an allocator, a class and a type, and
 * builds an instance without calling a constructor.
 */
package animation.keyframe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.zalvenor.kreplacement.R;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.ralterix.android.ad.repository.model.FeedBean;

import app.dispatch.DispatchLambda;

import j7.e0_2;

import util.AdUtils;

import java.lang.reflect.Type;

public final class AdViewBinder implements ObjectConstructor {
    public Object button;
    public Object platformIcon;
    public Object introView;
    public Object titleView;

    /**
     * Stores the four arguments in field order with no conversion; bindAd and construct later cast
     * the fields to the types they expect.
     */
    public AdViewBinder(KeyframesWrapper firstValue, KeyframesWrapper secondValue, SingleKeyframesWrapper thirdValue, SingleKeyframesWrapper fourthValue) {
        this.button = firstValue;
        this.platformIcon = secondValue;
        this.introView = thirdValue;
        this.titleView = fourthValue;
    }

    public final void bindAd(Activity context, FeedBean data) {
        e0_2.p(context, "context");
        e0_2.p(data, "data");
        // Every view is optional: a null field, as when findViewById found no match, is skipped
        // rather than failing.
        TextView title = (TextView) this.titleView;
        if (title != null) {
            AdUtils.setTextOrHide(title, data.getTitle());
        }
        TextView intro = (TextView) this.introView;
        if (intro != null) {
            AdUtils.setTextOrHide(intro, data.getIntro());
        }
        ShapeButton shapeButton = (ShapeButton) this.button;
        if (shapeButton != null) {
            AdUtils.setTextOrHide(shapeButton, data.getButtonText());
            // The colour is applied only when parseColor returns a value; otherwise the button
            // keeps its current text colour.
            Integer textColor = AdUtils.parseColor(data.getButtonTextColor());
            if (textColor != null) {
                shapeButton.setTextColor(textColor.intValue());
            }
            // The same attribute data object goes to a DispatchLambda built from the ad, then,
            // together with the button, to the shape builder when one exists.
            new DispatchLambda(data, 26).invoke(shapeButton.getAttributeSetData());
            m0.c shapeBuilder = shapeButton.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.b(shapeButton, shapeButton.getAttributeSetData());
            }
            shapeButton.setOnClickListener(new com.google.android.material.snackbar.a_2(2, data, context));
        }
        // Codes 1, 3, 5 and 7 each pick a badge drawable; null or any other code, say "2", leaves
        // iconRes at -1 and hides the badge with GONE (8).
        String adPlatform = data.getAdPlatform();
        // Platform badge drawable for the ad platform code, -1 when there is none.
        int iconRes = -1;
        if (adPlatform != null) {
            switch (adPlatform) {
                case "1":
                    iconRes = 2131165395;
                    break;
                case "3":
                    iconRes = 2131165396;
                    break;
                case "5":
                    iconRes = 2131165394;
                    break;
                case "7":
                    iconRes = 2131165397;
                    break;
                default:
                    break;
            }
        }
        // For example, code "5" makes the badge VISIBLE (0) and puts its drawable on the start
        // side at intrinsic size.
        if (iconRes != -1) {
            TextView platformIconView = (TextView) this.platformIcon;
            if (platformIconView != null) {
                platformIconView.setVisibility(0);
            }
            TextView platformIconView2 = (TextView) this.platformIcon;
            if (platformIconView2 != null) {
                platformIconView2.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            }
        } else {
            TextView platformIconView = (TextView) this.platformIcon;
            if (platformIconView != null) {
                platformIconView.setVisibility(8);
            }
        }
    }

    public final View inflateViews(LayoutInflater layoutInflater, int i) {
        // Inflates with a null parent, so the caller attaches the returned root itself; the four
        // lookups replace whatever the fields held before.
        View view = layoutInflater.inflate(i, null);
        this.button = (ShapeButton) view.findViewById(R.id.button);
        this.platformIcon = (TextView) view.findViewById(R.id.platform_icon);
        this.introView = (TextView) view.findViewById(R.id.intro);
        this.titleView = (TextView) view.findViewById(R.id.title);
        return view;
    }

    @Override
    public final Object construct() {
        try {
            // Any exception inside the try, including a failed cast of the fields, is wrapped in a
            // RuntimeException that names the target type.
            return ((UnsafeAllocator) this.button).newInstance((Class) this.platformIcon);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + (Type) this.introView
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Leaves all four fields null until inflateViews fills them.
     */
    public AdViewBinder() {}
}
