/*
 * Stateless singleton state marker for a displayed splash ad; equality is by type only, it has a
 * fixed hash constant, and its string form is its name.
 */
package splash;

/**
 * 开屏广告已展示
 */
public final class Shown {
    public static final Shown INSTANCE = new Shown();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1970587686;
    }

    @Override
    public final String toString() {
        return "Shown";
    }
}
