/*
 * Stateless singleton that is written to the splash state flow when no ad will show; equality
 * depends only on type, so setting Closed onto a flow already holding Closed emits nothing new.
 */
package splash;

/**
 * 开屏广告已关闭
 */
public final class Closed {
    public static final Closed INSTANCE = new Closed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Closed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1413052477;
    }

    @Override
    public final String toString() {
        return "Closed";
    }
}
