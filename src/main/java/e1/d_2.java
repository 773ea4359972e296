/*
 * Immutable pairing of a Class with a p_2, stored as passed.
 */
package e1;

import p0.p_2;

public final class d_2 {

    public final Class a;

    public final p_2 b;

    public d_2(Class type, p_2 adapter) {
        this.a = type;
        this.b = adapter;
    }

}
