package com.android.cts.gms.games.internal.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of {@link ZInvitationCluster}; the games service stub reads it through fromParcel. */
public final class ZInvitationClusterCreator implements Parcelable.Creator<ZInvitationCluster> {
    /**
     * Static, so the service stub can read a cluster without an instance; createFromParcel goes
     * through here as well.
     */
    public static ZInvitationCluster fromParcel(Parcel parcel) {
        return new ZInvitationCluster(parcel);
    }

    @Override
    public ZInvitationCluster createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public ZInvitationCluster[] newArray(int size) {
        // Holds size nulls, for the caller to fill.
        return new ZInvitationCluster[size];
    }
}
