package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/** A Bluetooth LE device that can send fitness data: its name, address, profiles and types. */
public final class BleDevice implements Parcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = new BleDeviceCreator();

    final int a;
    public final String b;
    public final String c;
    public final List<String> d;
    public final List<DataType> e;

    BleDevice(int version, String name, String address, List<String> profiles,
            List<DataType> dataTypes) {
        a = version;
        b = name;
        c = address;
        // Null lists become empty. Given lists are wrapped read-only, not copied, so the caller's
        // later changes show through.
        d = profiles == null ? Collections.<String>emptyList() : Collections.unmodifiableList(profiles);
        e = dataTypes == null ? Collections.<DataType>emptyList() : Collections.unmodifiableList(dataTypes);
    }

    public BleDevice(String name, String address, List<String> profiles, List<DataType> dataTypes) {
        this(1, name, address, profiles, dataTypes);
    }

    public final String getName() {
        return b;
    }

    public final String getAddress() {
        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BleDeviceCreator.writeToParcel(this, dest);
    }

    @Override
    public boolean equals(Object o) {
        // Equal devices share address and name. hashCode uses only the address, which stays
        // consistent with equals.
        return o instanceof BleDevice && c.equals(((BleDevice) o).c) && b.equals(((BleDevice) o).b);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    @Override
    public String toString() {
        // Name and address only; profiles and types are left out.
        return "BleDevice{" + b + ", " + c + "}";
    }
}
