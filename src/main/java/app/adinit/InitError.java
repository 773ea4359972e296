/*
 * State for a failed SDK start, built by GromoreInitCallback from the SDK's code and message;
 * InitResultHandler logs only the message.
 */
package app.adinit;

import kotlin.jvm.internal.Intrinsics;

public final class InitError implements InitState {

    public final int code;
    public final String message;

    public InitError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitError)) {
            return false;
        }
        InitError other = (InitError) o;
        if (this.code != other.code) {
            return false;
        }
        // The message may be null; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: code 3 with a null message hashes to 3 * 31 + 0 = 93.
        int result = Integer.hashCode(code) * 31;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "Error(code=" + code + ", message=" + message + ')';
    }
}
