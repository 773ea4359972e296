/*
 * Loading variant of ApiResult; instances carry no payload and are interchangeable.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResult implements ApiResult {

    /**
     * Always null, so every LoadingResult equals every other, hashes to 0 and prints as
     * Loading(data=null).
     */
    public final Object data = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((LoadingResult) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Loading(data=" + this.data + ")";
    }
}
