/*
 * A singleton comparator in ascending natural order. Its reversed() returns ReverseOrder's
 * singleton, so reversing twice comes back here without allocating.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a1 = (Comparable) a;
        Comparable b1 = (Comparable) b;
        // Nulls fail these checks; values that are not Comparable fail the casts above.
        Intrinsics.checkNotNullParameter(a1, "a");
        Intrinsics.checkNotNullParameter(b1, "b");
        return a1.compareTo(b1);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }
}
