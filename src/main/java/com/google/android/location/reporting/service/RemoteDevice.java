package com.google.android.location.reporting.service;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Another device of the user that reports location: its type and name, whether reporting is
 * enabled and active on it, and when it was first and last seen (null when unknown).
 */
public final class RemoteDevice implements SafeParcelable {
    public static final RemoteDeviceCreator CREATOR = new RemoteDeviceCreator();

    final int versionCode;
    final int type;
    final String name;
    final boolean enabled;
    final boolean active;
    final Long firstSeenMillis;
    final Long lastSeenMillis;

    RemoteDevice(int versionCode, int type, String name, boolean enabled, boolean active,
            Long firstSeenMillis, Long lastSeenMillis) {
        this.versionCode = versionCode;
        this.type = type;
        this.name = name;
        this.enabled = enabled;
        this.active = active;
        this.firstSeenMillis = firstSeenMillis;
        this.lastSeenMillis = lastSeenMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        RemoteDeviceCreator.writeRemoteDevice(this, parcel);
    }
}
