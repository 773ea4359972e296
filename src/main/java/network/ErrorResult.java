/*
 * Error variant of ApiResult wrapping a BusinessException; equality and hash follow that
 * exception's code and message.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ApiResult {

    public final BusinessException error;

    public ErrorResult(BusinessException error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ErrorResult) obj).error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences error, so this expects a non-null error, while equals tolerates null.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
