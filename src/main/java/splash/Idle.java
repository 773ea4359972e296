/*
 * Stateless singleton state marker; any Idle equals any other by type alone, and hashCode returns
 * a fixed constant so equal values hash alike.
 */
package splash;

/**
 * 未加载
 */
public final class Idle {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 213225451;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
