package com.android.cts.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

/** How the data layer reaches a peer device: a name, its address, the link type and role, and whether it is on. */
public final class ConnectionConfiguration implements Parcelable {
    public static final Creator<ConnectionConfiguration> CREATOR = new Creator<ConnectionConfiguration>() {
        @Override
        public ConnectionConfiguration createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order: name,
            // address, type, role, enabled.
            return new ConnectionConfiguration(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public ConnectionConfiguration[] newArray(int size) {
            return new ConnectionConfiguration[size];
        }
    };

    public final String name;
    public final String address;
    public final int type;
    public final int role;
    public final boolean enabled;

    public ConnectionConfiguration(String name, String address, int type, int role, boolean enabled) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.role = role;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeInt(type);
        out.writeInt(role);
        // The flag travels as an int; any nonzero value reads back as true.
        out.writeInt(enabled ? 1 : 0);
    }
}
