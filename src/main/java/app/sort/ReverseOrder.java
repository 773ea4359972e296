/*
 * A singleton comparator in descending order, the mirror of NaturalOrder, which its reversed()
 * returns.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a1 = (Comparable) a;
        Comparable b1 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a1, "a");
        Intrinsics.checkNotNullParameter(b1, "b");
        // The arguments are swapped: compare(1, 2) evaluates 2.compareTo(1), which is positive, so
        // 2 sorts first.
        return b1.compareTo(a1);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }
}
