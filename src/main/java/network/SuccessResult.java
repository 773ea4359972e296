/*
 * Success variant of ApiResult holding the returned data; equality and hash follow the data alone.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> implements ApiResult {

    public final Object data;
    public SuccessResult(Object data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // The type parameter is erased, so two results with equal data compare equal whatever T
        // was declared.
        if (!Intrinsics.areEqual(this.data, ((SuccessResult) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
