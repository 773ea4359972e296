/*
 * Value holder for a loaded AdConfig whose equality, hash and string form are all delegated to
 * that ad, so two LoadSuccess values match exactly when their ads are equal.
 */
package splash;

import app.adinit.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccess {
    public final AdConfig ad;

    public LoadSuccess(AdConfig ad) {
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadSuccess)) {
            return false;
        }
        LoadSuccess other = (LoadSuccess) o;
        if (!Intrinsics.areEqual(ad, other.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires ad to be non-null; only equals tolerates null, through Intrinsics.areEqual.
        return ad.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadSuccess(ad=" + ad + ")";
    }
}
