package com.android.cts.gms.games.internal.request;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of {@link GameRequestCluster}; the games service stub reads it through fromParcel. */
public final class GameRequestClusterCreator implements Parcelable.Creator<GameRequestCluster> {
    /**
     * Static, so the service stub can read a cluster without an instance; createFromParcel goes
     * through here as well.
     */
    public static GameRequestCluster fromParcel(Parcel parcel) {
        return new GameRequestCluster(parcel);
    }

    @Override
    public GameRequestCluster createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public GameRequestCluster[] newArray(int size) {
        // Holds size nulls, for the caller to fill.
        return new GameRequestCluster[size];
    }
}
