/*
 * Checked exception carrying a numeric error code and a message, with value-style equality: two
 * instances with the same code and message compare equal regardless of stack trace or cause.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessException extends Exception {

    public final int errorCode;

    public final String errorMessage;

    public BusinessException(int errorCode, String errorMessage) {
        // The message is passed to Exception too, so getMessage returns the same text as
        // errorMessage.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessException)) {
            return false;
        }
        BusinessException businessException = (BusinessException) obj;
        if (this.errorCode != businessException.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, businessException.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination; for example code 2 with a null message hashes to 62.
        int iHashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BusinessException(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        return androidx.activity.a_2.t(sb, this.errorMessage, ')');
    }
}
