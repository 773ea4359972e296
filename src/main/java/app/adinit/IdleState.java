/*
 * Singleton InitState that prints as Idle; any IdleState equals any other, and the hash is a fixed
 * constant.
 */
package app.adinit;

public final class IdleState implements InitState {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -378329326;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
