/*
 * Holds a loaded ad config as a successful AdResult with value equality. Two instances are equal
 * when their configs are equal, compared null-safely through Intrinsics.areEqual, and the hash is
 * the config's own hash.
 */
package app.adinit;

import kotlin.jvm.internal.Intrinsics;

public final class AdSuccess implements AdResult {

    public final AdConfig ad;

    public AdSuccess(AdConfig ad) {
        this.ad = ad;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSuccess)) {
            return false;
        }
        AdSuccess other = (AdSuccess) o;
        if (!Intrinsics.areEqual(ad, other.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ad.hashCode();
    }

    @Override
    public String toString() {
        return "Success(ad=" + ad + ')';
    }
}
