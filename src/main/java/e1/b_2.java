/*
 * Holds one shared static h0_2 built only from Object.class type arguments, with a single n_2 that
 * has an empty list and a new b1.d_2. Each instance also gets its own ArrayMap and an empty
 * AtomicReference.
 */
package e1;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import r0.h0_2;
import r0.n_2;

public final class b_2 {

    public static final h0_2 c = new h0_2(
            Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new n_2(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new b1.d_2(), null)
            ),
            null
    );

    public final ArrayMap a = new ArrayMap<>();
    public final AtomicReference b = new AtomicReference<>();
}
