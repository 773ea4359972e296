/*
 * Keyframe wrapper whose createKeyframes always wraps the base class's list b in an i_2.
 */
package animation.keyframe;

import a0.i_2;

import java.util.List;

public final class SingleKeyframesWrapper extends a.e_2 {
    public SingleKeyframesWrapper(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final a0.e_2 createKeyframes() {
        return new i_2((List) this.b);
    }
}
