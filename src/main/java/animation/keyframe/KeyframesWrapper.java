/*
 * Wraps a keyframe list in the a.e_2 base class, with an int type that picks which interpolator
 * and which keyframe class are built from that list.
 */
package animation.keyframe;

import a0.j_2;
import a0.o_2;
import a0.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import s0.g_2;
import s0.k_2;
import s0.m_2;

public final class KeyframesWrapper extends a.e_2 {
    public final int type;

    /**
     * Passes no list to the superclass, unlike the other two constructors.
     */
    public KeyframesWrapper(int i) {
        super();
        this.type = i;
    }

    public k_2 createInterpolator() {
        // Types 0 and 1 each get their own interpolator; every other type falls through to m_2.
        switch (this.type) {
            case 0:
                return new s0.b_2(this);
            case 1:
                return new g_2(this);
            default:
                return new m_2(this);
        }
    }

    @Override
    public a0.e_2 createKeyframes() {
        // Types 1, 3 and 4 share j_2 and differ only in its second argument (0, 1, 2); negative
        // types and types above 5 use r_2.
        switch (this.type) {
            case 0:
                return new a0.f((List) this.b);
            case 1:
                return new j_2((List) this.b, 0);
            case 2:
                return new a0.k_2((List) this.b);
            case 3:
                return new j_2((List) this.b, 1);
            case 4:
                return new j_2((List) this.b, 2);
            case 5:
                return new o_2((List) this.b);
            default:
                return new r_2((List) this.b);
        }
    }

    public KeyframesWrapper(List list, int i) {
        super(list, 1);
        this.type = i;
    }

    /**
     * Fixes the type at 1 and rewrites each keyframe of the given list in place.
     */
    public KeyframesWrapper(ArrayList arrayList) {
        super(arrayList, 1);
        this.type = 1;
        for (int i = 0; i < arrayList.size(); i++) {
            k0.a_2 keyframe = (k0.a_2) arrayList.get(i);
            e0.c start = (e0.c) keyframe.b;
            e0.c end = (e0.c) keyframe.c;
            // Align both values on the sorted union of their positions.
            if (start != null && end != null && start.a.length != end.a.length) {
                // Worked case: arrays {0, 0.5, 1} and {0, 1} concatenate to five values and sort
                // to {0, 0, 0.5, 1, 1}; the loop keeps the three distinct ones. Because NaN is the
                // first previous value, the first element is always kept.
                int length = start.a.length + end.a.length;
                float[] merged = new float[length];
                System.arraycopy(start.a, 0, merged, 0, start.a.length);
                System.arraycopy(end.a, 0, merged, start.a.length, end.a.length);
                Arrays.sort(merged);
                int count = 0;
                float previous = Float.NaN;
                for (int j = 0; j < length; j++) {
                    if (merged[j] != previous) {
                        merged[count] = merged[j];
                        count++;
                        previous = merged[j];
                    }
                }
                float[] positions = Arrays.copyOfRange(merged, 0, count);
                e0.c newStart = start.b(positions);
                end = end.b(positions);
                keyframe = new k0.a_2(newStart, end);
            }
            // Pairs of equal length, or pairs with a null side, are written back unchanged.
            arrayList.set(i, keyframe);
        }
    }
}
