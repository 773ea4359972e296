/*
 * Groups an animation's composition, its animatable value and the keyframe wrappers for opacity,
 * scale, rotation, anchor, trim start and trim end into one holder whose components are final.
 */
package animation.keyframe;

import x.j_2;
import x.y_2;

public final class AnimatableContainer implements e0.b_2 {
    /**
     * Starts false and is not changed anywhere in this class.
     */
    public boolean hasChanged = false;
    public final z.c composition;
    public final AnimatableValue animatableValue;
    public final KeyframesWrapper keyframes;
    public final SingleKeyframesWrapper opacity;
    public final KeyframesWrapper scale;
    public final SingleKeyframesWrapper rotation;
    public final SingleKeyframesWrapper anchor;
    public final SingleKeyframesWrapper trimStart;
    public final SingleKeyframesWrapper trimEnd;

    public AnimatableContainer() {
        // The no-argument form leaves every component null.
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final z.d_2 a(y_2 first, j_2 second, f0.b_2 third) {
        return null;
    }

    /**
     * Assigns each argument to the field of the same name; none is checked for null.
     */
    public AnimatableContainer(z.c composition, AnimatableValue animatableValue, KeyframesWrapper keyframes, SingleKeyframesWrapper opacity, KeyframesWrapper scale, SingleKeyframesWrapper rotation, SingleKeyframesWrapper anchor, SingleKeyframesWrapper trimStart, SingleKeyframesWrapper trimEnd) {
        this.composition = composition;
        this.animatableValue = animatableValue;
        this.keyframes = keyframes;
        this.opacity = opacity;
        this.scale = scale;
        this.rotation = rotation;
        this.anchor = anchor;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }
}
