package com.android.cts.gms.games.request;

import com.android.cts.gms.common.data.Freezable;

/** A game request sent to the player: its id and its type. */
public interface GameRequest extends Freezable {
    String getRequestId();

    /**
     * For a buffer row, read from the load's type column.
     */
    int getType();
}
