/*
 * Holds one peer's name, MAC address and state as final strings, and lets the device be passed
 * between components through Parcelable. writeToParcel fixes the order in which the three strings
 * are written, and CREATOR must read them back in that order. equals and hashCode both draw on all
 * three fields, so equal devices fall into the same hash bucket.
 */
package com.zalvenor.kreplacement.p2p;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import wifidirect.P2pDeviceCreator;

public final class P2pDevice implements Parcelable {
    public static final P2pDeviceCreator CREATOR = new P2pDeviceCreator();
    public final String name;
    public final String macAddress;
    public final String state;

    public P2pDevice(String name, String macAddress, String state) {
        this.name = name;
        this.macAddress = macAddress;
        this.state = state;
    }

    @Override
    public String toString() {
        // Labels each field and joins them in the order name, MAC address, state.
        return androidx.activity.a_2.z(androidx.activity.a_2.z("[Name] : " + name, "[P2P Mac] :").append(macAddress).toString(),
                "[State] :").append(state).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel data is positional, so the creator must read name, macAddress and state in
        // exactly this order.
        parcel.writeString(name);
        parcel.writeString(macAddress);
        parcel.writeString(state);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public int hashCode() {
        // Calling hashCode on name and state requires both to be non-null, whereas equals compares
        // them through areEqual, which also accepts nulls.
        int nameHash = name.hashCode() * 31;
        int combined = androidx.room.util.a_2.n(macAddress, nameHash, 31);
        return state.hashCode() + combined;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof P2pDevice)) {
            return false;
        }
        P2pDevice device = (P2pDevice) o;
        if (!Intrinsics.areEqual(name, device.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(macAddress, device.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, device.state)) {
            return false;
        }
        return true;
    }
}
