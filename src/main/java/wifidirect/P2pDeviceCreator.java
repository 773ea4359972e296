/*
 * Rebuilds P2pDevice objects from a Parcel for the Parcelable mechanism.
 */
package wifidirect;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvenor.kreplacement.p2p.P2pDevice;

import kotlin.jvm.internal.Intrinsics;

public final class P2pDeviceCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads three strings in a fixed order and passes them in that order, so the writing side
        // must use the same order. Each null becomes an empty string.
        String strReadString = parcel.readString();
        if (strReadString == null) {
            strReadString = "";
        }
        String strReadString2 = parcel.readString();
        if (strReadString2 == null) {
            strReadString2 = "";
        }
        String strReadString3 = parcel.readString();
        return new P2pDevice(strReadString, strReadString2, strReadString3 != null ? strReadString3 : "");
    }

    @Override
    public Object[] newArray(int i3) {
        // Returns an array of i3 null slots.
        return new P2pDevice[i3];
    }
}
