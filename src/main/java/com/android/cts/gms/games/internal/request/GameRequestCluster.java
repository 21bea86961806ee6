package com.android.cts.gms.games.internal.request;

import android.os.Parcel;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A cluster of game requests as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class GameRequestCluster extends KeptSafeParcel {
    /**
     * The framework looks this field up by name to read a cluster; it reads through the creator's
     * fromParcel.
     */
    public static final GameRequestClusterCreator CREATOR = new GameRequestClusterCreator();

    /**
     * Package-private, so only the creator builds one, from the parcel at its current position.
     */
    GameRequestCluster(Parcel parcel) {
        super(parcel);
    }
}
