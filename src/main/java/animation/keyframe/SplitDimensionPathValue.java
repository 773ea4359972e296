/*
 * Combines two single-keyframe wrappers, one per dimension, into one animatable value whose
 * keyframes are built as a p_2 from both.
 */
package animation.keyframe;

import a0.i_2;
import a0.p_2;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final SingleKeyframesWrapper first;
    public final SingleKeyframesWrapper second;

    public SplitDimensionPathValue(SingleKeyframesWrapper first, SingleKeyframesWrapper second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final a0.e_2 createKeyframes() {
        // The casts to i_2 hold because SingleKeyframesWrapper.createKeyframes always returns an
        // i_2.
        a0.e_2 firstKeyframes = this.first.createKeyframes();
        a0.e_2 secondKeyframes = this.second.createKeyframes();
        return new p_2((i_2) firstKeyframes, (i_2) secondKeyframes);
    }

    @Override
    public final List getKeyframes() {
        // Always throws; for this value, only createKeyframes gives its keyframes.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isAnimated() {
        // Animated when either dimension is animated.
        return this.first.isAnimated() || this.second.isAnimated();
    }
}
