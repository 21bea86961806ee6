package com.android.cts.gms.games;

import android.net.Uri;

/** A games player, as a row of the players the service answered. */
public interface Player {
    String getPlayerId();

    /**
     * May be null: a buffer row gives null when the icon column is absent or empty.
     */
    Uri getIconImageUri();

    /** The player's XP and level, or null when the row has none. */
    PlayerLevelInfo getLevelInfo();
}
