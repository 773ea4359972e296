/*
 * Singleton state published by GromoreInitCallback.success, on which InitResultHandler registers
 * the splash manager; equality is by type only.
 */
package app.adinit;

/** 初始化成功 */
public final class InitSuccess implements InitState {

    public static final InitSuccess INSTANCE = new InitSuccess();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -51238907;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
