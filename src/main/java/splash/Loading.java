/*
 * Stateless singleton that is written to the splash state flow when a load begins; because
 * equality depends only on type, a repeated Loading set is conflated by the StateFlow.
 */
package splash;

/**
 * 正在加载
 */
public final class Loading {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1384839739;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
