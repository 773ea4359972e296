/*
 * Contract for values that build keyframes, expose their keyframe list and report whether they
 * animate.
 */
package animation.keyframe;

import java.util.List;

public interface AnimatableValue {
    a0.e_2 createKeyframes();

    List getKeyframes();

    boolean isAnimated();
}
