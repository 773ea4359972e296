/*
 * Immutable grouping of two Class objects and an o_2, each stored as the constructor receives it.
 */
package e1;

import p0.o_2;

public final class c {
    public final Class a;

    public final Class b;

    public final o_2 c;

    public c(Class keyType, Class valueType, o_2 handler) {
        this.a = keyType;
        this.b = valueType;
        this.c = handler;
    }
}
