package com.android.cts.gms.games.multiplayer;

import com.android.cts.gms.common.data.Freezable;

/** An invitation to a game's multiplayer match or room: its id (the invitations table's external id). */
public interface Invitation extends Freezable {
    /**
     * Read from its row while the buffer is open; once frozen, kept as copied.
     */
    String getInvitationId();
}
